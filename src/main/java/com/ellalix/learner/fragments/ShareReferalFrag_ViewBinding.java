/*
 * Wires ShareReferalFrag's views and click handlers. It finds each view by id, stores it in the
 * fragment's field, and attaches debouncing click listeners that call onHelpClick, onBack and
 * onInviteClick. The clickable views are kept in fields so that unbind can null the fragment's
 * view fields and detach every listener; a second unbind throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ShareReferalFrag_ViewBinding implements Unbinder {
  private ShareReferalFrag target;

  /**
   * These three fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view7f0a01c4;

  private View view7f0a02cb;

  private View view7f0a04f4;

  @UiThread
  public ShareReferalFrag_ViewBinding(final ShareReferalFrag target, View source) {
    this.target = target;

    View view;
    target.txt_referal_code = Utils.findRequiredViewAsType(source, R.id.txt_referal_code, "field 'txt_referal_code'", TextView.class);
    target.txt_refer_percent = Utils.findRequiredViewAsType(source, R.id.txt_refer_percent, "field 'txt_refer_percent'", TextView.class);
    // The help view is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_help, "field 'txt_help' and method 'onHelpClick'");
    target.txt_help = Utils.castView(view, R.id.txt_help, "field 'txt_help'", TextView.class);
    view7f0a04f4 = view;
    // DebouncingOnClickListener absorbs rapid repeat taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    target.rcy_my_referrals = Utils.findRequiredViewAsType(source, R.id.rcy_my_referrals, "field 'rcy_my_referrals'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    // The back view has no field in the fragment; it only gets a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share_refer, "method 'onInviteClick'");
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareReferalFrag target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_referal_code = null;
    target.txt_refer_percent = null;
    target.txt_help = null;
    target.rcy_my_referrals = null;
    target.lin_nodata = null;

    // Detaching the listeners stops the views from holding references to the fragment after
    // unbind.
    view7f0a04f4.setOnClickListener(null);
    view7f0a04f4 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
  }
}
