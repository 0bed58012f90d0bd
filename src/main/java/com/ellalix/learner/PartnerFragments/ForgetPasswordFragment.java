/*
 * Two-step reset on one screen. initView shows only the e-mail step. onSendOtp validates the
 * address and posts it under request code 184, and a successful 184 reply in parseData swaps to
 * the four-box OTP step. onVerify joins the boxes and posts the e-mail and code under 185. A
 * successful reply to any code other than 184 pops back. Both clicks first report an event through
 * LoginActivity.callEvent, so the host must be a LoginActivity, and both requests send an empty
 * token.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

/**
 * Partner forgot-password screen: the e-mail gets an OTP (184), then the four-digit OTP is
 * verified (185) and the server's message is shown before returning to the login screen.
 */
public class ForgetPasswordFragment extends BaseFragment {

    @BindView(R.id.layout_otp)
    LinearLayout layout_otp;
    @BindView(R.id.layout_verify)
    LinearLayout layout_verify;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtOtp1)
    EditText edtOtp1;
    @BindView(R.id.edtOtp2)
    EditText edtOtp2;
    @BindView(R.id.edtOtp3)
    EditText edtOtp3;
    @BindView(R.id.edtOtp4)
    EditText edtOtp4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // The screen returns to the e-mail step whenever the view is rebuilt.
        layout_otp.setVisibility(View.VISIBLE);
        layout_verify.setVisibility(View.GONE);
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_otp)
    public void onSendOtp() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_126_SEND_OTP_FORGOT_PWD_CLICKED_PARTNER_LOGIN, "LoginActivity");
        // Emptiness is checked before format, so each case gets its own error message.
        if (edtEmail.getText().toString().trim().isEmpty()) {
            edtEmail.setError(getString(R.string.txt_empty_email));
        } else if (!Constants.isValid(edtEmail.getText().toString().trim())) {
            edtEmail.setError(getString(R.string.enter_valid_email));
        } else if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(184, this, true);
            RequestParams params = new RequestParams();
            params.put("partner_email", edtEmail.getText().toString().trim());
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.SEND_PARTNER_OTP_API, params, "");
        }
    }

    @OnClick(R.id.btn_verify)
    public void onVerify() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_127_VERIFY_OTP_FORGOT_PWD_CLICKED_PARTNER_LOGIN, "LoginActivity");
        // Each box is trimmed before joining, so "1", "2", "3", "4" give "1234". Blank boxes
        // shorten the result, and the length check then rejects it.
        String otp = edtOtp1.getText().toString().trim() + edtOtp2.getText().toString().trim() + edtOtp3.getText().toString().trim() + edtOtp4.getText().toString().trim();
        if (otp.length() < 4) {
            showToast(1, getString(R.string.enter_otp));
        } else if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(185, this, true);
            RequestParams params = new RequestParams();
            // The e-mail is read again from the field, so it must still hold the address the OTP
            // was sent to.
            params.put("partner_email", edtEmail.getText().toString().trim());
            params.put("otp_code", otp);
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.VERIFY_PARTNER_OTP_API, params, "");
        }
    }

    public void parseData(String response, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optBoolean("status")) {
                showToast(2, jsonObject.optString("message"));
                // The request code decides the next step. 184 reveals the OTP boxes and focuses
                // the first one; any other code counts as a finished verification.
                if (requestCode == 184) {
                    layout_otp.setVisibility(View.GONE);
                    layout_verify.setVisibility(View.VISIBLE);
                    edtOtp1.requestFocus();
                } else {
                    onBack();
                }
            } else if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, jsonObject.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
