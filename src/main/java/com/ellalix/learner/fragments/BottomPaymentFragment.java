/*
 * Checkout screen for an offer. initView shows the offer and its totals. The coupon, wallet and
 * Razorpay choices feed three derived amounts (payable, wallet share, Razorpay share), and
 * setTotal redisplays them after each change. Paying follows one of two paths. When the Razorpay
 * share is zero, purchase is posted at once. Otherwise orderIdApi fetches an order id,
 * startPayment opens Razorpay Checkout, and payNow later posts purchase with the payment id and
 * signature. razor_order_id, coupon_code and coupon_price carry state between these steps.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.events.SinglePurchaseEvent;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.OfferModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.razorpay.Checkout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.List;

public class BottomPaymentFragment extends BaseFragment {

    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_gst)
    TextView txt_gst;
    @BindView(R.id.txt_offer_name)
    TextView txt_offer_name;
    @BindView(R.id.txt_board_name)
    TextView txt_board_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_desc)
    TextView txt_desc;
    @BindView(R.id.checkbox_wallet)
    CheckBox checkbox_wallet;
    @BindView(R.id.txt_wallet_checkbox)
    TextView txt_wallet_checkbox;
    @BindView(R.id.checkbox_razorpay)
    CheckBox checkbox_razorpay;
    @BindView(R.id.txt_razorpay_checkbox)
    TextView txt_razorpay_checkbox;
    @BindView(R.id.layout_checkbox_wallet)
    LinearLayout layout_checkbox_wallet;
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.lin_coupon)
    LinearLayout lin_coupon;
    @BindView(R.id.edt_coupon)
    EditText edt_coupon;
    @BindView(R.id.rel_coupon_applied)
    RelativeLayout rel_coupon_applied;
    @BindView(R.id.txt_coupon_discount)
    TextView txt_coupon_discount;

    List<SubjectModel> subject_list;
    /**
     * Amounts are rupees held as doubles. coupon_price stays 0 until a coupon is accepted.
     */
    double offer_price, user_wallet, coupon_price;
    /**
     * coupon_code stays "" when no coupon was applied, and purchase sends that empty value.
     * razor_order_id is filled only by orderIdApi.
     */
    String subject_ids, coupon_code = "", razor_order_id;
    long offer_id;
    OfferModel offerModel;
    UserModel userModel;

    public BottomPaymentFragment() {
    }

    /**
     * subject_ids goes to the purchase call unchanged, while subject_list only feeds the
     * description text.
     */
    public BottomPaymentFragment(List<SubjectModel> subject_list, double offer_price, String subject_ids, long offer_id, double user_wallet, OfferModel offerModel) {
        this.subject_list = subject_list;
        this.offer_price = offer_price;
        this.subject_ids = subject_ids;
        this.offer_id = offer_id;
        this.user_wallet = user_wallet;
        this.offerModel = offerModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_bottom_payment, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Loaded before the offer check. orderIdApi and startPayment later read the user's name,
        // e-mail and mobile from it.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        // Recreated without the offer; there is nothing to show.
        if (offerModel == null) {
            return;
        }
        txt_offer_name.setText(offerModel.getOfferName());
        txt_board_name.setText(offerModel.getBoard_name() + " " + offerModel.getStd_name());
        txt_price.setText(getString(R.string.ruppee) + offer_price);
        StringBuilder subjects = new StringBuilder();
        if (subject_list != null) {
            for (SubjectModel subjectModel : subject_list) {
                // Names are joined with ", " and no leading separator, so Maths and Physics give
                // "Maths, Physics".
                subjects.append(subjects.length() > 0 ? ", " : "").append(subjectModel.getSubjectName());
            }
        }
        txt_desc.setText(Html.fromHtml(subjects.toString()));
        txt_gst.setText(getString(R.string.incl_gst));
        txt_wallet_checkbox.setText(getString(R.string.wallet) + " " + getString(R.string.ruppee) + user_wallet);
        // The wallet row is shown only for a positive balance.
        layout_checkbox_wallet.setVisibility(user_wallet > 0 ? View.VISIBLE : View.GONE);
        // Razorpay starts ticked, so a remaining share passes onPay's method check unless the user
        // unticks it.
        checkbox_razorpay.setChecked(true);
        setTotal();
    }

    private double getPayable() {
        // Clamped at zero: an offer of 500 with a coupon of 600 gives 0, not -100.
        return Math.max(offer_price - coupon_price, 0);
    }

    private double getWalletAmount() {
        // The wallet covers at most what is payable. With 400 payable, a wallet of 150 contributes
        // 150, and a wallet of 500 contributes 400.
        return checkbox_wallet.isChecked() ? Math.min(user_wallet, getPayable()) : 0;
    }

    private double getRazorpayAmount() {
        // The remainder goes to Razorpay: 400 payable less 150 from the wallet leaves 250.0. It is
        // 0 when the wallet and coupon cover everything.
        return Constants.roundTwoDecimals(getPayable() - getWalletAmount());
    }

    private void setTotal() {
        // The total shows the amount payable after the coupon, before the wallet split. The
        // Razorpay line shows the share still left.
        txt_total.setText(getString(R.string.ruppee) + Constants.roundTwoDecimals(getPayable()));
        txt_razorpay_checkbox.setText(getString(R.string.from_razor) + " " + getString(R.string.ruppee) + getRazorpayAmount());
    }

    /**
     * The event call casts the host to HomeActivity, so any other host throws ClassCastException.
     */
    @OnClick(R.id.layout_checkbox_wallet)
    public void onWalletCheckbox() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_71_CHECKOUT_WALLET_CLICKED, "HomeActivity");
        // The row toggles its checkbox itself, and the totals are refreshed because the wallet
        // share depends on that checkbox.
        checkbox_wallet.setChecked(!checkbox_wallet.isChecked());
        setTotal();
    }

    @OnClick(R.id.layout_checkbox_razor_pay)
    public void onRazorPay() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_70_CHECKOUT_RAZORPAY_CLICKED, "HomeActivity");
        // No refresh is needed here: the Razorpay checkbox changes no amount, and only onPay reads
        // it.
        checkbox_razorpay.setChecked(!checkbox_razorpay.isChecked());
    }

    @OnClick(R.id.txt_coupon)
    public void onCouponClick() {
        lin_coupon.setVisibility(lin_coupon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_apply)
    public void onApplyClick() {
        final String code = edt_coupon.getText().toString().trim();
        if (code.isEmpty()) {
            // An empty code only marks the field; nothing is sent.
            edt_coupon.setError("?");
        } else if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("coupon_code", code);
            params.put("offer_id", offer_id);
            // The coupon is checked against the full offer price, not the current payable amount.
            params.put("amount", offer_price);
            WebApiHelper.callPostApi(getActivity(), Constants.CHECK_COUPON_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optBoolean("status")) {
                            // A later accepted coupon replaces coupon_code and coupon_price rather
                            // than adding to them.
                            coupon_code = code;
                            coupon_price = object.optDouble("coupon_price");
                            lin_coupon.setVisibility(View.GONE);
                            rel_coupon_applied.setVisibility(View.VISIBLE);
                            txt_coupon_discount.setText(code + " : - " + getString(R.string.ruppee) + coupon_price);
                            setTotal();
                        } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(1, object.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @OnClick(R.id.layout_continue)
    public void onContinue() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_69_CHECKOUT_PRESSED_CLICKED, "HomeActivity");
        // After its own event call this behaves exactly like the pay button.
        onPay();
    }

    @OnClick(R.id.layout_pay)
    public void onPay() {
        // Three cases, in order. A Razorpay share with Razorpay unticked asks for a method. A
        // share with it ticked starts the order flow. No share, because the wallet and coupon
        // cover all, buys at once.
        if (getRazorpayAmount() > 0 && !checkbox_razorpay.isChecked()) {
            showToast(1, getString(R.string.select_payment_method));
        } else if (getRazorpayAmount() > 0) {
            orderIdApi();
        } else {
            // With no gateway involved, the current Unix time in seconds becomes the transaction
            // id, and "-" fills the signature, payment id and order id.
            purchase("" + System.currentTimeMillis() / 1000L, "-", "-", "-");
        }
    }

    @OnClick(R.id.lin_callus)
    public void onLinCallUs() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the stored number; the user still places the
        // call.
        intent.setData(Uri.parse("tel:" + SecurePreferences.getStringPreference(getActivity(), "mobile_number")));
        startActivity(intent);
    }

    private void orderIdApi() {
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            // Only the Razorpay share is sent, as text, for example "250.0".
            params.put("amount", "" + getRazorpayAmount());
            params.put("is_live", Constants.isLive);
            params.put("user_type", "ST");
            params.put("name", userModel.getUserFirstName() + " " + userModel.getUserLastName());
            params.put("email", userModel.getUserEmail());
            params.put("mobile_no", userModel.getUserMobile());
            WebApiHelper.callPostApi(getActivity(), Constants.GET_ORDER_KEY_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // getBoolean and getString throw when their keys are missing. The catch
                        // then only logs, and checkout never opens.
                        if (object.getBoolean("status")) {
                            // Stored before startPayment because both the checkout options and the
                            // later payNow call need it.
                            razor_order_id = object.getJSONObject("order_data").getString("orderId");
                            startPayment();
                        } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(1, object.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void startPayment() {
        Checkout checkout = new Checkout();
        // The Razorpay key comes from the stored "payment_id" preference.
        checkout.setKeyID(SecurePreferences.getStringPreference(getActivity(), "payment_id"));
        checkout.setImage(R.drawable.app_icon);
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", getString(R.string.subscription_charge));
            options.put("order_id", razor_order_id);
            options.put("currency", "INR");
            // Checkout takes the amount in paise, so 250.5 becomes 25050. Math.round takes the
            // nearest whole paisa, so a product a hair under a whole number is not cut short.
            options.put("amount", Math.round(getRazorpayAmount() * 100));
            JSONObject preFill = new JSONObject();
            preFill.put("email", userModel.getUserEmail());
            preFill.put("contact", userModel.getUserMobile());
            options.put("prefill", preFill);
            checkout.open(getActivity(), options);
        } catch (Exception e) {
            // Any failure while building the options or opening checkout shows a toast with the
            // exception message.
            Toast.makeText(getActivity(), getString(R.string.error_in_payment) + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void payNow(String payment_id, String signature) {
        // payment_id serves as both the transaction id and the Razorpay payment id. The order id
        // must already have been set by orderIdApi on this same instance.
        purchase(payment_id, signature, payment_id, razor_order_id);
    }

    private void purchase(String transaction_id, String signature, String payment_id, String order_id) {
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("pay_transaction_id", transaction_id);
            params.put("razorpay_signature", signature);
            params.put("razorpay_payment_id", payment_id);
            params.put("razorpay_order_id", order_id);
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("purchase_item_id", subject_ids);
            params.put("offer_id", offer_id);
            // Both totals carry the offer price before the coupon; the coupon is sent separately
            // as coupon_code and coupon_price.
            params.put("total_amount", offer_price);
            params.put("offer_amount", offer_price);
            params.put("type", "S");
            // The split is recomputed at send time from the current checkbox and coupon state. It
            // matches the charged amount only while that state is unchanged since onPay.
            params.put("wallet_amount", "" + getWalletAmount());
            params.put("razorpay_amount", "" + getRazorpayAmount());
            // Any Razorpay share marks the method as "Razorpay", even when the wallet paid part of
            // it.
            params.put("payment_method", getRazorpayAmount() > 0 ? "Razorpay" : "Wallet");
            params.put("is_live", Constants.isLive);
            params.put("coupon_code", coupon_code);
            params.put("coupon_price", coupon_price);
            WebApiHelper.callPostApi(getActivity(), Constants.PURCHASE_ITEM_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.optBoolean("status")) {
                            showToast(2, object.optString("message"));
                            // Subscribers on the default EventBus are told that a single purchase
                            // completed.
                            EventBus.getDefault().post(new SinglePurchaseEvent());
                            // The checkout screen is popped first. Then the subscription fragment
                            // found by tag, if present, rebuilds, and HomeActivity.showConfitty is
                            // called.
                            getFragmentManager().popBackStack();
                            SubscriptionTwoFragment subscriptionTwoFragment = (SubscriptionTwoFragment) getFragmentManager().findFragmentByTag("SubscriptionTwoFragment");
                            if (subscriptionTwoFragment != null) {
                                subscriptionTwoFragment.initView();
                                ((HomeActivity) getActivity()).showConfitty();
                            }
                        } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(1, object.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
