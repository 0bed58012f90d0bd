/*
 * Connects a TakePasswordFrag to its inflated layout. The constructor finds the password field and
 * the mobile-number label and stores them in the fragment. It then attaches debounced click
 * listeners to the back image, the login button and the forgot-password text, and each listener
 * calls the matching fragment method. The clicked views are kept so that unbind can detach them,
 * and unbind can succeed only once per binding.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TakePasswordFrag_ViewBinding implements Unbinder {
  private TakePasswordFrag target;

  /**
   * Held only so unbind can clear the back image's click listener.
   */
  private View view7f0900f8;

  private View view7f0900b1;

  private View view7f090234;

  public TakePasswordFrag_ViewBinding(final TakePasswordFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, and the quoted text names the binding in that error.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.txt_mobile_no = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no, "field 'txt_mobile_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0900f8 = view;
    // Each anonymous listener captures target, so the fragment stays reachable from its views
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'callLoginTokenApi'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callLoginTokenApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "method 'onForgotPasswordClick'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    TakePasswordFrag target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.txt_mobile_no = null;

    // Removing the listeners drops the views' last reference to the fragment through the captured
    // target.
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
