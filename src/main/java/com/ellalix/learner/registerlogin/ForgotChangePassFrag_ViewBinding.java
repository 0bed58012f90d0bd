/*
 * Binds ForgotChangePassFrag's two password fields by id and sends debounced taps on the set
 * button to onSetPasswordClick. unbind, allowed once, nulls the fields and removes that listener.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ForgotChangePassFrag_ViewBinding implements Unbinder {
  private ForgotChangePassFrag target;

  /**
   * Kept so that unbind can detach the listener from the same button.
   */
  private View btnSetView;

  public ForgotChangePassFrag_ViewBinding(final ForgotChangePassFrag target, View source) {
    this.target = target;

    View view;
    target.edt_new_pass = Utils.findRequiredViewAsType(source, R.id.edt_new_pass, "field 'edt_new_pass'", EditText.class);
    target.edt_con_pass = Utils.findRequiredViewAsType(source, R.id.edt_con_pass, "field 'edt_con_pass'", EditText.class);
    // A layout without btn_set fails here with a message naming onSetPasswordClick.
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onSetPasswordClick'");
    btnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotChangePassFrag target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_new_pass = null;
    target.edt_con_pass = null;

    btnSetView.setOnClickListener(null);
    btnSetView = null;
  }
}
