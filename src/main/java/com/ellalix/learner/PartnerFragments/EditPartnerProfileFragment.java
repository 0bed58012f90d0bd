/*
 * Edit form for the signed-in partner's profile. initView fills seven fields from the model given
 * to the constructor, or parses the stored JSON when none was given, and locks the e-mail field.
 * onUpdate validates name and mobile, then posts the editable values with the stored access token
 * under request code 178. parseData handles the JSON reply: it writes accepted values back into
 * preferences, asks the tagged home fragment to rebuild, and leaves the screen.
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

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerDetailModel;
import com.ellalix.learner.model.PartnerModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

/**
 * Partner profile form, prefilled from the home reply's partner_detail (or, before that reply,
 * from the stored partner_data). Saving updates partner_data and reloads the dashboard.
 */
public class EditPartnerProfileFragment extends BaseFragment {

    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtBusiness)
    EditText edtBusiness;
    @BindView(R.id.edtaddress)
    EditText edtaddress;
    @BindView(R.id.edtWebsite)
    EditText edtWebsite;
    @BindView(R.id.edtSocial)
    EditText edtSocial;

    /**
     * Holds either the caller's model or the one parsed from preferences. When saving, only
     * getPartnerId is read from it; every other value comes from the form.
     */
    PartnerDetailModel partnerDetailModel;

    public EditPartnerProfileFragment() {
        // Used by the framework when recreating the fragment; initView then reads the stored partner.
    }

    public EditPartnerProfileFragment(PartnerDetailModel partnerDetailModel) {
        this.partnerDetailModel = partnerDetailModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_partner_profile, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        if (partnerDetailModel == null) {
            // PartnerModel is a PartnerDetailModel, so the stored JSON is parsed as the fuller
            // type and held through the parent type.
            partnerDetailModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);
        }
        edtFirstName.setText(partnerDetailModel.getPartnerName());
        edtEmail.setText(partnerDetailModel.getPartnerEmail());
        // The e-mail is shown but cannot be edited, and onUpdate never sends it.
        edtEmail.setEnabled(false);
        edtMobile.setText(partnerDetailModel.getPartnerMobile());
        edtBusiness.setText(partnerDetailModel.getPartnerBusiness());
        edtaddress.setText(partnerDetailModel.getPartner_address());
        edtWebsite.setText(partnerDetailModel.getWebsiteLink());
        edtSocial.setText(partnerDetailModel.getSocialProfileLink());
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btnUpdate)
    public void onUpdate() {
        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            edtFirstName.setError(getString(R.string.txt_empty_name));
        } else if (edtMobile.getText().toString().trim().length() < 10) {
            edtMobile.setError(getString(R.string.enter_valid_mobile));
        } else if (Constants.isOnline(getActivity())) {
            WebApiHelper webApiHelper = new WebApiHelper(178, this, true);
            RequestParams params = new RequestParams();
            params.put("partner_id", partnerDetailModel.getPartnerId());
            params.put("partner_name", edtFirstName.getText().toString().trim());
            params.put("partner_mobile", edtMobile.getText().toString().trim());
            params.put("partner_business", edtBusiness.getText().toString().trim());
            params.put("partner_address", edtaddress.getText().toString().trim());
            params.put("website_link", edtWebsite.getText().toString().trim());
            params.put("social_profile_link", edtSocial.getText().toString().trim());
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.UPDATE_PROFILE_PARTNER_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optBoolean("status")) {
                Gson gson = new Gson();
                // Starts from the stored copy rather than the form's model, so saved values the
                // form does not edit, such as the id and e-mail, are kept.
                PartnerModel partnerModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);
                partnerModel.setPartnerName(edtFirstName.getText().toString().trim());
                partnerModel.setPartnerMobile(edtMobile.getText().toString().trim());
                partnerModel.setPartnerBusiness(edtBusiness.getText().toString().trim());
                partnerModel.setPartner_address(edtaddress.getText().toString().trim());
                partnerModel.setWebsiteLink(edtWebsite.getText().toString().trim());
                partnerModel.setSocialProfileLink(edtSocial.getText().toString().trim());
                SecurePreferences.savePreferences(getActivity(), "partner_data", gson.toJson(partnerModel));

                showToast(2, jsonObject.optString("message"));
                // The home screen is looked up by its fragment tag. If it is not in the manager,
                // no rebuild happens.
                PartnerHomeFragment home = (PartnerHomeFragment) getFragmentManager().findFragmentByTag("PartnerHomeFragment");
                if (home != null) {
                    home.initView();
                }
                // The form closes only on success. A rejected reply leaves it open with the
                // entered values.
                onBack();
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
