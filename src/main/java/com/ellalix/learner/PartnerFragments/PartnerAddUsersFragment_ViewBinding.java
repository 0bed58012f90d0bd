/*
 * Binds PartnerAddUsersFragment. It assigns the five form EditTexts into the fragment and routes
 * the back and add buttons through debounced listeners to onBack and add. unbind nulls those
 * fields and detaches both listeners, and it can run only once per binding.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerAddUsersFragment_ViewBinding implements Unbinder {
  private PartnerAddUsersFragment target;

  private View view2131362244;

  private View view2131361907;

  public PartnerAddUsersFragment_ViewBinding(final PartnerAddUsersFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText. add reads all five
    // fields, so they must all be present in the layout.
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtBoard = Utils.findRequiredViewAsType(source, R.id.edtBoard, "field 'edtBoard'", EditText.class);
    target.edtStd = Utils.findRequiredViewAsType(source, R.id.edtStd, "field 'edtStd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The add button's tap goes to add, which does the form validation before any request is made.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'add'");
    view2131361907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerAddUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the destroyed view hierarchy.
    target.edtFirstName = null;
    target.edtEmail = null;
    target.edtMobile = null;
    target.edtBoard = null;
    target.edtStd = null;

    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131361907.setOnClickListener(null);
    view2131361907 = null;
  }
}
