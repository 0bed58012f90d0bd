/*
 * Wires a MyWalletFrag to its inflated layout. The constructor looks up eighteen views by id and
 * stores them in the fragment's fields, then attaches click listeners to six more views that
 * forward to the fragment's handler methods. Each lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which throw if a view is missing or has the wrong type, so the layout
 * must contain every id used here. The clickable views are kept in this object's own fields so
 * that unbind can detach their listeners later. unbind reverses both steps and may run only once
 * per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MyWalletFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null value is how a second unbind
   * call is detected.
   */
  private MyWalletFrag target;

  /**
   * This and the five View fields below hold only the click targets. Those views are not stored on
   * the fragment, yet unbind still needs them to remove their listeners.
   */
  private View view7f0a01c4;

  private View view7f0a02e8;

  private View view7f0a02f8;

  private View view7f0a02fb;

  private View view7f0a0083;

  private View view7f0a0074;

  public MyWalletFrag_ViewBinding(final MyWalletFrag target, View source) {
    this.target = target;

    // Reused for each click target in turn; each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.linearDepositMoney = Utils.findRequiredViewAsType(source, R.id.linearDepositMoney, "field 'linearDepositMoney'", LinearLayout.class);
    target.linearTransaction = Utils.findRequiredViewAsType(source, R.id.linearTransaction, "field 'linearTransaction'", LinearLayout.class);
    target.linearWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.linearWithdrawMoney, "field 'linearWithdrawMoney'", LinearLayout.class);
    target.txtDeposit = Utils.findRequiredViewAsType(source, R.id.txtDeposit, "field 'txtDeposit'", TextView.class);
    // view1, view2 and view3 need no cast, so the untyped lookup is used for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.txtTrans = Utils.findRequiredViewAsType(source, R.id.txtTrans, "field 'txtTrans'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.txtWithdraw = Utils.findRequiredViewAsType(source, R.id.txtWithdraw, "field 'txtWithdraw'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edt_ac_no = Utils.findRequiredViewAsType(source, R.id.edt_ac_no, "field 'edt_ac_no'", EditText.class);
    target.edt_ifsc_code = Utils.findRequiredViewAsType(source, R.id.edt_ifsc_code, "field 'edt_ifsc_code'", EditText.class);
    target.edt_amt = Utils.findRequiredViewAsType(source, R.id.edt_amt, "field 'edt_amt'", EditText.class);
    target.edt_ac_name = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edt_ac_name'", EditText.class);
    target.txt_wallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txt_wallet'", TextView.class);
    target.edt_amt_add = Utils.findRequiredViewAsType(source, R.id.edt_amt_add, "field 'edt_amt_add'", EditText.class);
    target.edt_reference = Utils.findRequiredViewAsType(source, R.id.edt_reference, "field 'edt_reference'", EditText.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    // The description string names the handler, so a missing img_back id produces an error that
    // points at onBack.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, so a quick
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearDeposit, "method 'onDeposit'");
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearTrans, "method 'onTrans'");
    view7f0a02f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrans();
      }
    });
    // The linearWithdraw tab routes to onFunds, while the btnWithdraw button below routes to
    // onWithdraw.
    view = Utils.findRequiredView(source, R.id.linearWithdraw, "method 'onFunds'");
    view7f0a02fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunds();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'onWithdraw'");
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddMoney, "method 'onDepositBtn'");
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the nulling below can still reach
    // the fragment.
    MyWalletFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call fail at the check above instead of running
    // twice.
    this.target = null;

    target.linearDepositMoney = null;
    target.linearTransaction = null;
    target.linearWithdrawMoney = null;
    target.txtDeposit = null;
    target.view1 = null;
    target.txtTrans = null;
    target.view2 = null;
    target.txtWithdraw = null;
    target.view3 = null;
    target.recyclerView = null;
    target.edt_ac_no = null;
    target.edt_ifsc_code = null;
    target.edt_amt = null;
    target.edt_ac_name = null;
    target.txt_wallet = null;
    target.edt_amt_add = null;
    target.edt_reference = null;
    target.lin_nodata = null;

    // Removing each listener drops the anonymous classes that capture target, so these views no
    // longer reference the fragment.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a02f8.setOnClickListener(null);
    view7f0a02f8 = null;
    view7f0a02fb.setOnClickListener(null);
    view7f0a02fb = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    view7f0a0074.setOnClickListener(null);
    view7f0a0074 = null;
  }
}
