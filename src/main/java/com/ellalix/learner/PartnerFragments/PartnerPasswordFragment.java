/*
 * Lets a partner change their password. initView restores the stored partner record from
 * preferences into partnerModel, which callApi later reads for the partner id. onChange validates
 * the two fields, reports an event through the host PartnerActivity, and posts the request.
 * parseData then handles the server reply.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class PartnerPasswordFragment extends BaseFragment {

    @BindView(R.id.edtNew)
    EditText edtNew;
    @BindView(R.id.edtOld)
    EditText edtOld;

    /**
     * Parsed from the "partner_data" preference each time the view is created.
     */
    PartnerModel partnerModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        partnerModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: old empty, then
     * new empty, then old equal to new.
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
        } else {
            return true;
        }

    }

    @OnClick(R.id.btn_change)
    public void onChange() {
        // The cast requires the host activity to be a PartnerActivity.
        if (isValid()) {
            ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_146_PARTNER_CHANGE_PASSWORD_CLICKED, "PartnerActivity");
            callApi();
        }
    }

    public void callApi() {
        WebApiHelper webApiHelper = new WebApiHelper(190, this, true);
        RequestParams params = new RequestParams();
        params.put("partner_id", partnerModel.getPartnerId());
        // Passwords are sent trimmed, the same form isValid checked, and the stored access token
        // is passed as the last argument.
        params.put("new_password", edtNew.getText().toString().trim());
        params.put("old_password", edtOld.getText().toString().trim());
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.PARTNER_CHANGE_PASSWORD_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    /**
     * Success shows the server message and pops back. Error 201 logs out. A missing "error" field
     * falls through to showing the server message.
     */
    public void parseData(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean success = jsonObject.optBoolean("status");
            if (success) {
                showToast(2, jsonObject.optString("message"));
                // The screen is left only after a successful change; any other outcome keeps the
                // form and its text.
                getFragmentManager().popBackStack();
            } else if (jsonObject.optLong("error") == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, jsonObject.optString("message"));
            }

        } catch (Exception e) {
            // Malformed JSON is only printed and no toast appears.
            e.printStackTrace();
        }
    }


}
