/*
 * Collects a partner's registration details, checks them in a fixed order and posts them to the
 * partner register endpoint. onSignUp logs an event on the host, which must be a LoginActivity,
 * then stops at the first empty field or unticked agreement, marking the field or showing a toast.
 * When every check passes, the first and last names are capitalised and joined, and five values
 * are sent through WebApiHelper. parseData reads a JSON reply. On success it saves the returned
 * partner id as user_id and swaps this screen for the OTP screen; otherwise it logs out on an
 * unauthorised error code or shows the server message.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class PartnerSignUpFragment extends BaseFragment {

    /**
     * Tapping it runs onSignUp.
     */
    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.edtFirstName)
    EditText edtFirstName;

    @BindView(R.id.edtLastName)
    EditText edtLastName;

    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.edtaddress)
    EditText edtaddress;

    @BindView(R.id.edtMobile)
    EditText edtMobile;

    @BindView(R.id.edtBusiness)
    EditText edtBusiness;

    /*Terms*/
    @BindView(R.id.row_terms)
    LinearLayout row_terms;
    /**
     * Must be ticked before signup goes ahead; it is checked only after all six text fields are
     * filled.
     */
    @BindView(R.id.radio_terms)
    CheckBox radio_terms;
    /**
     * Tapping this label opens the terms; it does not change the checkbox.
     */
    @BindView(R.id.txt_terms)
    TextView txt_terms;
    /*privacy*/
    @BindView(R.id.row_policy)
    LinearLayout row_policy;
    @BindView(R.id.radio_policy)
    CheckBox radio_policy;
    @BindView(R.id.txt_policy)
    TextView txt_policy;

    /*disclaimer*/
    @BindView(R.id.row_desclaimer)
    LinearLayout row_desclaimer;
    @BindView(R.id.radio_desclaimer)
    CheckBox radio_desclaimer;
    @BindView(R.id.txt_desclaimer)
    TextView txt_desclaimer;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_partner_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Nothing to set up here; all work happens in the click handlers and parseData.
     */
    @Override
    public void initView() {

    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    /*Terms*/
    @OnClick(R.id.txt_terms)
    public void onTerms(){
        ((LoginActivity)getActivity()).callEvent(Constants.EVENT_131_PARTNER_TERMS_AND_CONDITION_CLICKED, "LoginActivity");
        // Logs the terms event on the host, which must be a LoginActivity or the cast fails, then
        // opens the terms screen through loadFragmentFull.
        loadFragmentFull(new PartnerTermsFragment(),"PartnerTermsFragment");
    }
    /*privacy*/
    @OnClick(R.id.txt_policy)
    public void onPolicy(){
        ((LoginActivity)getActivity()).callEvent(Constants.EVENT_129_PARTNER_PRIVACY_POLICY_CLICKED, "LoginActivity");
        // Same pattern as onTerms, for the privacy policy.
        loadFragmentFull(new PartnerPrivacyPolicyFragment(),"PartnerPrivacyPolicyFragment");
    }
    /*disclaimer*/
    @OnClick(R.id.txt_desclaimer)
    public void onDesclaimer(){
        ((LoginActivity)getActivity()).callEvent(Constants.EVENT_130_PARTNER_DISCLAIMER_CLICKED, "LoginActivity");
        // Same pattern as onTerms, for the disclaimer.
        loadFragmentFull(new PartnerDisclaimerFragment(),"PartnerDisclaimerFragment");
    }


    @OnClick(R.id.btnNext)
    void onSignUp(){
        ((LoginActivity)getActivity()).callEvent(Constants.EVENT_132_PARTNER_SIGN_UP_CLICKED, "LoginActivity");
        // Only the first failing check is reported. First and last name are trimmed before the
        // test, so a name of only spaces counts as empty.
        if (edtFirstName.getText().toString().trim().isEmpty()){
            // Marks the field with an error indicator; no request is sent.
            edtFirstName.setError("?");
        }else if (edtLastName.getText().toString().trim().isEmpty()){
            edtLastName.setError("?");
        }else if (edtEmail.getText().toString().isEmpty()){
            edtEmail.setError("?");
        }else if (edtaddress.getText().toString().isEmpty()){
            edtaddress.setError("?");
        }else if (edtMobile.getText().toString().isEmpty()){
            edtMobile.setError("?");
        }else if (edtBusiness.getText().toString().isEmpty()){
            edtBusiness.setError("?");
        }else if (!radio_terms.isChecked()) {
            // The agreements are checked in order: terms, then privacy, then disclaimer, each with
            // its own toast.
            showToast(1, getString(R.string.agree_tnc_msg));
        } else if (!radio_policy.isChecked()) {
            showToast(1, getString(R.string.agree_privacy_msg));
        } else if (!radio_desclaimer.isChecked()) {
            showToast(1, getString(R.string.agree_disclaimer_msg));
        }else {
            // substring(0,1) cannot run past the end, because the trimmed name passed the empty
            // check. Only the first letter changes, so " anna " becomes "Anna" and "mcDonald"
            // becomes "McDonald".
            String firstName = edtFirstName.getText().toString().trim().substring(0,1).toUpperCase()+edtFirstName.getText().toString().trim().substring(1);
            String lastName = edtLastName.getText().toString().trim().substring(0,1).toUpperCase()+edtLastName.getText().toString().trim().substring(1);
            WebApiHelper partnerHelper = new WebApiHelper(173, this, true);
            RequestParams params = new RequestParams();
            // Sent as one string, for example "Anna Smith". Every other value is trimmed before it
            // is put.
            params.put("partner_name", firstName+" "+lastName);
            params.put("partner_email", edtEmail.getText().toString().trim());
            params.put("partner_business", edtBusiness.getText().toString().trim());
            params.put("partner_mobile", edtMobile.getText().toString().trim());
            params.put("partner_address", edtaddress.getText().toString().trim());
            // Posts the five form values to BASE_URL followed by PARTNER_REGISTER_API.
            partnerHelper.callPostApi(Constants.BASE_URL+Constants.PARTNER_REGISTER_API, params, "");
        }
    }

    public void parseData(String responses) {
        // Any failure, including a reply that is not JSON, is caught below and only printed,
        // leaving the form unchanged.
        try {
            JSONObject object = new JSONObject(responses);
            // optBoolean reads a missing or non-boolean status as false, so such a reply takes the
            // failure branch.
            if (object.optBoolean("status")){
                Toast.makeText(getActivity(), object.optString("message"), Toast.LENGTH_LONG).show();
                // The whole reply is mapped onto PartnerModel, and its partner id is saved under
                // user_id before moving on.
                PartnerModel partnerModel = new Gson().fromJson(object.toString(), PartnerModel.class);
                SecurePreferences.savePreferences(getActivity(), "user_id",partnerModel.getPartnerId());
                // Pops this screen, then loads the OTP fragment in its place.
                getFragmentManager().popBackStack();
                loadFragmentFull(new PartnerOTPFragment(),"PartnerOTPFragment");
            }else {
                // optInt reads a missing error as 0 before the comparison with UNAUTHORISED. Any
                // other code falls through to showing the server message.
                if (object.optInt("error") == Constants.UNAUTHORISED){
                    logout();
                }
                else {
                    showToast(1, object.optString("message"));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
