/*
 * Wires a ForgetPasswordFragment to its inflated layout. The constructor looks up the two layout
 * sections, the email field and the four OTP fields, and stores them straight into the fragment.
 * It then attaches debounced click listeners that forward the back, send-OTP and verify taps to
 * the fragment's methods. unbind releases all of this, and only once: a second call throws, so the
 * fragment's view fields are usable only between construction and unbind.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ForgetPasswordFragment target;

  /**
   * Clickable views are kept only so unbind can detach their listeners later.
   */
  private View view2131362244;

  private View view2131361940;

  private View view2131361963;

  public ForgetPasswordFragment_ViewBinding(final ForgetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view is not the given class, so a layout edit that drops or retypes one of these views fails
    // at bind time rather than later.
    target.layout_otp = Utils.findRequiredViewAsType(source, R.id.layout_otp, "field 'layout_otp'", LinearLayout.class);
    target.layout_verify = Utils.findRequiredViewAsType(source, R.id.layout_verify, "field 'layout_verify'", LinearLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtOtp1 = Utils.findRequiredViewAsType(source, R.id.edtOtp1, "field 'edtOtp1'", EditText.class);
    target.edtOtp2 = Utils.findRequiredViewAsType(source, R.id.edtOtp2, "field 'edtOtp2'", EditText.class);
    target.edtOtp3 = Utils.findRequiredViewAsType(source, R.id.edtOtp3, "field 'edtOtp3'", EditText.class);
    target.edtOtp4 = Utils.findRequiredViewAsType(source, R.id.edtOtp4, "field 'edtOtp4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131362244 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so a quick double tap
    // reaches onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otp, "method 'onSendOtp'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'onVerify'");
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerify();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // Copying target into a local first lets the fragment's fields be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_otp = null;
    target.layout_verify = null;
    target.edtEmail = null;
    target.edtOtp1 = null;
    target.edtOtp2 = null;
    target.edtOtp3 = null;
    target.edtOtp4 = null;

    // Each listener captures the final target parameter, so it is detached here to stop the views
    // from keeping the fragment reachable.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
  }
}
