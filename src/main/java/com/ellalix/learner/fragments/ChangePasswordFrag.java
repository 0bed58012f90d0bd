/*
 * Changes the user's password. The change button runs isValid, and only if that passes and the
 * device is online does it post the trimmed current, new and confirm values. A successful response
 * shows the server message and pops this fragment. An unauthorised error logs the user out, and
 * any other error shows the message as toast type 1. The back button pops the back stack without
 * sending anything.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class ChangePasswordFrag extends BaseFragment {

    @BindView(R.id.edtNew)
    EditText edtNew;
    @BindView(R.id.edt_con_pass)
    EditText edt_con_pass;
    @BindView(R.id.edtOld)
    EditText edtOld;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.change_password_frag, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    @OnClick({R.id.img_back})
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
    }

    /**
     * Validation runs before the online check, so a form error is shown even when the device is
     * offline.
     */
    @OnClick({R.id.btn_change})
    public void onChange() {
        if (isValid()) {
            callApi();
        }
    }

    public void callApi() {
        if (Constants.isOnline(frag_context)) {
            // All three values are trimmed, so surrounding spaces never reach the server; this
            // matches how isValid compared them.
            RequestParams requestParams = new RequestParams();
            requestParams.put("new_password", edtNew.getText().toString().trim());
            requestParams.put("confirm_password", edt_con_pass.getText().toString().trim());
            requestParams.put("current_password", edtOld.getText().toString().trim());
            WebApiHelper.callPostApi(frag_context, Constants.PASSWORD_CHANGE_API, requestParams, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        showToast(2, responseModel.getMessage());
                        // The screen closes only on success; on failure the typed values stay so
                        // the user can correct them.
                        getParentFragmentManager().popBackStack();
                    } else {
                        if (responseModel.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(1, responseModel.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast: current
     * empty, new empty, new equal to current, then new different from confirm. For example,
     * current "abc" with new "abc" fails the third check. Current "abc", new "xyz" and an empty
     * confirm fails the fourth, which is how an empty confirm field is caught.
     */
    public boolean isValid() {
        if (edtOld.getText().toString().trim().isEmpty()) {
            showToast(2, getString(R.string.enter_old_pwd));
            return false;
        } else if (edtNew.getText().toString().trim().isEmpty()) {
            showToast(2, getString(R.string.enter_new_pwd));
            return false;
        } else if (edtOld.getText().toString().trim().equals(edtNew.getText().toString().trim())) {
            showToast(2, getString(R.string.enter_old_new_pwd_not_match));
            return false;
        } else if (!edtNew.getText().toString().trim().equals(edt_con_pass.getText().toString().trim())) {
            showToast(2, getString(R.string.new_and_confirm_not_match));
            return false;
        }
        return true;
    }
}
