/*
 * Lets a student edit the stored profile and save it to the server. initView fills the form from
 * the user_data JSON in secure preferences. onUpdateClick checks the names and email and then
 * posts every profile field. parseData re-saves the profile from the reply, refreshes an open
 * MyProfileFrag and leaves this screen.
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

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class EditProfileFrag extends BaseFragment {

    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edt_city)
    EditText edt_city;
    @BindView(R.id.edt_date)
    EditText edt_date;

    /**
     * Parsed from user_data in initView and used again in onUpdateClick for the values the form
     * does not edit; user_data must be present for initView to fill the form.
     */
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_edit_profile, container, false);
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
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        edtFirstName.setText(userModel.getUserFirstName());
        edtLastName.setText(userModel.getUserLastName());
        edtEmail.setText(userModel.getUserEmail());
        edtMobile.setText(userModel.getUserMobile());
        // The mobile field is read-only, and the request takes the number from userModel, not from
        // this field.
        edtMobile.setEnabled(false);
        edt_city.setText(userModel.getUserCity());
        edt_date.setText(userModel.getUserDob());
    }

    /**
     * Only opens the picker; the chosen date reaches the form through setDate.
     */
    @OnClick(R.id.edt_date)
    public void onDateClick() {
        new CustomDatePickerFragment().show(getFragmentManager(), "CustomDatePickerFragment");
    }

    /**
     * Writes the given string into the date field as it is; no format check is done here or before
     * sending.
     */
    public void setDate(String date) {
        edt_date.setText(date);
    }

    @OnClick(R.id.btnUpdate)
    public void onUpdateClick() {
        // Checks run in order and stop at the first failure: first name, then last name, then
        // email. Email may be left blank but must pass Constants.isValid when given. Text made
        // only of spaces counts as blank after trimming.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_first_name));
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_last_name));
        } else if (!edtEmail.getText().toString().trim().isEmpty() && !Constants.isValid(edtEmail.getText().toString().trim())) {
            showToast(1, getString(R.string.enter_valid_email));
        } else if (Constants.isOnline(getActivity())) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_96_STUDENT_PROFILE_UPDATED_CLICKED, "HomeActivity");
            // Sent only when online. Edited fields are posted trimmed, and gender, ids, board,
            // standard, login type, notify flag and medium language are copied unchanged from the
            // stored profile.
            WebApiHelper apiHelper = new WebApiHelper(156, this, true);
            RequestParams params = new RequestParams();
            params.put("user_first_name", edtFirstName.getText().toString().trim());
            params.put("user_last_name", edtLastName.getText().toString().trim());
            params.put("user_mobile", userModel.getUserMobile());
            params.put("user_email", edtEmail.getText().toString().trim());
            params.put("user_city", edt_city.getText().toString().trim());
            params.put("user_dob", edt_date.getText().toString().trim());
            params.put("user_gender", userModel.getUserGender());
            params.put("user_id", userModel.getUserId());
            params.put("current_board_id", userModel.getCurrentBoardId());
            params.put("current_standard_id", userModel.getCurrentStandardId());
            params.put("login_type", userModel.getLoginType());
            params.put("notify_me", userModel.getNotify_me());
            params.put("user_medium_language", userModel.getUser_medium_language());
            apiHelper.callPostApi(Constants.BASE_URL + Constants.SET_UP_PROFILE_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * On a true status, the reply is saved as user_data and a fragment tagged MyProfileFrag, if
     * present, has initView called again before this screen is popped. An error code equal to
     * Constants.UNAUTHORISED logs out, other failures show the server message, and a parse failure
     * shows a generic error.
     */
    public void parseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.optBoolean("status")) {
                // Gson keeps only the reply fields that map onto UserModel, so the saved JSON has
                // the model's shape rather than the raw reply.
                UserModel model = new Gson().fromJson(response, UserModel.class);
                SecurePreferences.savePreferences(getActivity(), "user_data", new Gson().toJson(model));
                showToast(2, object.optString("message"));
                MyProfileFrag myProfileFrag = (MyProfileFrag) getFragmentManager().findFragmentByTag("MyProfileFrag");
                if (myProfileFrag != null) {
                    myProfileFrag.initView();
                }
                getFragmentManager().popBackStack();
            } else if (object.optInt("error") == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, object.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(1, getString(R.string.somthing_wrong));
        }
    }
}
