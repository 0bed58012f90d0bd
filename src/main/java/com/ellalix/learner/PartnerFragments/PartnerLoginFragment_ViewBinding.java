/*
 * Binds the partner login layout to PartnerLoginFragment: five views go into fields and nine views
 * get click listeners that call the fragment's handlers. The help link and the help card's close
 * icon both call onHelpClick, and img_toggle is both a field and a click target. unbind clears the
 * fields and detaches every listener, and may be called only once per instance.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerLoginFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected and rejected.
   */
  private PartnerLoginFragment target;

  private View imgToggleView;

  private View txtHelpView;

  private View imgCloseView;

  private View txtForgetView;

  private View txtMailView;

  private View txtContactView;

  private View imgBackView;

  private View btnLoginView;

  private View btnWorksView;

  public PartnerLoginFragment_ViewBinding(final PartnerLoginFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws, with the description naming the field or
    // method that needed it.
    target.card_help = Utils.findRequiredViewAsType(source, R.id.card_help, "field 'card_help'", CardView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    // img_toggle is fetched once and used both as the fragment field and as the listener's view.
    view = Utils.findRequiredView(source, R.id.img_toggle, "field 'img_toggle' and method 'onToggle'");
    target.img_toggle = Utils.castView(view, R.id.img_toggle, "field 'img_toggle'", ImageView.class);
    imgToggleView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until its
    // posted re-enable runs on the main thread. A fast double tap on login therefore calls onLogin
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggle();
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", RelativeLayout.class);
    // txt_help and img_close are click-only targets with no fields. Each one is stored separately
    // so unbind can clear both listeners, even though they call the same handler.
    view = Utils.findRequiredView(source, R.id.txt_help, "method 'onHelpClick'");
    txtHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onHelpClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forget, "method 'onForget'");
    txtForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForget();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mail, "method 'onMailClick'");
    txtMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact, "method 'onCallClick'");
    txtContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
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
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_works, "method 'onSignUp'");
    btnWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_help = null;
    target.edtEmail = null;
    target.edt_password = null;
    target.img_toggle = null;
    target.edtPassword = null;

    // Each stored view loses its listener, so no anonymous listener keeps the fragment reachable
    // after unbind.
    imgToggleView.setOnClickListener(null);
    imgToggleView = null;
    txtHelpView.setOnClickListener(null);
    txtHelpView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtForgetView.setOnClickListener(null);
    txtForgetView = null;
    txtMailView.setOnClickListener(null);
    txtMailView = null;
    txtContactView.setOnClickListener(null);
    txtContactView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnWorksView.setOnClickListener(null);
    btnWorksView = null;
  }
}
