/*
 * Fills the fields of one offer-row holder from its item view and clears them again on unbind. The
 * constructor looks up twelve views by id and fails with a message naming the field if one is
 * missing or of the wrong class. No listeners are attached here, so unbind only nulls fields.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SubscriptionTwoFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubscriptionTwoFragment.Adapter.MyViewHolder target;

  /**
   * target must be non-null; unbind later relies on it being set to tell a first call from a
   * repeat.
   */
  public SubscriptionTwoFragment$Adapter$MyViewHolder_ViewBinding(
      SubscriptionTwoFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.txt_offer_name = Utils.findRequiredViewAsType(source, R.id.txt_offer_name, "field 'txt_offer_name'", TextView.class);
    target.txt_offer_price = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txt_offer_price'", TextView.class);
    target.txt_selling_price = Utils.findRequiredViewAsType(source, R.id.txt_selling_price, "field 'txt_selling_price'", TextView.class);
    target.txt_percentage = Utils.findRequiredViewAsType(source, R.id.txt_percentage, "field 'txt_percentage'", TextView.class);
    target.txt_offer_valid_date = Utils.findRequiredViewAsType(source, R.id.txt_offer_valid_date, "field 'txt_offer_valid_date'", TextView.class);
    target.txt_std_board = Utils.findRequiredViewAsType(source, R.id.txt_std_board, "field 'txt_std_board'", TextView.class);
    target.txt_expire_date = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txt_expire_date'", TextView.class);
    target.relative_offer = Utils.findRequiredViewAsType(source, R.id.relative_offer, "field 'relative_offer'", RelativeLayout.class);
    // relative_buy_now is bound as a TextView despite its name, so the layout must put a TextView
    // at that id or this cast throws.
    target.relative_buy_now = Utils.findRequiredViewAsType(source, R.id.relative_buy_now, "field 'relative_buy_now'", TextView.class);
    target.btn_buy_now = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btn_buy_now'", Button.class);
    target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionTwoFragment.Adapter.MyViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of nulling fields on a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_view = null;
    target.txt_offer_name = null;
    target.txt_offer_price = null;
    target.txt_selling_price = null;
    target.txt_percentage = null;
    target.txt_offer_valid_date = null;
    target.txt_std_board = null;
    target.txt_expire_date = null;
    target.relative_offer = null;
    target.relative_buy_now = null;
    target.btn_buy_now = null;
    target.lin_main = null;
  }
}
