/*
 * Binds MobileFrag's number field by id and sends debounced taps on btnNext to onNext. unbind,
 * valid once, clears the field and the listener.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MobileFrag_ViewBinding implements Unbinder {
  private MobileFrag target;

  private View btnNextView;

  public MobileFrag_ViewBinding(final MobileFrag target, View source) {
    this.target = target;

    View view;
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    // A missing btnNext fails at binding with a message naming onNext.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    MobileFrag target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMobile = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
