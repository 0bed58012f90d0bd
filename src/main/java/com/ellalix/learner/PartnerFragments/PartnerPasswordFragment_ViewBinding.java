/*
 * Binds the two password fields of PartnerPasswordFragment and sends clicks on the back image and
 * the change button to onBack and onChange. unbind reverses this by clearing the fields and
 * detaching both listeners, and throws if it is called a second time.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerPasswordFragment_ViewBinding implements Unbinder {
  private PartnerPasswordFragment target;

  private View imgBackView;

  private View btnChangeView;

  public PartnerPasswordFragment_ViewBinding(final PartnerPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.edtNew = Utils.findRequiredViewAsType(source, R.id.edtNew, "field 'edtNew'", EditText.class);
    target.edtOld = Utils.findRequiredViewAsType(source, R.id.edtOld, "field 'edtOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    // Each clickable view is stored so unbind can remove its listener later.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onChange'");
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerPasswordFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNew = null;
    target.edtOld = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
