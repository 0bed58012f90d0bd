/*
 * Connects a PurchaseProVersionFragment to its buy button and back image. Taps on them call
 * onBuyProAppClick and onBack. unbind clears the button field and both listeners, and it may run
 * only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PurchaseProVersionFragment_ViewBinding implements Unbinder {
  private PurchaseProVersionFragment target;

  /**
   * Both views are kept so unbind can detach their listeners; the back image has no field on the
   * target.
   */
  private View buyProAppView;

  private View backView;

  public PurchaseProVersionFragment_ViewBinding(final PurchaseProVersionFragment target,
      View source) {
    this.target = target;

    View view;
    // The buy button is both a field and a click target, so one untyped lookup is cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_buy_pro_app, "field 'btn_buy_pro_app' and method 'onBuyProAppClick'");
    target.btn_buy_pro_app = Utils.castView(view, R.id.btn_buy_pro_app, "field 'btn_buy_pro_app'", Button.class);
    buyProAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyProAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseProVersionFragment target = this.target;
    // A second unbind call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_buy_pro_app = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    buyProAppView.setOnClickListener(null);
    buyProAppView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
