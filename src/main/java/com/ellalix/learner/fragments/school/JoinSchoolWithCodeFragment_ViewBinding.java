/*
 * Connects JoinSchoolWithCodeFragment to its inflated layout. The constructor looks up the six
 * code boxes by id and stores them in the fragment's fields, then wires the verify button to
 * onVerifyClick. unbind clears those fields and the button's listener.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class JoinSchoolWithCodeFragment_ViewBinding implements Unbinder {
  private JoinSchoolWithCodeFragment target;

  /**
   * Kept so unbind can remove the click listener set on the button.
   */
  private View btnVerifyCode;

  @UiThread
  public JoinSchoolWithCodeFragment_ViewBinding(final JoinSchoolWithCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText.
    target.edtOtp1 = Utils.findRequiredViewAsType(source, R.id.edtOtp1, "field 'edtOtp1'", EditText.class);
    target.edtOtp2 = Utils.findRequiredViewAsType(source, R.id.edtOtp2, "field 'edtOtp2'", EditText.class);
    target.edtOtp3 = Utils.findRequiredViewAsType(source, R.id.edtOtp3, "field 'edtOtp3'", EditText.class);
    target.edtOtp4 = Utils.findRequiredViewAsType(source, R.id.edtOtp4, "field 'edtOtp4'", EditText.class);
    target.edtOtp5 = Utils.findRequiredViewAsType(source, R.id.edtOtp5, "field 'edtOtp5'", EditText.class);
    target.edtOtp6 = Utils.findRequiredViewAsType(source, R.id.edtOtp6, "field 'edtOtp6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnVerifyCode, "method 'onVerifyClick'");
    btnVerifyCode = view;
    // The debouncing listener drops taps that arrive too quickly after the previous one, so one
    // press sends one join request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinSchoolWithCodeFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOtp1 = null;
    target.edtOtp2 = null;
    target.edtOtp3 = null;
    target.edtOtp4 = null;
    target.edtOtp5 = null;
    target.edtOtp6 = null;

    btnVerifyCode.setOnClickListener(null);
    btnVerifyCode = null;
  }
}
