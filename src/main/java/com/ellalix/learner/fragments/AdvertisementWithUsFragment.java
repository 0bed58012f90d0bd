/*
 * Form screen for sending an advertising enquiry. onCreateView binds six EditText fields through
 * ButterKnife, then initView attaches a watcher that strips spaces from the website field. A
 * submit click runs isValidate, which checks the fields in a fixed order, and then
 * saveAdvertiseApi posts the values together with the stored user id. On a successful reply the
 * screen shows a toast and pops itself off the back stack. An UNAUTHORISED error logs the user
 * out, and any other error shows the server's message. A call-us row opens the dialer with a
 * stored number.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

public class AdvertisementWithUsFragment extends BaseFragment {
    @BindView(R.id.edtUserName)
    EditText edtUserName;
    @BindView(R.id.edtOrganizationName)
    EditText edtOrganizationName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtWebsite)
    EditText edtWebsite;
    @BindView(R.id.edtAdDetail)
    EditText edtAdDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advertise_with_us_fragment, container, false);
        // Binding has to happen before initView, because initView uses edtWebsite.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    public void onBack() {
        // getFragmentManager returns null once the fragment is detached, so a call after
        // detachment does nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void initView() {
        /*To Avoid whitespace*/
        edtWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String result = editable.toString().replaceAll(" ", "");
                // setText fires afterTextChanged again. The second pass finds no spaces and stops
                // here, which prevents endless recursion.
                if (!editable.toString().equals(result)) {
                    edtWebsite.setText(result);
                    // setText moves the cursor to the start, so it is placed back at the end of
                    // the cleaned text.
                    edtWebsite.setSelection(result.length());
                }
            }
        });
        Constants.isOnline(getActivity());
    }

    @OnClick(R.id.btnSubmitAd)
    void onSubmitAdvertiseClick() {
        if (isValidate()) {
            saveAdvertiseApi();
        }
    }

    /**
     * Checks run top to bottom and only the first failing field gets an error. With an empty name
     * and a bad email, only the name is flagged. Returns true only when every check passes. The
     * website format is checked last and reported by a toast, not by a field error.
     */
    boolean isValidate() {
        if (edtUserName.getText().toString().isEmpty()) {
            edtUserName.setError(getString(R.string.txt_empty_name));
        } else if (edtOrganizationName.getText().toString().isEmpty()) {
            edtOrganizationName.setError(getString(R.string.txt_empty_organization));
        } else if (edtEmail.getText().toString().isEmpty()) {
            edtEmail.setError(getString(R.string.txt_empty_email));
        } else if (!Constants.isValid(edtEmail.getText().toString())) {
            edtEmail.setError(getString(R.string.enter_valid_email));
        } else if (edtMobile.getText().toString().isEmpty()) {
            edtMobile.setError(getString(R.string.txt_empty_mobile));
        } else if (edtMobile.getText().toString().length() < 10) {
            edtMobile.setError(getString(R.string.enter_valid_mobile));
        } else if (edtWebsite.getText().toString().isEmpty()) {
            edtWebsite.setError(getString(R.string.txt_empty_website));
        } else if (edtAdDetail.getText().toString().isEmpty()) {
            edtAdDetail.setError(getString(R.string.txt_empty_ad_detail));
        } else if (!Constants.isValidWebsite(edtWebsite.getText().toString())) {
            showToast(1,getString(R.string.txt_invalid_website));
        } else {
            return true;
        }
        return false;
    }

    void saveAdvertiseApi() {
        RequestParams params = new RequestParams();
        // The user id comes from secure preferences rather than from the form.
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        params.put("ad_username", edtUserName.getText().toString());
        params.put("ad_org_name", edtOrganizationName.getText().toString());
        params.put("ad_org_email", edtEmail.getText().toString());
        params.put("ad_org_website", edtWebsite.getText().toString());
        params.put("ad_org_mobile", edtMobile.getText().toString());
        params.put("ad_detail", edtAdDetail.getText().toString());
        params.put("ad_from", "A");
        // The response is parsed into ResponseModel. Its status decides between closing the screen
        // and reporting the error.
        WebApiHelper.callPostApi(frag_context, Constants.ADVERTISE_SAVE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {

                try {
                    ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                    if (model.isStatus()) {
                        showToast(2,model.getMessage());
                        // After a successful save the form is popped off the back stack.
                        onBack();
                    } else {
                        if(model.getError() == Constants.UNAUTHORISED)
                        {
                            logout();
                        } else {
                            showToast(1,model.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // A reply that fails to parse is only printed, and the form stays open
                    // unchanged.
                    e.printStackTrace();
                }

            }


        });
    }

    /**
     * This handler requires the host to be HomeActivity; any other host fails the cast.
     */
    @OnClick(R.id.lin_callus)
    public void onLinCallUs()
    {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_84_FEEDBACK_CALL_CLICKED, "HomeActivity");
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The number comes from the "mobile_number" preference.
        intent.setData(Uri.parse("tel:" + SecurePreferences.getStringPreference(getActivity(), "mobile_number")));
        startActivity(intent);
    }
}
