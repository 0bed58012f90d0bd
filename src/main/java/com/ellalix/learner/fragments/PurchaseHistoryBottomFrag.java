/*
 * Shows the details of one purchase in a bottom sheet: the offer, the transaction dates and id,
 * how and how much was paid, and any coupon. The purchase comes in through the constructor, and
 * onCreateView binds the views and runs initView, which fills them from it. Without a purchase the
 * views keep their layout defaults. The close icon dismisses the sheet.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.PurchaseModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PurchaseHistoryBottomFrag extends BottomSheetDialogFragment {

    @BindView(R.id.txt_offer_name)
    TextView txt_offer_name;

    @BindView(R.id.txt_trans_date)
    TextView txt_trans_date;

    @BindView(R.id.txt_expire_date)
    TextView txt_expire_date;

    @BindView(R.id.txt_trans_id)
    TextView txt_trans_id;

    @BindView(R.id.txt_offer_price)
    TextView txt_offer_price;

    @BindView(R.id.txt_from_razor_pay)
    TextView txt_from_razor_pay;

    @BindView(R.id.txt_coupon_code)
    TextView txt_coupon_code;

    @BindView(R.id.txt_coupon_discount)
    TextView txt_coupon_discount;

    @BindView(R.id.lin_coupon_view)
    LinearLayout lin_coupon_view;

    @BindView(R.id.txt_from)
    TextView txt_from;

    PurchaseModel model;

    /**
     * Used when the system recreates the sheet; model then stays null, and initView leaves every
     * view unfilled.
     */
    public PurchaseHistoryBottomFrag() {
    }

    public PurchaseHistoryBottomFrag(PurchaseModel model) {
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =
                inflater.inflate(R.layout.fragment_purchase_history_bottom, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Clearing the background of the view's parent container leaves only the inflated layout's
        // own background visible.
        super.onActivityCreated(savedInstanceState);
        // Make the bottom sheet container transparent
        ((View) getView().getParent()).setBackgroundColor(
                getResources().getColor(android.R.color.transparent));
    }

    @OnClick(R.id.img_close)
    public void onClose() {
        dismiss();
    }

    private void initView() {
        if (model != null) {

            txt_offer_name.setText(model.getOfferName());
            txt_trans_date.setText(Constants.getDate(model.getPurchaseDate()));
            txt_expire_date.setText(Constants.getDate(model.getExpiry_date()));
            txt_trans_id.setText(model.getPaytmTransactionId());

            // The type, compared ignoring case, picks the payment label and the amounts; getType
            // must not return null.
            if (model.getType().equalsIgnoreCase("gpay")) {
                txt_from.setText(getResources().getString(R.string.from_google));
                txt_from_razor_pay.setText(getString(R.string.ruppee) + model.getRazorpay_amount());
                // Here the price shown is offer_amount, which Double.parseDouble must be able to
                // read or a NumberFormatException escapes initView; the amount paid still comes
                // from razorpay_amount.
                double value1 = Double.parseDouble(model.getOffer_amount());
                txt_offer_price.setText(getString(R.string.ruppee) + Constants.roundTwoDecimals(value1));
            } else if (model.getType().equalsIgnoreCase("PUW")) {
                txt_from.setText(getResources().getString(R.string.from_wallet));
                txt_from_razor_pay.setText(getString(R.string.ruppee) + model.getWallet_amount());
                txt_offer_price.setText(getString(R.string.ruppee) + Constants.roundTwoDecimals(model.getWallet_amount()));
            } else {
                txt_from.setText(getResources().getString(R.string.from_razor));
                txt_from_razor_pay.setText(getString(R.string.ruppee) + model.getRazorpay_amount());
                txt_offer_price.setText(getString(R.string.ruppee) + Constants.roundTwoDecimals(model.getRazorpay_amount()));
            }

            // Null, empty and a lone dash all count as no coupon and hide the row; otherwise the
            // discount shows as the rupee sign, the coupon price and a /- suffix.
            if (model.getCoupon_code() != null && !model.getCoupon_code().isEmpty() && !model.getCoupon_code().equalsIgnoreCase("-")) {
                lin_coupon_view.setVisibility(View.VISIBLE);
                txt_coupon_code.setText(model.getCoupon_code());
                txt_coupon_discount.setText(getString(R.string.ruppee) + model.getCoupon_price() + "/-");
            } else {
                lin_coupon_view.setVisibility(View.GONE);
            }

        }
    }
}
