/*
 * Sends a new password for a known user_id. The id arrives through the constructor and is kept
 * across recreation through the saved instance state. onSetPasswordClick checks both fields
 * locally and then posts them, together with the id, to the forgot-password reset endpoint. On a
 * successful reply the server's message is shown and the fragment pops itself off the back stack.
 * A failed reply only shows the message.
 */
package com.ellalix.learner.registerlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

/**
 * Sets a new password for user_id after the reset OTP was verified, then returns to the password
 * screen.
 */
public class ForgotChangePassFrag extends BaseFragment {

    @BindView(R.id.edt_new_pass)
    EditText edt_new_pass;
    @BindView(R.id.edt_con_pass)
    EditText edt_con_pass;

    String user_id = "";

    /**
     * The framework recreates the fragment through this empty constructor, which is why
     * onCreateView also restores user_id from the saved state.
     */
    public ForgotChangePassFrag() {
    }

    public ForgotChangePassFrag(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_password, container, false);
        ButterKnife.bind(this, view);
        // Runs only on recreation; on first creation the value passed to the constructor is kept.
        if (savedInstanceState != null) {
            user_id = savedInstanceState.getString("user_id");
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user_id", user_id);
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        edt_new_pass.requestFocus();
    }

    @OnClick(R.id.btn_set)
    void onSetPasswordClick() {
        String newPass = edt_new_pass.getText().toString().trim();
        String confirmPass = edt_con_pass.getText().toString().trim();
        // The checks run in order: empty new password, empty confirmation, then mismatch. Both
        // values are trimmed first, so "abc " and "abc" count as a match, and the trimmed value is
        // what gets sent.
        if (newPass.isEmpty()) {
            showToast(1, getString(R.string.enter_new_pwd));
        } else if (confirmPass.isEmpty()) {
            showToast(1, getString(R.string.enter_confirm_pwd));
        } else if (!newPass.equals(confirmPass)) {
            showToast(1, getString(R.string.new_and_confirm_not_match));
        } else if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("user_id", user_id);
            params.put("new_password", newPass);
            params.put("confirm_password", confirmPass);
            WebApiHelper.callPostApi(frag_context, Constants.FORGOT_RESET_PASSWORD_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                    // isStatus chooses the branch. Both branches show the server's message; only
                    // the first toast argument differs, 2 on success and 1 on failure.
                    if (model.isStatus()) {
                        showToast(2, model.getMessage());
                        // Popping the back stack returns to the previous screen once the password
                        // is changed.
                        onBack();
                    } else {
                        showToast(1, model.getMessage());
                    }
                }
            });
        }
    }
}
