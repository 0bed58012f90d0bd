/*
 * Connects a VerifyOTPFrag to its layout. It stores the four code boxes, the mobile and seconds
 * labels, the resend text and the timer row in the fragment's fields. It also routes debounced
 * clicks from resend, back and verify to onResendClick, onBack and onSignUpClick. The clicked
 * views are held so that unbind can clear their listeners and null the fragment's fields, and a
 * second unbind throws.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VerifyOTPFrag_ViewBinding implements Unbinder {
  private VerifyOTPFrag target;

  /**
   * Holds the resend view for unbind; the other two view fields do the same for back and verify.
   */
  private View view7f0900ca;

  private View view7f0900f8;

  private View view7f0900bc;

  public VerifyOTPFrag_ViewBinding(final VerifyOTPFrag target, View source) {
    this.target = target;

    View view;
    target.edtOtp1 = Utils.findRequiredViewAsType(source, R.id.edtOtp1, "field 'edtOtp1'", EditText.class);
    target.edtOtp2 = Utils.findRequiredViewAsType(source, R.id.edtOtp2, "field 'edtOtp2'", EditText.class);
    target.edtOtp3 = Utils.findRequiredViewAsType(source, R.id.edtOtp3, "field 'edtOtp3'", EditText.class);
    target.edtOtp4 = Utils.findRequiredViewAsType(source, R.id.edtOtp4, "field 'edtOtp4'", EditText.class);
    target.txt_otp_mobile = Utils.findRequiredViewAsType(source, R.id.txt_otp_mobile, "field 'txt_otp_mobile'", TextView.class);
    target.txt_seconds = Utils.findRequiredViewAsType(source, R.id.txt_seconds, "field 'txt_seconds'", TextView.class);
    // The resend view is both a field and a click target, so it is found once, cast to TextView
    // for the field, and the same View keeps the listener.
    view = Utils.findRequiredView(source, R.id.tvResendOtp, "field 'tvResendOtp' and method 'onResendClick'");
    target.tvResendOtp = Utils.castView(view, R.id.tvResendOtp, "field 'tvResendOtp'", TextView.class);
    view7f0900ca = view;
    // The debouncing listener keeps a rapid double tap from calling onResendClick twice and
    // sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    target.lin_timer = Utils.findRequiredViewAsType(source, R.id.lin_timer, "field 'lin_timer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerifyOtp, "method 'onSignUpClick'");
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyOTPFrag target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping its old views after they are released.
    target.edtOtp1 = null;
    target.edtOtp2 = null;
    target.edtOtp3 = null;
    target.edtOtp4 = null;
    target.txt_otp_mobile = null;
    target.txt_seconds = null;
    target.tvResendOtp = null;
    target.lin_timer = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener captured.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
