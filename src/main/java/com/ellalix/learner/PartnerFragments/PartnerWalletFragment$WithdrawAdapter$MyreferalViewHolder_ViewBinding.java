/*
 * Finds the five TextViews of one transaction row by id and assigns them to the row holder's
 * fields, then sets those fields back to null on unbind. The constructor runs when the holder
 * calls ButterKnife.bind. Each lookup throws if the id is missing from the row layout or the view
 * found is not a TextView.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerWalletFragment$WithdrawAdapter$MyreferalViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private PartnerWalletFragment.WithdrawAdapter.MyreferalViewHolder target;

  public PartnerWalletFragment$WithdrawAdapter$MyreferalViewHolder_ViewBinding(PartnerWalletFragment.WithdrawAdapter.MyreferalViewHolder target, View source) {
    this.target = target;

    target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_prefix = Utils.findRequiredViewAsType(source, R.id.txt_prefix, "field 'txt_prefix'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerWalletFragment.WithdrawAdapter.MyreferalViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_first_char = null;
    target.txt_title = null;
    target.txt_amt = null;
    target.txt_date = null;
    target.txt_prefix = null;
  }
}
