/*
 * Connects a PurchaseHistoryBottomFrag to the views of its layout and detaches it again. The
 * constructor fills ten view fields from the given root view and makes taps on the close image
 * call onClose. unbind clears those fields and the listener, and it can run only once per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PurchaseHistoryBottomFrag_ViewBinding implements Unbinder {
  private PurchaseHistoryBottomFrag target;

  /**
   * The close image has no field on the target, so the view is kept here for unbind to remove its
   * listener.
   */
  private View imgCloseView;

  public PurchaseHistoryBottomFrag_ViewBinding(final PurchaseHistoryBottomFrag target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the layout lacks the id or the view has the wrong type, so
    // a layout change fails at bind time rather than later.
    target.txt_offer_name = Utils.findRequiredViewAsType(source, R.id.txt_offer_name, "field 'txt_offer_name'", TextView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_from_razor_pay = Utils.findRequiredViewAsType(source, R.id.txt_from_razor_pay, "field 'txt_from_razor_pay'", TextView.class);
    target.txt_trans_id = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'txt_trans_id'", TextView.class);
    target.txt_trans_date = Utils.findRequiredViewAsType(source, R.id.txt_trans_date, "field 'txt_trans_date'", TextView.class);
    target.txt_expire_date = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txt_expire_date'", TextView.class);
    target.lin_coupon_view = Utils.findRequiredViewAsType(source, R.id.lin_coupon_view, "field 'lin_coupon_view'", LinearLayout.class);
    target.txt_coupon_code = Utils.findRequiredViewAsType(source, R.id.txt_coupon_code, "field 'txt_coupon_code'", TextView.class);
    target.txt_coupon_discount = Utils.findRequiredViewAsType(source, R.id.txt_coupon_discount, "field 'txt_coupon_discount'", TextView.class);
    target.txt_from = Utils.findRequiredViewAsType(source, R.id.txt_from, "field 'txt_from'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
    imgCloseView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap calls onClose
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseHistoryBottomFrag target = this.target;
    // The first call sets target to null, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_offer_name = null;
    target.txt_offer_price = null;
    target.txt_from_razor_pay = null;
    target.txt_trans_id = null;
    target.txt_trans_date = null;
    target.txt_expire_date = null;
    target.lin_coupon_view = null;
    target.txt_coupon_code = null;
    target.txt_coupon_discount = null;
    target.txt_from = null;

    // The anonymous listener holds the fragment, so it must be removed to stop the view from
    // keeping the fragment reachable.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
