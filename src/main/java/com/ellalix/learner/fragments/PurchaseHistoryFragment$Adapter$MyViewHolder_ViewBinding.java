/*
 * Fills the four TextView fields of one purchase-history row's view holder from the row view and
 * nulls them on unbind. No click listeners are set here; row taps are wired in the adapter.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PurchaseHistoryFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PurchaseHistoryFragment.Adapter.MyViewHolder target;

  public PurchaseHistoryFragment$Adapter$MyViewHolder_ViewBinding(
      PurchaseHistoryFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView under these ids throws during binding, so the row layout must
    // define all four as TextViews.
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_sub_name = Utils.findRequiredViewAsType(source, R.id.txt_sub_name, "field 'txt_sub_name'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_subject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txt_subject'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseHistoryFragment.Adapter.MyViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_price = null;
    target.txt_sub_name = null;
    target.txt_date = null;
    target.txt_subject = null;
  }
}
