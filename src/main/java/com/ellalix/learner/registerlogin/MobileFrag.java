/*
 * Starts login from a mobile number. onNext runs from the button or the keyboard's Done action; it
 * checks the number and posts it to the get-accounts endpoint with the stored access token.
 * parseData then branches on how many accounts come back. parseSocialResponse handles a social
 * sign-in reply: it saves the session values in SecurePreferences, then opens HomeActivity or the
 * first profile step depending on whether the profile is complete. The mobile field carries the
 * number from onNext to parseData.
 */
package com.ellalix.learner.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * First login step: the mobile number. The accounts on that number decide the next screen: none
 * opens registration, one asks for its password, several are offered in SelectAccountFragment.
 */
public class MobileFrag extends BaseFragment {

    @BindView(R.id.edtMobile)
    EditText edtMobile;

    /**
     * Set in onNext and read in parseData, so registration opens with the number most recently
     * submitted.
     */
    String mobile = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mobile_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // Returning false leaves the action unconsumed, so the editor's default handling of Done
        // still runs after onNext.
        edtMobile.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNext();
            }
            return false;
        });
    }

    @OnClick(R.id.btnNext)
    void onNext() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_111_SEND_OTP_CLICKED, "LoginActivity");
        mobile = edtMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            showToast(1, getString(R.string.txt_empty_mobile));
        } else if (mobile.length() < 10) {
            showToast(1, getString(R.string.enter_valid_mobile));
        } else if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("mobile_number", mobile);
            // WebApiHelper receives the request code Constants.CREATEOTP, this fragment and the
            // stored access token along with the mobile_number parameter.
            new WebApiHelper(Constants.CREATEOTP, this, true).callPostApi(Constants.BASE_URL + Constants.GET_ACCOUNTS_API, params,
                    SecurePreferences.getStringPreference(frag_context, "access_token"));
        }
    }

    public void parseData(String response) {
        try {
            ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
            if (model.isStatus()) {
                List<UserModel> accounts = model.getUserAccountsList();
                // Zero accounts opens RegisterFragment with the number; exactly one goes straight
                // to its password step; two or more open SelectAccountFragment as a dialog with
                // the whole list.
                if (accounts.isEmpty()) {
                    loadFragmentLoginFull(new RegisterFragment(mobile), "RegisterFragment");
                } else if (accounts.size() == 1) {
                    takePassword(accounts.get(0).getUserId(), accounts.get(0).getUserMobile());
                } else {
                    new SelectAccountFragment(accounts).show(getParentFragmentManager(), "SelectAccountFragment");
                }
            } else if (model.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, model.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the password step for one account's id and number; parseData uses it for the
     * single-account case.
     */
    public void takePassword(String userId, String mobile) {
        loadFragmentLoginFull(new TakePasswordFrag(userId, mobile), "TakePasswordFrag");
    }

    /**
     * Reply to a social sign-in (request 105): the signed-in user, stored as the password sign-in
     * stores it.
     */
    public void parseSocialResponse(String response) {
        try {
            Gson gson = new Gson();
            UserModel model = gson.fromJson(response, UserModel.class);
            if (model.isStatus()) {
                SecurePreferences.savePreferences(getActivity(), "user_id", model.getUserId());
                SecurePreferences.savePreferences(getActivity(), "access_token", model.getToken());
                SecurePreferences.savePreferences(getActivity(), "auth_token", model.getAuthToken());
                SecurePreferences.savePreferences(getActivity(), "user_data", gson.toJson(model));
                SecurePreferences.savePreferences(getActivity(), "language", model.getUser_medium_language());
                // user_type is always stored as 0 here, while the user type from the reply is kept
                // under register_user_type.
                SecurePreferences.savePreferences(getActivity(), "user_type", 0);
                SecurePreferences.savePreferences(getActivity(), "register_user_type", model.getUserType());
                // Comparing with the literal first means a null flag counts as incomplete instead
                // of throwing.
                if ("1".equals(model.getIsProfileComplete())) {
                    // is_login is set only when the profile is complete; an incomplete profile
                    // continues onboarding without it.
                    SecurePreferences.savePreferences(getActivity(), "is_login", true);
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    getActivity().finish();
                } else {
                    loadFragmentLoginFull(new BasicInfoFrag(), "BasicInfoFrag");
                }
            } else {
                showToast(1, model.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
