/*
 * Runs a student's wallet screen with three tabs: deposit money through Razorpay Checkout, list
 * past transactions with the wallet balance, and request a withdrawal to a bank account. Each
 * server call goes through a WebApiHelper built with a request code (151 list, 179 withdraw, 180
 * order id, 181 deposit), and parseData branches on those same codes. A deposit runs in order:
 * validateDeposit, then orderIdApi (180), then parseData stores the order id and calls
 * startPayment, then payNow takes the payment id and signature and calls callDepositApi (181),
 * whose success reloads the list. The razor_* fields and userModel carry state between these
 * steps.
 */
package com.ellalix.learner.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerModel;
import com.ellalix.learner.model.TransactionModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.razorpay.Checkout;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyWalletFrag extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.linearDepositMoney)
    LinearLayout linearDepositMoney;

    @BindView(R.id.linearTransaction)
    LinearLayout linearTransaction;

    @BindView(R.id.linearWithdrawMoney)
    LinearLayout linearWithdrawMoney;

    @BindView(R.id.txtDeposit)
    TextView txtDeposit;

    @BindView(R.id.txtTrans)
    TextView txtTrans;

    @BindView(R.id.txtWithdraw)
    TextView txtWithdraw;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.view3)
    View view3;

    @BindView(R.id.edt_ifsc_code)
    EditText edt_ifsc_code;

    @BindView(R.id.edt_ac_no)
    EditText edt_ac_no;

    @BindView(R.id.edt_ac_name)
    EditText edt_ac_name;

    @BindView(R.id.edt_amt)
    EditText edt_amt;

    @BindView(R.id.edt_amt_add)
    EditText edt_amt_add;

    @BindView(R.id.edt_reference)
    EditText edt_reference;

    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    @BindView(R.id.txt_wallet)
    TextView txt_wallet;

    Adapter adapter;

    WithdrawAdapter withdrawAdapter;

    /**
     * Replaced wholesale by each successful 151 response. WithdrawAdapter reads this outer field
     * on every bind and count, so it sees the new list once notifyDataSetChanged runs.
     */
    List<TransactionModel> list_transaction = new ArrayList<>();

    /**
     * Filled by orderIdApi from the stored user_data and read again by startPayment for the
     * prefill, so startPayment depends on orderIdApi having run first.
     */
    UserModel userModel;
    PartnerModel partnerModel;

    /**
     * razor_order_id comes from the 180 response; razor_pay_id and razor_signature arrive through
     * payNow. callDepositApi sends all three.
     */
    String razor_pay_id,razor_order_id,razor_signature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mywallet_frag, container, false);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void initView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        withdrawAdapter = new WithdrawAdapter();
        recyclerView.setAdapter(withdrawAdapter);
        callApi();
        onTrans();
    }

    @Override
    @OnClick(R.id.lin_qus1)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.linearFilterDeposit)
    public void onDeposit() {
        setTab(1);
        lin_nodata.setVisibility(View.GONE);
        linearDepositMoney.setVisibility(View.VISIBLE);
        linearTransaction.setVisibility(View.GONE);
        linearWithdrawMoney.setVisibility(View.GONE);
    }

    @OnClick(R.id.linearFilterTrans)
    public void onTrans() {
        setTab(2);
        lin_nodata.setVisibility(View.GONE);
        linearDepositMoney.setVisibility(View.GONE);
        linearTransaction.setVisibility(View.VISIBLE);
        linearWithdrawMoney.setVisibility(View.GONE);
        // Each time this tab is chosen it fetches again and attaches a fresh adapter; rows fill in
        // when the 151 response arrives.
        callApi();
        withdrawAdapter = new WithdrawAdapter();
        recyclerView.setAdapter(withdrawAdapter);
    }

    @OnClick(R.id.linearFilterFunds)
    public void onFunds() {
        setTab(3);
        lin_nodata.setVisibility(View.GONE);
        linearDepositMoney.setVisibility(View.GONE);
        linearTransaction.setVisibility(View.GONE);
        linearWithdrawMoney.setVisibility(View.VISIBLE);
    }

    /**
     * Dims all three labels to 0.4 alpha and hides every underline, then restores the chosen one.
     * A pos outside 1 to 3 leaves all three dimmed.
     */
    public void setTab(int pos) {
        txtDeposit.setAlpha((float) 0.4);
        txtTrans.setAlpha((float) 0.4);
        txtWithdraw.setAlpha((float) 0.4);

        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);

        switch (pos) {
            case 1:
                txtDeposit.setAlpha(1);
                view1.setVisibility(View.VISIBLE);
                break;
            case 2:
                txtTrans.setAlpha(1);
                view2.setVisibility(View.VISIBLE);
                break;
            case 3:
                txtWithdraw.setAlpha(1);
                view3.setVisibility(View.VISIBLE);
                break;
        }
    }


    @OnClick(R.id.btnWithdraw)
    public void onWithdraw() {
        // A request is sent only when every field passes validateWithdraw. The cast assumes the
        // host activity is a HomeActivity.
        if (validateWithdraw()) {
            ((HomeActivity)getActivity()).callEvent(Constants.EVENT_104_STUDENT_WITHDRAW_REQUEST_CLICKED, "HomeActivity");
            callWithdrawApi();
        }
    }

    @OnClick(R.id.btnDeposit)
    public void onDepositBtn() {
        // On valid input this only asks for an order id; the payment and deposit call follow from
        // the 180 response.
        if (validateDeposit()) {
            ((HomeActivity)getActivity()).callEvent(Constants.EVENT_105_STUDENT_DEPOSIT_REQUEST_CLICKED, "HomeActivity");
            orderIdApi();
        }
    }

    class Adapter extends RecyclerView.Adapter<Adapter.MyreferalViewHolder> {

        @Override
        public MyreferalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_mywallet_trans, parent, false);
            return new MyreferalViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyreferalViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 5;
        }

        public class MyreferalViewHolder extends RecyclerView.ViewHolder {

            public MyreferalViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.MyreferalViewHolder> {

        @Override
        public MyreferalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_mywallet_withdraw, parent, false);
            return new MyreferalViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyreferalViewHolder holder, int position) {

            TransactionModel model = list_transaction.get(position);
            // The circle shows the 1-based row number, so position 0 shows 1.
            holder.txt_first_char.setText("" + (position + 1));

            // "Minus" shows a red minus sign and amount. Any other prefix value shows a plus sign
            // in blue.
            if (model.getAmountPrefix().equals("Minus")) {
                holder.txt_prefix.setText(" - ");
                holder.txt_prefix.setText(" - ");
                holder.txt_amt.setTextColor(Color.RED);
                holder.txt_prefix.setTextColor(Color.RED);

            } else {
                holder.txt_prefix.setText(" + ");
                holder.txt_prefix.setText(" + ");
                holder.txt_amt.setTextColor(Color.parseColor("#00afef"));
                holder.txt_prefix.setTextColor(Color.parseColor("#00afef"));
            }

            holder.txt_amt.setText(""+model.getTransactionAmount());
            holder.txt_date.setText("" + getDate(model.getCreatedDate()));

            ((GradientDrawable) holder.txt_first_char.getBackground().mutate()).setColor(Constants.getSoftColors[position % Constants.getSoftColors.length]);

            // Maps the server's type code to a string resource.
            switch (model.getType()) {
                case "WAR":
                    holder.txt_title.setText(getResources().getString(R.string.withdraw_request));
                    break;
                case "WAA":
                    holder.txt_title.setText(getResources().getString(R.string.withdraw_approved));
                    break;
                case "WAC":
                    holder.txt_title.setText(getResources().getString(R.string.withdraw_rejected));
                    break;
                case "PUW":
                    holder.txt_title.setText(getResources().getString(R.string.purchase_using_wallet));
                    break;
                case "MNY":
                    holder.txt_title.setText(getResources().getString(R.string.add_money));
                    break;
                case "RF":
                    holder.txt_title.setText(getResources().getString(R.string.referral));
                    break;
                case "PU":
                    holder.txt_title.setText(getResources().getString(R.string.purchase_from_razorpay));
                    break;
                case "PUWR":
                    holder.txt_title.setText(getResources().getString(R.string.purchase_with_razorpay));
                    // For PUWR the amount shown is the wallet amount, replacing the transaction
                    // amount set above.
                    holder.txt_amt.setText(""+model.getWallet_amount());
                    break;
                default:
                    break;
            }
            holder.txt_title.setText(model.getTransaction_title());
            holder.txt_detail.setText(model.getTransactionDetail());
        }

        @Override
        public int getItemCount() {
            return list_transaction.size();
        }

        public class MyreferalViewHolder extends RecyclerView.ViewHolder {

            public MyreferalViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @BindView(R.id.txt_first_char)
            TextView txt_first_char;

            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.txt_amt)
            TextView txt_amt;

            @BindView(R.id.txt_date)
            TextView txt_date;

            @BindView(R.id.txt_prefix)
            TextView txt_prefix;

            @BindView(R.id.txt_detail)
            TextView txt_detail;
        }
    }

    private void callApi() {
        // When offline nothing is sent and nothing is shown. Every request in this class sends
        // user_type ST along with the stored access token.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(151, this, true);

            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("user_type", "ST");
            apiHelper.callPostApi(Constants.BASE_URL + Constants.GET_TRANSACTION_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void callWithdrawApi() {
        // Sends the trimmed field values. onWithdraw validates them before calling this.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(179, this, true);

            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("account_number", edt_ac_no.getText().toString().trim());
            params.put("withdraw_amount", edt_amt.getText().toString().trim());
            params.put("ifsc_code", edt_ifsc_code.getText().toString().trim());
            params.put("account_holder_name", edt_ac_name.getText().toString().trim());
            params.put("user_type", "ST");
            apiHelper.callPostApi(Constants.BASE_URL + Constants.WITHDRAW_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void callDepositApi() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(181, this, true);

            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            // The same payment id goes out as both pay_transaction_id and razorpay_payment_id.
            params.put("pay_transaction_id", razor_pay_id);
            params.put("razorpay_signature", razor_signature);
            params.put("razorpay_payment_id", razor_pay_id);
            params.put("razorpay_order_id", razor_order_id);
            params.put("total_amount",edt_amt_add.getText().toString().trim());
            params.put("payment_notes", edt_reference.getText().toString().trim());
            // is_live is sent here and in the order request, so both calls carry the same mode.
            params.put("is_live", Constants.isLive);
            params.put("user_type", "ST");
            apiHelper.callPostApi(Constants.BASE_URL + Constants.DEPOSIT_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Checks run in order, and only the first failing one shows a toast. Account number needs at
     * least 9 characters, IFSC exactly 11, and holder name at least 5. Amount needs at least two
     * characters, so "5" is rejected and "50" accepted.
     */
    public boolean validateWithdraw() {
        if (edt_ac_no.getText().toString().trim().isEmpty() || edt_ac_no.getText().toString().trim().length() < 9) {
            showToast(1, getString(R.string.enter_account_no));
            return false;
        } else if (edt_ifsc_code.getText().toString().trim().isEmpty() || edt_ifsc_code.getText().toString().trim().length() != 11) {
            showToast(1, getString(R.string.enter_ifsc_code));
            return false;
        } else if (edt_amt.getText().toString().trim().isEmpty() || edt_amt.getText().toString().trim().length() < 2) {
            showToast(1, getString(R.string.enter_amount));
            return false;
        }  else if (edt_ac_name.getText().toString().trim().isEmpty() || edt_ac_name.getText().toString().trim().length() < 5) {
            showToast(1, getString(R.string.enter_acc_holder_name));
            return false;
        }

        return true;
    }

    public boolean validateDeposit() {
         // Only emptiness is checked. An amount that is not a number passes here and reaches
         // startPayment, whose catch shows the payment error toast.
         if (edt_amt_add.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_amount));
            return false;
        } else if (edt_reference.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_referance));
            return false;
        }

        return true;
    }

    /**
     * Every branch handles a failed status the same way: an unauthorised error code logs out, and
     * any other failure shows the server's message. Any parse exception is only printed, so the
     * screen stays as it was.
     */
    public void parseData(String data, int requestCode) {
        if (requestCode == 151) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.optBoolean("status")) {
                    // The balance appears as the rupee string followed by the double, so 150.5
                    // shows as that prefix then "150.5".
                    txt_wallet.setText(getString(R.string.ruppee)+object.getDouble("user_wallet"));
                    JSONArray array = object.getJSONArray("transaction_list");
                    Gson gson = new Gson();
                    Type trans = new TypeToken<List<TransactionModel>>() {}.getType();
                    list_transaction = gson.fromJson(array.toString(), trans);

                    // An empty list shows the no-data view over the list.
                    if (list_transaction.size() > 0) {
                        lin_nodata.setVisibility(View.GONE);
                    } else if (withdrawAdapter != null) {
                        lin_nodata.setVisibility(View.VISIBLE);
                    }
                    withdrawAdapter.notifyDataSetChanged();
                } else {
                    if (object.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (requestCode == 179) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.optBoolean("status")) {
                    showToast(2,object.getString("message"));
                    // After a successful withdrawal the form is cleared and the list reloaded,
                    // which also refreshes the balance.
                    edt_ac_no.setText("");
                    edt_ifsc_code.setText("");
                    edt_amt.setText("");
                    edt_ac_name.setText("");
                    callApi();
                } else {
                    if (object.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (requestCode == 180) {
            try {
                JSONObject object = new JSONObject(data);
                // getBoolean throws if status is missing. The catch below only prints that, so no
                // payment opens.
                if (object.getBoolean("status")) {
                    JSONObject order_data = object.getJSONObject("order_data");
                    // The order id must be stored before startPayment, which puts it in the
                    // checkout options.
                    razor_order_id = order_data.getString("orderId");
                    startPayment();
                } else {
                    if (object.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (requestCode == 181) {
            try {
                JSONObject object = new JSONObject(data);
                if (object.optBoolean("status")) {
                    showToast(2,getString(R.string.money_add_success));
                    // Reloading the list refreshes the balance after the deposit is recorded.
                    callApi();
                    edt_amt_add.setText("");
                    edt_reference.setText("");
                } else {
                    if (object.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Expects the server format yyyy-MM-dd HH:mm:ss and returns day, short month name and
     * four-digit year in the default locale. Any failure, including null or a different format,
     * returns an empty string.
     */
    private String getDate(String strDate) {
        Date date;
        try {
            date = ((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(strDate));
            date = ((new SimpleDateFormat("dd MMM yyyy")).parse((new SimpleDateFormat("dd MMM yyyy").format(date))));
            strDate = (new SimpleDateFormat("dd MMM yyyy").format(date));
        } catch (Exception ex) {
            strDate = "";
        }
        return strDate;
    }

    /**
     * Takes the payment result, stores its id and signature, then records the deposit.
     * razor_order_id must already hold the order id from the 180 response.
     */
    public void payNow(String payment_id,String signature) {
        razor_pay_id=payment_id;
        razor_signature=signature;
        callDepositApi();
    }


    /**
     * Reloads the user and partner data from preferences on each call, then sends the amount and
     * the user's name, email and mobile. Offline shows a toast and stops the deposit flow.
     */
    public void orderIdApi() {
        Gson gson=new Gson();
        userModel=gson.fromJson(SecurePreferences.getStringPreference(getActivity(),"user_data"),UserModel.class);
        partnerModel=gson.fromJson(SecurePreferences.getStringPreference(getActivity(),"partner_data"),PartnerModel.class);
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(180,this,true);
            RequestParams params = new RequestParams();

            params.put("amount", edt_amt_add.getText().toString().trim());
            params.put("is_live", Constants.isLive);
            params.put("user_type", "ST");
            // The name is first and last name joined by one space.
            params.put("name", userModel.getUserFirstName()+" "+userModel.getUserLastName());
            params.put("email", userModel.getUserEmail());
            params.put("mobile_no", userModel.getUserMobile());

            apiHelper.callPostApi(Constants.BASE_URL + Constants.GET_ORDER_KEY_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the checkout options from the stored key, the order id, the entered amount and the
     * user's contact details, then opens Checkout. Any exception while building or opening shows
     * an error toast with its message.
     */
    public void startPayment() {
        final Activity activity = getActivity();

        final Checkout co = new Checkout();

        // The key id is read from the stored "payment_id" preference.
        co.setKeyID(SecurePreferences.getStringPreference(getActivity(),"payment_id"));
        co.setImage(R.drawable.app_icon);
        try {
            JSONObject options = new JSONObject();
            options.put("name",  getString(R.string.app_name));
            options.put("description", getString(R.string.subscription_charge));
            options.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png");
            options.put("order_id", razor_order_id);
            options.put("currency", "INR");

            // amount is sent in the smallest currency unit
            double total = Double.parseDouble(String.valueOf(edt_amt_add.getText().toString().trim()));
            // Converts rupees to paise. Math.round removes floating error: 0.29 times 100 gives
            // 28.999999999999996, which rounds to 29.
            total = total * 100;
            options.put("amount", Math.round(total));
            JSONObject preFill = new JSONObject();
            // Uses userModel as loaded by orderIdApi for this deposit.
            preFill.put("email", userModel.getUserEmail());
            preFill.put("contact", userModel.getUserMobile());

            options.put("prefill", preFill);

            // Opens the Checkout over the host activity. payNow is the method that takes the
            // resulting payment id and signature onward.
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(getContext(),getString(R.string.error_in_payment)+" "+ e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
