/*
 * Collects a new user's names, password with confirmation and referral code for a mobile number
 * passed in by the caller, then posts them to the registration API. onCreateView binds the views
 * and restores mobile_no before initView fills the locked mobile field and the referral code, so
 * those calls must run in that order. onSignupClick checks the inputs in a fixed order, sends the
 * request only when Constants.isOnline is true, and returns to the previous screen when the server
 * reports success.
 */
package com.ellalix.learner.registerlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class RegisterFragment extends BaseFragment {

    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.edt_con_pass)
    EditText edt_con_pass;
    @BindView(R.id.edtrefcode)
    EditText edtrefcode;
    /**
     * Mobile number the account is created for; it is shown read-only and sent as user_mobile, so
     * the user cannot change it on this form.
     */
    String mobile_no = "";

    /**
     * The no-argument constructor leaves mobile_no as the empty string; a recreated fragment takes
     * it back from its saved state.
     */
    public RegisterFragment(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public RegisterFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_fragment, container, false);
        ButterKnife.bind(this, view);
        // Only a recreated fragment has a saved bundle; a fresh one keeps the value its
        // constructor set.
        if (savedInstanceState != null) {
            mobile_no = savedInstanceState.getString("mobile_no");
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreateView reads, so the number survives recreation of
        // the fragment.
        outState.putString("mobile_no", mobile_no);
    }

    /**
     * Also bound to the back image; popping the parent manager's back stack returns to the screen
     * that added this one.
     */
    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        edtMobile.setText(mobile_no);
        // Disabled so the number stays the one given to the constructor.
        edtMobile.setEnabled(false);
        // The inviter's code that LoginActivity saved from an invite link.
        edtrefcode.setText(SecurePreferences.getStringPreference(getActivity(), "refer code"));
    }

    /**
     * The checks stop at the first failing field and show one toast for it, so the user fixes
     * fields from top to bottom. Names and the password are tested untrimmed, while the
     * confirmation is trimmed before its empty test and both passwords are trimmed before
     * comparing: 'abc ' and 'abc' count as equal, and 'abc' is sent.
     */
    @OnClick(R.id.btnSignup)
    public void onSignupClick() {
        if (edtFirstName.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_first_name));
        } else if (edtLastName.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_last_name));
        } else if (edtPassword.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.hint_enter_password));
        } else if (edt_con_pass.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_confirm_pwd));
        } else if (!edtPassword.getText().toString().trim().equals(edt_con_pass.getText().toString().trim())) {
            showToast(1, getString(R.string.new_and_confirm_not_match));
        } else {
            // When the device is offline the click does nothing more and no request is made.
            if (Constants.isOnline(frag_context)) {
                RequestParams params = new RequestParams();
                params.put("user_first_name", edtFirstName.getText().toString().trim());
                params.put("user_last_name", edtLastName.getText().toString().trim());
                params.put("password", edtPassword.getText().toString().trim());
                params.put("user_mobile", mobile_no);
                params.put("referral_code", edtrefcode.getText().toString().trim());
                WebApiHelper.callPostApi(frag_context, Constants.REGISTER_USER_API, params, true, new CallBack() {
                    @Override
                    public void onResponse(String response) {
                        // The reply's status flag picks the path: on success the server's message
                        // is toasted and the form leaves the back stack; on failure the message is
                        // toasted and the form stays for correction.
                        ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                        if (model.isStatus()) {
                            showToast(2, model.getMessage());
                            getParentFragmentManager().popBackStack();
                        } else {
                            showToast(1, model.getMessage());
                        }
                    }
                });
            }
        }
    }
}
