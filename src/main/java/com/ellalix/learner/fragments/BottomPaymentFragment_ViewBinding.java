/*
 * Connects a BottomPaymentFragment to its inflated layout. The constructor looks up sixteen views
 * into the fragment's fields and attaches click handlers to eight views, and unbind reverses both
 * steps. Every lookup is required, so a layout that lacks any of these IDs fails during
 * construction, and the error quotes the field or method description. The eight clickable views
 * are kept in private fields only so that unbind can later detach their listeners. Each listener
 * forwards to one no-argument method on the fragment.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class BottomPaymentFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private BottomPaymentFragment target;

    /**
     * Each of these view fields holds a view that received a click listener, so unbind can remove
     * it later; none of them is exposed to the fragment.
     */
    private View view7f0a022b;

    private View view7f0a04ce;

    private View view7f0a01c4;

    private View view7f0a0084;

    private View view7f0a022a;

    private View view7f0a0248;

    private View view7f0a022d;

    private View view7f0a027a;

    /**
     * source is the root of the inflated layout, and target must declare every assigned field with
     * a type the found view can be cast to. The anonymous listeners capture target directly, which
     * is why unbind has to remove them.
     */
    public BottomPaymentFragment_ViewBinding(final BottomPaymentFragment target, View source) {
        this.target = target;

        View view;
        target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
        target.txt_gst = Utils.findRequiredViewAsType(source, R.id.txt_gst, "field 'txt_gst'", TextView.class);
        target.txt_offer_name = Utils.findRequiredViewAsType(source, R.id.txt_offer_name, "field 'txt_offer_name'", TextView.class);
        target.txt_board_name = Utils.findRequiredViewAsType(source, R.id.txt_board_name, "field 'txt_board_name'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
        target.checkbox_wallet = Utils.findRequiredViewAsType(source, R.id.checkbox_wallet, "field 'checkbox_wallet'", CheckBox.class);
        target.txt_wallet_checkbox = Utils.findRequiredViewAsType(source, R.id.txt_wallet_checkbox, "field 'txt_wallet_checkbox'", TextView.class);
        target.checkbox_razorpay = Utils.findRequiredViewAsType(source, R.id.checkbox_razorpay, "field 'checkbox_razorpay'", CheckBox.class);
        target.txt_razorpay_checkbox = Utils.findRequiredViewAsType(source, R.id.txt_razorpay_checkbox, "field 'txt_razorpay_checkbox'", TextView.class);
        // This view is both a field and a click source. It is fetched untyped once, cast for the
        // field, and then reused for the listener. The description names both uses, so a missing
        // view reports both.
        view = Utils.findRequiredView(source, R.id.layout_checkbox_wallet, "field 'layout_checkbox_wallet' and method 'onWalletCheckbox'");
        target.layout_checkbox_wallet = Utils.castView(view, R.id.layout_checkbox_wallet, "field 'layout_checkbox_wallet'", LinearLayout.class);
        view7f0a022b = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap on the wallet row calls onWalletCheckbox only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWalletCheckbox();
            }
        });
        // Same pattern as the wallet row: txt_coupon is both a field and the trigger for
        // onCouponClick.
        view = Utils.findRequiredView(source, R.id.txt_coupon, "field 'txt_coupon' and method 'onCouponClick'");
        target.txt_coupon = Utils.castView(view, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
        view7f0a04ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCouponClick();
            }
        });
        target.lin_coupon = Utils.findRequiredViewAsType(source, R.id.lin_coupon, "field 'lin_coupon'", LinearLayout.class);
        target.edt_coupon = Utils.findRequiredViewAsType(source, R.id.edt_coupon, "field 'edt_coupon'", EditText.class);
        target.rel_coupon_applied = Utils.findRequiredViewAsType(source, R.id.rel_coupon_applied, "field 'rel_coupon_applied'", RelativeLayout.class);
        target.txt_coupon_discount = Utils.findRequiredViewAsType(source, R.id.txt_coupon_discount, "field 'txt_coupon_discount'", TextView.class);
        // From here on the views are click targets only. The fragment gets no field for them, so
        // only the private view fields keep a reference.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onApplyClick'");
        view7f0a0084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_checkbox_razor_pay, "method 'onRazorPay'");
        view7f0a022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRazorPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_pay, "method 'onPay'");
        view7f0a0248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_continue, "method 'onContinue'");
        view7f0a022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_callus, "method 'onLinCallUs'");
        view7f0a027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinCallUs();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the fragment's view fields can
        // still be nulled below; a second call finds null and throws.
        BottomPaymentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_total = null;
        target.txt_gst = null;
        target.txt_offer_name = null;
        target.txt_board_name = null;
        target.txt_price = null;
        target.txt_desc = null;
        target.checkbox_wallet = null;
        target.txt_wallet_checkbox = null;
        target.checkbox_razorpay = null;
        target.txt_razorpay_checkbox = null;
        target.layout_checkbox_wallet = null;
        target.txt_coupon = null;
        target.lin_coupon = null;
        target.edt_coupon = null;
        target.rel_coupon_applied = null;
        target.txt_coupon_discount = null;

        // Removing the listeners breaks the link from each view back to the fragment held by the
        // anonymous listeners, so a view that outlives the fragment does not keep the fragment
        // alive.
        view7f0a022b.setOnClickListener(null);
        view7f0a022b = null;
        view7f0a04ce.setOnClickListener(null);
        view7f0a04ce = null;
        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a0084.setOnClickListener(null);
        view7f0a0084 = null;
        view7f0a022a.setOnClickListener(null);
        view7f0a022a = null;
        view7f0a0248.setOnClickListener(null);
        view7f0a0248 = null;
        view7f0a022d.setOnClickListener(null);
        view7f0a022d = null;
        view7f0a027a.setOnClickListener(null);
        view7f0a027a = null;
    }
}
