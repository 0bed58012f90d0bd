/*
 * Shows a partner's wallet: the balance and transaction history, a withdrawal form and a deposit
 * form, switched by changing panel visibility. Each server request goes through WebApiHelper with
 * a numeric request code, and parseData branches on the same codes: 186 loads balance and list,
 * 187 withdraws, 180 returns a payment order, 181 records a deposit. A deposit runs in a fixed
 * order: validation, order request, Razorpay Checkout using that order id, then payNow with the
 * payment id and signature. The loaded list sits in list_transaction, which the inner adapter
 * reads directly.
 */
package com.ellalix.learner.PartnerFragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PartnerWalletFragment extends BaseFragment {

    UserModel userModel;
    /**
     * Parsed from the "partner_data" preference in initView; it supplies the partner id, name,
     * email and mobile for requests and checkout, so initView must run before any request.
     */
    PartnerModel partnerModel;
    /**
     * Replaced with a new adapter after each list load and on each switch to the transaction tab.
     */
    WithdrawAdapter withdrawAdapter;
    @BindView(R.id.layout_funds)
    LinearLayout layout_funds;
    @BindView(R.id.img_add_money)
    ImageView img_add_money;
    @BindView(R.id.img_transaction)
    ImageView img_transaction;
    @BindView(R.id.img_withdraw)
    ImageView img_withdraw;
    @BindView(R.id.layout_header_funds)
    LinearLayout layout_header_funds;
    @BindView(R.id.layout_trans)
    LinearLayout layout_trans;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_amt)
    EditText edt_amt;
    @BindView(R.id.txt_wallet)
    TextView txt_wallet;
    @BindView(R.id.edt_ac_no)
    EditText edt_ac_no;
    @BindView(R.id.edt_ifsc_code)
    EditText edt_ifsc_code;
    @BindView(R.id.edt_ac_name)
    EditText edt_ac_name;
    @BindView(R.id.edt_reference)
    EditText edt_reference;
    @BindView(R.id.edt_amt_add)
    EditText edt_amt_add;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;
    @BindView(R.id.view_btn)
    View view_btn;
    @BindView(R.id.layout_deposit_money)
    LinearLayout layout_deposit_money;
    @BindView(R.id.layout_withdraw_money)
    LinearLayout layout_withdraw_money;
    /**
     * These three are filled in two steps: razor_order_id from the 180 reply, then payment id and
     * signature through payNow; callDepositApi sends all three.
     */
    String razor_pay_id;
    String razor_signature;
    String razor_order_id;
    /**
     * Starts empty so the adapter shows no rows before the first load; each 186 reply replaces the
     * whole list.
     */
    List<TransactionModel> list_transaction = new ArrayList<>();
    boolean isOnTrans = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View rootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_partner_wallet, container, false);

        // Binding has to happen before initView, which uses recyclerView and lin_nodata.
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    /**
     * Requests the balance and transaction list for this partner under code 186; when offline
     * nothing is sent, so the screen keeps its last values.
     */
    private void callApi()
    {
        if (Constants.isOnline(getActivity())) {

            WebApiHelper webApiHelper = new WebApiHelper(186, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", partnerModel.getPartnerId());
            params.put("user_type", "PR");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_TRANSACTION_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));

        }
    }


    @OnClick(R.id.img_back)
    @Override
    public void onBack() {

        getFragmentManager().popBackStack();
    }

    /**
     * Shows only the deposit form: highlights the add-money icon and hides the list, its header,
     * the empty message, the withdraw form and view_btn.
     */
    @OnClick(R.id.layout_deposit_money)
    public void onDeposit() {

        img_add_money.setImageResource(R.drawable.addmoneyactive);
        img_withdraw.setImageResource(R.drawable.withdraw);
        img_transaction.setImageResource(R.drawable.transaction);

        layout_deposit_money.setVisibility(View.VISIBLE);
        layout_header_funds.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        lin_nodata.setVisibility(View.GONE);

        layout_withdraw_money.setVisibility(View.GONE);
        view_btn.setVisibility(View.GONE);
    }

    /**
     * Shows the withdrawal form, as the active withdraw icon marks, and hides the list and the
     * deposit form.
     */
    @OnClick(R.id.layout_funds)
    public void onFunds() {
        isOnTrans = false;
        img_add_money.setImageResource(R.drawable.addmoney);
        img_withdraw.setImageResource(R.drawable.withdrawactive);
        img_transaction.setImageResource(R.drawable.transaction);
        layout_header_funds.setVisibility(View.GONE);
        layout_withdraw_money.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        view_btn.setVisibility(View.GONE);
        layout_deposit_money.setVisibility(View.GONE);
        lin_nodata.setVisibility(View.GONE);
    }

    /**
     * Shows the transaction tab and starts a reload. The adapter set here reads the list already
     * held, so rows from the last load stay on screen until the 186 reply replaces them.
     */
    @OnClick(R.id.layout_trans)
    public void onTrans() {
        isOnTrans = true;
        img_add_money.setImageResource(R.drawable.addmoney);
        img_withdraw.setImageResource(R.drawable.withdraw);
        img_transaction.setImageResource(R.drawable.transactionactive);
        callApi();
        withdrawAdapter = new WithdrawAdapter();
        recyclerView.setAdapter(withdrawAdapter);
        recyclerView.setVisibility(View.VISIBLE);
        layout_header_funds.setVisibility(View.VISIBLE);

        layout_withdraw_money.setVisibility(View.GONE);
        view_btn.setVisibility(View.VISIBLE);
        layout_deposit_money.setVisibility(View.GONE);


    }


    @Override
    public void initView() {
        // Both models are read from preferences on every initView. startPayment later reads
        // partnerModel for the prefill fields.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        partnerModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);
        // The flag tells RecyclerView its own size does not depend on its rows, so content changes
        // skip a layout of the parent.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setVisibility(View.VISIBLE);
        lin_nodata.setVisibility(View.GONE);
        callApi();

    }

    /**
     * Logs an event through the host activity, which must be a PartnerActivity or the cast throws,
     * then posts the withdrawal only when every form field is filled.
     */
    @OnClick(2131361923)
    public void onWithdraw() {

        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_136_PARTNER_RECRUITMENT_CLICKED, "PartnerActivity");

        if (validateWithdraw()) {
            callWithdrawApi();
        }

    }


    /**
     * Starts the deposit chain: a filled form leads to the order request, not straight to payment.
     */
    @OnClick(R.id.btn_deposit)
    public void onDepositBtn() {
        if (validateDeposit()) {

            orderIdApi();
        }
    }



    /**
     * Posts account number, IFSC code, holder name and amount as trimmed text under code 187. The
     * amount is not parsed here, so its numeric check is left to the server.
     */
    public void callWithdrawApi() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(187, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", partnerModel.getPartnerId());
            params.put("account_number", edt_ac_no.getText().toString().trim());
            params.put("withdraw_amount", edt_amt.getText().toString().trim());
            params.put("ifsc_code", edt_ifsc_code.getText().toString().trim());
            params.put("account_holder_name", edt_ac_name.getText().toString().trim());
            params.put("user_type", "PR");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.WITHDRAW_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Records a finished payment under code 181. The payment id goes out twice, as
     * pay_transaction_id and razorpay_payment_id, and the user id comes from the "user_id"
     * preference rather than partnerModel. The amount is read from the field again, so it should
     * match what checkout charged.
     */
    public void callDepositApi() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(181, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            params.put("pay_transaction_id",razor_pay_id);
            params.put("razorpay_signature", razor_signature);
            params.put("razorpay_payment_id", razor_pay_id);
            params.put("razorpay_order_id", razor_order_id);
            params.put("total_amount", edt_amt_add.getText().toString().trim());
            params.put("payment_notes", edt_reference.getText().toString().trim());
            params.put("is_live", Constants.isLive);
            params.put("user_type", "PR");
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.DEPOSIT_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));

        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, so only one toast shows:
     * with both account number and amount empty, only the account number message appears. Text is
     * trimmed, so spaces alone count as empty.
     */
    public boolean validateWithdraw() {
        boolean isValid = true;
        if (edt_ac_no.getText().toString().trim().isEmpty()) {
            isValid = false;
            showToast(1, getString(R.string.enter_account_no));
        } else if (edt_ifsc_code.getText().toString().trim().isEmpty()) {
            isValid = false;
            showToast(1, getString(R.string.enter_ifsc_code));
        } else if (edt_amt.getText().toString().trim().isEmpty()) {
            isValid = false;
            showToast(1, getString(R.string.enter_amount));
        } else if (edt_ac_name.getText().toString().trim().isEmpty()) {
            isValid = false;
            showToast(1, getString(R.string.enter_acc_holder_name));
        }
        return isValid;
    }

    /**
     * Same first-empty-wins check for the amount, then the reference, which the deposit request
     * sends as payment_notes.
     */
    public boolean validateDeposit() {
        boolean isValid = true;
        if (edt_amt_add.getText().toString().trim().isEmpty()) {
            isValid = false;
            showToast(1, getString(R.string.enter_amount));
        } else if (edt_reference.getText().toString().trim().isEmpty()) {
            isValid = false;
            showToast(1, getString(R.string.enter_referance));
        }
        return isValid;
    }

    /**
     * Branches on the request code; each branch parses its own JSON, and any parse or view error
     * is printed and ends that branch without a message to the user.
     */
    public void parseData(String response, int url) {


        if (url == 186) {

            try {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.optBoolean("status")) {

                    Gson gson = new Gson();
                    // Saves the current partnerModel back under "partner_data" on each successful
                    // load.
                    SecurePreferences.savePreferences(getActivity(), "partner_data", gson.toJson(partnerModel));

                    // The balance is the rupee string followed by Java's default double text, so a
                    // balance of 150 shows as 150.0 after the symbol.
                    txt_wallet.setText(getString(R.string.ruppee)+jsonObject.getDouble("user_wallet"));
                    JSONArray jsonArray = jsonObject.getJSONArray("transaction_list");

                    Type type = new TypeToken<List<TransactionModel>>() {
                    }.getType();
                    // An empty JSON array gives an empty list, which shows the no-data panel in
                    // place of the list.
                    list_transaction = gson.fromJson(jsonArray.toString(), type);
                    if(list_transaction.size()==0)
                    {
                        lin_nodata.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    else
                    {
                        lin_nodata.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    withdrawAdapter = new WithdrawAdapter();
                    recyclerView.setAdapter(withdrawAdapter);

                    // When PartnerHomeFragment is still in the fragment manager under that tag,
                    // its initView runs so it reloads as well.
                    Fragment fragment = getFragmentManager().findFragmentByTag("PartnerHomeFragment");
                    if (fragment != null)
                        ((PartnerHomeFragment) fragment).initView();


                } else {

                    // Error code 201 ends the session. A missing "error" shows the message.
                    if (jsonObject.optLong("error") == Constants.UNAUTHORISED)
                    {
                        logout();
                    }
                    else
                    { showToast(1, jsonObject.optString("message")); }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On success clears the withdraw form, moves the highlighted icon to the transaction tab
        // and reloads; the list turns visible again when the 186 reply sets it. A failed status
        // shows nothing.
        if (url == 187) {

            try {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.optBoolean("status")) {
                    showToast(2, jsonObject.getString("message"));

                    edt_ac_no.setText("");
                    edt_ifsc_code.setText("");
                    edt_amt.setText("");
                    edt_ac_name.setText("");

                    layout_withdraw_money.setVisibility(View.GONE);
                    img_withdraw.setImageResource(R.drawable.withdraw);
                    img_transaction.setImageResource(R.drawable.transactionactive);
                    callApi();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Uses getBoolean, so a reply without "status" throws into the catch and no checkout
        // opens. The order id has to be stored before startPayment, which places it in the
        // checkout options.
        if (url == 180) {

            try {
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.getBoolean("status")) {

                    JSONObject jobj = jsonObject.getJSONObject("order_data");

                    razor_order_id = jobj.getString("orderId");

                    startPayment();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On success shows the confirmation, reloads the balance and list, then clears the deposit
        // fields; the reload request does not read those fields.
        if (url == 181) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optBoolean("status")) {
                    showToast(2, getString(R.string.money_add_success));
                    callApi();
                    edt_amt_add.setText("");
                    edt_reference.setText("");
                } else {
                    if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, jsonObject.optString("message"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts a server time stamp in "yyyy-MM-dd HH:mm:ss" form to "dd MMM yyyy" in the default
     * locale. A null or differently shaped string throws inside the try and yields an empty
     * string, so the row shows no date.
     */
    private String getDate(String s)
    {
        try
        {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date = dateFormat.parse(s);

            dateFormat = new SimpleDateFormat("dd MMM yyyy");

            return dateFormat.format(date);
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Second half of a deposit: stores the payment id and signature from checkout and posts them
     * with razor_order_id, which the 180 reply must already have set.
     */
    public void payNow(String razor_pay_id, String razor_signature) {
        this.razor_pay_id = razor_pay_id;
        this.razor_signature = razor_signature;

        callDepositApi();
    }

    /**
     * Asks the server for a payment order for the entered amount under code 180, with the
     * partner's name, email and mobile; the reply leads on to startPayment.
     */
    public void orderIdApi() {
        if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(180, this, true);
            RequestParams params = new RequestParams();
            params.put("amount", edt_amt_add.getText().toString().trim());
            params.put("is_live", Constants.isLive);
            params.put("user_type", "PR");
            params.put("name", partnerModel.getPartnerName());
            params.put("email", partnerModel.getPartnerEmail());
            params.put("mobile_no", partnerModel.getPartnerMobile());
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_ORDER_KEY_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Opens Razorpay Checkout with the key id kept in the "payment_id" preference and the order
     * stored from the 180 reply, reading the amount field a second time.
     */
    public void startPayment() {
        Checkout checkout = new Checkout();
        checkout.setKeyID(SecurePreferences.getStringPreference(getActivity(), "payment_id"));
        checkout.setImage(R.drawable.app_icon);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", getString(R.string.app_name));
            jsonObject.put("description", getString(R.string.subscription_charge));
            jsonObject.put("image", "https://rzp-mobile.s3.amazonaws.com/images/rzp.png");
            jsonObject.put("order_id", razor_order_id);
            jsonObject.put("currency", "INR");
            // The amount goes in the smallest currency unit: 250 entered becomes 25000.
            // Non-numeric input throws here and is shown in the error toast.
            jsonObject.put("amount", Math.round(Double.parseDouble(edt_amt_add.getText().toString().trim()) * 100));

            // Fills the checkout form's email and contact from partnerModel so the partner need
            // not type them.
            JSONObject prefill = new JSONObject();
            prefill.put("email", partnerModel.getPartnerEmail());
            prefill.put("contact", partnerModel.getPartnerMobile());

            jsonObject.put("prefill", prefill);

            /*
              Open Checkout

             */
            checkout.open(getActivity(), jsonObject);

        } catch (Exception e) {
            // Any failure while building options or opening checkout ends in this toast with the
            // exception's message instead of a crash.
            Toast.makeText(getContext(), getString(R.string.error_in_payment) + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * Shows list_transaction as numbered rows. It keeps no copy and reads the fragment's list on
     * every call, so the list should be replaced only together with a new adapter, as parseData
     * does.
     */
    class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.MyreferalViewHolder> {

        @Override
        public MyreferalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.row_mywallet_withdraw, parent, false);
            return new MyreferalViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyreferalViewHolder holder, int position) {

            final TransactionModel model = list_transaction.get(position);
            // Addition runs before the string join, so position 4 gives 4 + 1 = 5 and shows "5".
            holder.txt_first_char.setText(position + 1 + "");


            // Only the exact text "Minus" gives a red minus sign; any other prefix value shows a
            // blue plus.
            if (model.getAmountPrefix().equals("Minus")) {
                holder.txt_prefix.setText(" - ");
                holder.txt_amt.setTextColor(Color.RED);
                holder.txt_prefix.setTextColor(Color.RED);
            } else {
                holder.txt_prefix.setText(" + ");
                holder.txt_amt.setTextColor(Color.parseColor("#00afef"));
                holder.txt_prefix.setTextColor(Color.parseColor("#00afef"));
            }
            holder.txt_amt.setText(getString(R.string.ruppee) + model.getTransactionAmount());
            holder.txt_date.setText(getDate(model.getCreatedDate()));

            // mutate gives this row its own copy of the drawable's state, so recoloring does not
            // change other rows that share the background resource.
            GradientDrawable drawable = (GradientDrawable) holder.txt_first_char.getBackground().mutate();
            // Colors cycle by position; with a six-entry array, position 8 takes entry 8 % 6 = 2.
            drawable.setColor(Constants.getSoftColors[position % Constants.getSoftColors.length]);

            // Maps the type code to a title; PU and PUW put the user name in front, and any other
            // code leaves txt_title untouched.
            switch (model.getType()) {

                case "WAA":
                    holder.txt_title.setText(getString(R.string.withdraw_approved));
                    break;
                case "WAC":
                    holder.txt_title.setText(getString(R.string.withdraw_rejected));
                    break;
                case "WAR":
                    holder.txt_title.setText(getString(R.string.withdraw_request));
                    break;
                case "PU":
                    holder.txt_title.setText(model.getUser_name() + " - " + getString(R.string.purchase_from_razorpay));
                    break;
                case "PUW":
                    holder.txt_title.setText(model.getUser_name() + " - " + getString(R.string.purchase_using_wallet));
                    break;
                case "RF":
                    holder.txt_title.setText(getString(R.string.my_referral));
                    break;
                case "MNY":
                    holder.txt_title.setText(getString(R.string.add_money));
                    break;

            }

        }

        @Override
        public int getItemCount() {
            return list_transaction.size();
        }


        /**
         * Holds one row's five TextViews, filled by ButterKnife through the generated binding when
         * the constructor binds.
         */
        public class MyreferalViewHolder extends RecyclerView.ViewHolder {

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

            public MyreferalViewHolder(View rootView) {
                super(rootView);

                ButterKnife.bind(this, rootView);
            }

        }
    }

}
