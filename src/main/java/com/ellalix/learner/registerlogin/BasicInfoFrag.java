/*
 * Collects a student's basic profile. initView fills the form from the user_data JSON held in
 * SecurePreferences and from a separately stored referral code. onDateClick opens the date picker,
 * whose result comes back through setDate. onNext checks the fields, writes them into the same
 * UserModel and saves it as user_data before moving to SelectBoardFrag. That saved record is the
 * state this step shares with the rest of onboarding, so it must be written before navigation.
 */
package com.ellalix.learner.registerlogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.CustomDatePickerFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;

/**
 * First onboarding step for a student whose profile is incomplete: name, e-mail, city, date of
 * birth, gender and the inviter's referral code go into the stored user_data, which
 * SelectMediumFrag finally sends. Next leads to the board choice.
 */
public class BasicInfoFrag extends BaseFragment {

    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edt_city)
    EditText edt_city;
    @BindView(R.id.edt_date)
    TextView edt_date;
    @BindView(R.id.radio_gender)
    RadioGroup radio_gender;
    @BindView(R.id.edtrefcode)
    EditText edtrefcode;

    /**
     * Parsed once in initView and changed in onNext, so the fields of the stored record that this
     * form does not show are written back as they were parsed.
     */
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basic_info_frag, container, false);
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
        // The form is pre-filled from the stored record, so the first and last name, e-mail, city
        // and birth date already saved appear in the fields.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        edtFirstName.setText(userModel.getUserFirstName());
        edtLastName.setText(userModel.getUserLastName());
        edtEmail.setText(userModel.getUserEmail());
        edt_city.setText(userModel.getUserCity());
        edt_date.setText(userModel.getUserDob());
        // The referral code is read from its own preference key, not from user_data; onNext then
        // copies it into the record.
        edtrefcode.setText(SecurePreferences.getStringPreference(frag_context, "refer code"));
    }

    /**
     * Called by CustomDatePickerFragment with the picked date as "d-M-yyyy".
     */
    public void setDate(String date) {
        edt_date.setText(date);
    }

    @OnClick(R.id.edt_date)
    void onDateClick() {
        new CustomDatePickerFragment().show(getParentFragmentManager(), "CustomDatePickerFragment");
    }

    @OnClick(R.id.btn_next)
    void onNext() {
        String email = edtEmail.getText().toString().trim();
        // The checks run in order and only the first failing one shows a toast. City, gender and
        // referral code are not checked. The date is not trimmed because it is set only by the
        // picker or from the stored record.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_first_name));
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            showToast(1, getString(R.string.enter_last_name));
        } else if (!Constants.isValid(email)) {
            showToast(1, getString(R.string.enter_valid_email));
        } else if (edt_date.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.select_date));
        } else {
            ((LoginActivity) getActivity()).callEvent(Constants.EVENT_108_NEXT_PRESSED_IN_BASIC_INFO, "LoginActivity");
            userModel.setUserFirstName(edtFirstName.getText().toString().trim());
            userModel.setUserLastName(edtLastName.getText().toString().trim());
            userModel.setUserEmail(email);
            userModel.setUserCity(edt_city.getText().toString().trim());
            userModel.setUserDob(edt_date.getText().toString());
            // The checked button is looked up inside the group, and the saved gender is that
            // button's visible label text, not its id.
            RadioButton gender = radio_gender.findViewById(radio_gender.getCheckedRadioButtonId());
            userModel.setUserGender(gender.getText().toString());
            userModel.setReferral_code(edtrefcode.getText().toString().trim());
            // The record is saved before navigating, so the next step reads the updated user_data
            // from preferences.
            SecurePreferences.savePreferences(frag_context, "user_data", new Gson().toJson(userModel));
            loadFragmentLoginFull(new SelectBoardFrag(), "SelectBoardFrag");
        }
    }
}
