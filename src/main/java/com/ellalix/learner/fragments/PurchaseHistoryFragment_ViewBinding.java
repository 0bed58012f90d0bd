/*
 * Connects a PurchaseHistoryFragment to its views. It fills recyclerView, lin_nodata and
 * txtBrowsePlan, and makes taps on the browse-plan text and the back image call onBrowsePlanClick
 * and onBack. unbind clears the fields and both listeners, and it may run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PurchaseHistoryFragment_ViewBinding implements Unbinder {
  private PurchaseHistoryFragment target;

  /**
   * These views are kept so unbind can remove the listeners it attached; the back image has no
   * field on the target.
   */
  private View browsePlanView;

  private View backView;

  public PurchaseHistoryFragment_ViewBinding(final PurchaseHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    // txtBrowsePlan is both a field and a click target, so it is found once untyped and then cast,
    // and one lookup serves both.
    view = Utils.findRequiredView(source, R.id.txtBrowsePlan, "field 'txtBrowsePlan' and method 'onBrowsePlanClick'");
    target.txtBrowsePlan = Utils.castView(view, R.id.txtBrowsePlan, "field 'txtBrowsePlan'", TextView.class);
    browsePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrowsePlanClick();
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
    PurchaseHistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lin_nodata = null;
    target.txtBrowsePlan = null;

    // The listeners hold the fragment, so they are removed before the views are dropped.
    browsePlanView.setOnClickListener(null);
    browsePlanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
