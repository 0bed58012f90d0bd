/*
 * Connects PartnerOTPFragment to its inflated layout. The constructor finds each required view by
 * id, stores six of them in the fragment's fields, and adds click listeners that call
 * onResendClick, onBack and onSignUpClick. The clickable views are kept so unbind can detach their
 * listeners and clear the fields. A second unbind throws, because target is already null.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerOTPFragment_ViewBinding implements Unbinder {
  private PartnerOTPFragment target;

  private View tvResendOtpView;

  private View imgBackView;

  private View btnSigninView;

  public PartnerOTPFragment_ViewBinding(final PartnerOTPFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw an exception naming the field or method
    // when the id is missing from the layout, so layout and fragment must stay in step.
    View view;
    target.edtOtp1 = Utils.findRequiredViewAsType(source, R.id.edtOtp1, "field 'edtOtp1'", EditText.class);
    target.edtOtp2 = Utils.findRequiredViewAsType(source, R.id.edtOtp2, "field 'edtOtp2'", EditText.class);
    target.edtOtp3 = Utils.findRequiredViewAsType(source, R.id.edtOtp3, "field 'edtOtp3'", EditText.class);
    target.edtOtp4 = Utils.findRequiredViewAsType(source, R.id.edtOtp4, "field 'edtOtp4'", EditText.class);
    target.txt_seconds = Utils.findRequiredViewAsType(source, R.id.txt_seconds, "field 'txt_seconds'", TextView.class);
    // The resend view is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvResendOtp, "field 'tvResendOtp' and method 'onResendClick'");
    target.tvResendOtp = Utils.castView(view, R.id.tvResendOtp, "field 'tvResendOtp'", TextView.class);
    tvResendOtpView = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignin, "method 'onSignUpClick'");
    btnSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which marks the
    // binding as released.
    PartnerOTPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOtp1 = null;
    target.edtOtp2 = null;
    target.edtOtp3 = null;
    target.edtOtp4 = null;
    target.txt_seconds = null;
    target.tvResendOtp = null;

    tvResendOtpView.setOnClickListener(null);
    tvResendOtpView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
  }
}
