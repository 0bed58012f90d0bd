/*
 * Shows a bottom sheet that confirms account deletion for either a partner or a student, and posts
 * the delete request with the stored access token. On success, or on an unauthorised reply, it
 * wipes stored preferences and restarts at the splash screen. The is_partner flag picks which
 * stored id and user type go into the request, and it is carried across re-creation through the
 * saved state bundle. parseData reads the JSON reply and logout does the teardown.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SplashActivity;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class DeleteBottomFrag extends BottomSheetDialogFragment {

    /**
     * Chooses the partner branch in onDelete; it stays false when the no-argument constructor is
     * used.
     */
    boolean is_partner;

    public DeleteBottomFrag() {
    }

    public DeleteBottomFrag(boolean is_partner) {
        this.is_partner = is_partner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_delete_account, container, false);
        ButterKnife.bind(this, view);
        // The platform re-creates fragments through the no-argument constructor, so the flag set
        // by the other constructor is recovered here from the value written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            is_partner = savedInstanceState.getBoolean("is_partner");
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_partner", is_partner);
    }

    /**
     * Clears the background of the sheet's parent container so only the inflated layout's own
     * background shows; getView is non-null here because onCreateView has already returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.btnCancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_delete)
    public void onDelete() {
        // When offline, nothing is sent from here.
        if (Constants.isOnline(getActivity())) {
            RequestParams params = new RequestParams();
            // Partner requests send the id from the stored partner_data JSON with type PR, so that
            // preference must hold a partner record. Student requests first log an analytics event
            // through HomeActivity, so this branch needs that host, and then send the stored
            // user_id with type ST.
            if (is_partner) {
                PartnerModel partnerModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);
                params.put("user_id", partnerModel.getPartnerId());
                params.put("user_type", "PR");
            } else {
                ((HomeActivity) getActivity()).callEvent(Constants.EVENT_95_STUDENT_DELETE_ACCOUNT_CLICKED, "HomeActivity");
                params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                params.put("user_type", "ST");
            }
            WebApiHelper apiHelper = new WebApiHelper(161, this, true);
            apiHelper.callPostApi(Constants.BASE_URL + Constants.DELETE_ACCOUNT_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * A true status shows the server message and logs out. An error code equal to
     * Constants.UNAUTHORISED logs out without a message, and any other reply only shows the
     * message. Malformed JSON is printed and otherwise ignored.
     */
    public void parseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optBoolean("status")) {
                Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
                logout();
            } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                logout();
            } else {
                Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logout() {
        // The reply can arrive after the sheet is detached, so teardown is skipped when there is
        // no activity. finishAffinity closes the current activity and those below it with the same
        // affinity, leaving the newly started splash screen.
        if (getActivity() != null) {
            SecurePreferences.clearSecurepreference(getActivity());
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finishAffinity();
        }
    }
}
