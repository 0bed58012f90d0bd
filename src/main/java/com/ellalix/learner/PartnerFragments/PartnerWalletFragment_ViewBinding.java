/*
 * Connects the wallet fragment to its inflated layout: the constructor looks up each required view
 * under `source`, stores it in the fragment's fields, and gives six views debounced click
 * listeners that call the fragment's handlers. The six clickable views are also kept in this
 * object's own fields, so `unbind` can detach their listeners later. The constructor runs once per
 * inflated view; `unbind` then clears everything and may be called only once, because `target`
 * doubles as the "still bound" flag. Each lookup's description string names the field or method,
 * so a missing view or a view of the wrong type is reported against that field or method.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerWalletFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by `unbind`, and a second `unbind` call detects that
   * null.
   */
  private PartnerWalletFragment target;

  /**
   * This and the five fields below hold only views that got a click listener, so `unbind` can
   * remove each listener without searching the hierarchy again.
   */
  private View layoutFundsView;

  private View layoutTransView;

  private View imgBackView;

  private View layoutDepositView;

  private View btnWithdrawView;

  private View btnAddMoneyView;

  /**
   * Must run on the UI thread, because it reads views and attaches listeners; `source` is the root
   * of the fragment's inflated layout.
   */
  @UiThread
  public PartnerWalletFragment_ViewBinding(final PartnerWalletFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the `layout_funds` field and the `onFunds` handler: the view is found
    // once, cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_funds, "field 'layout_funds' and method 'onFunds'");
    target.layout_funds = Utils.castView(view, R.id.layout_funds, "field 'layout_funds'", LinearLayout.class);
    layoutFundsView = view;
    // The debouncing listener drops a rapid repeat tap, so `onFunds` is not triggered twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunds();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_trans, "field 'layout_trans' and method 'onTrans'");
    target.layout_trans = Utils.castView(view, R.id.layout_trans, "field 'layout_trans'", LinearLayout.class);
    layoutTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrans();
      }
    });
    // These views are bound to fields only and have no click handler, so `unbind` does not need to
    // keep references to them.
    target.layout_header_funds = Utils.findRequiredViewAsType(source, R.id.layout_header_funds, "field 'layout_header_funds'", LinearLayout.class);
    target.layout_withdraw_money = Utils.findRequiredViewAsType(source, R.id.layout_withdraw_money, "field 'layout_withdraw_money'", LinearLayout.class);
    target.edt_ac_no = Utils.findRequiredViewAsType(source, R.id.edt_ac_no, "field 'edt_ac_no'", EditText.class);
    target.edt_ifsc_code = Utils.findRequiredViewAsType(source, R.id.edt_ifsc_code, "field 'edt_ifsc_code'", EditText.class);
    target.edt_amt = Utils.findRequiredViewAsType(source, R.id.edt_amt, "field 'edt_amt'", EditText.class);
    target.edt_ac_name = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edt_ac_name'", EditText.class);
    target.txt_wallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txt_wallet'", TextView.class);
    // `view_btn` is bound without a cast, so the field receives the plain `View` type.
    target.view_btn = Utils.findRequiredView(source, R.id.view_btn, "field 'view_btn'");
    target.edt_amt_add = Utils.findRequiredViewAsType(source, R.id.edt_amt_add, "field 'edt_amt_add'", EditText.class);
    target.edt_reference = Utils.findRequiredViewAsType(source, R.id.edt_reference, "field 'edt_reference'", EditText.class);
    target.layout_deposit_money = Utils.findRequiredViewAsType(source, R.id.layout_deposit_money, "field 'layout_deposit_money'", LinearLayout.class);
    target.img_add_money = Utils.findRequiredViewAsType(source, R.id.img_add_money, "field 'img_add_money'", ImageView.class);
    target.img_withdraw = Utils.findRequiredViewAsType(source, R.id.img_withdraw, "field 'img_withdraw'", ImageView.class);
    target.img_transaction = Utils.findRequiredViewAsType(source, R.id.img_transaction, "field 'img_transaction'", ImageView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    // `img_back` has no field on the fragment; it is looked up only to attach `onBack`, which is
    // why it is kept only in `imgBackView`.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_deposit, "method 'onDeposit'");
    layoutDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'onWithdraw'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
    // `btnAddMoney` routes to `onDepositBtn`, while `layout_deposit` above routes to `onDeposit`;
    // these are two separate handlers.
    view = Utils.findRequiredView(source, R.id.btnAddMoney, "method 'onDepositBtn'");
    btnAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWalletFragment target = this.target;
    // Calling `unbind` twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the old view hierarchy, so the fragment does not keep
    // it alive after its view is destroyed.
    target.recyclerView = null;
    target.layout_funds = null;
    target.layout_trans = null;
    target.layout_header_funds = null;
    target.layout_withdraw_money = null;
    target.edt_ac_no = null;
    target.edt_ifsc_code = null;
    target.edt_amt = null;
    target.edt_ac_name = null;
    target.txt_wallet = null;
    target.view_btn = null;
    target.edt_amt_add = null;
    target.edt_reference = null;
    target.layout_deposit_money = null;
    target.img_add_money = null;
    target.img_withdraw = null;
    target.img_transaction = null;
    target.lin_nodata = null;

    // The anonymous listeners capture `target`, so detaching them stops the old views from keeping
    // the fragment reachable.
    layoutFundsView.setOnClickListener(null);
    layoutFundsView = null;
    layoutTransView.setOnClickListener(null);
    layoutTransView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    layoutDepositView.setOnClickListener(null);
    layoutDepositView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnAddMoneyView.setOnClickListener(null);
    btnAddMoneyView = null;
  }
}
