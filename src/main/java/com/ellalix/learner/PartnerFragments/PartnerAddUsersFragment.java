/*
 * Lets a signed-in partner add a user. initView decodes the partner record from secure
 * preferences, add checks the form and posts it with WebApiHelper, and parseData handles the raw
 * JSON reply. On success parseData shows the server message, asks PartnerViewUsersFragment to call
 * its API again if that fragment is found by tag, and closes this screen. On failure it either
 * logs out or shows the message.
 */
package com.ellalix.learner.PartnerFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class PartnerAddUsersFragment extends BaseFragment {

    /**
     * Partner record decoded from the "partner_data" preference in initView; add reads its partner
     * id, so initView must have run before the add button is tapped.
     */
    PartnerModel partnerModel;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtBoard)
    EditText edtBoard;
    @BindView(R.id.edtStd)
    EditText edtStd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_add_users, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        partnerModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btnAdd)
    public void add() {
        // Fields are checked top to bottom and only the first empty one gets an error. For
        // example, with both name and email empty, only the name field is flagged. The request is
        // sent only when all five are non-empty.
        if (edtFirstName.getText().toString().isEmpty())
            edtFirstName.setError(getString(R.string.txt_empty_name));

        else if (edtEmail.getText().toString().isEmpty())
            edtEmail.setError(getString(R.string.txt_empty_email));

        else if (edtMobile.getText().toString().isEmpty())
            edtMobile.setError(getString(R.string.txt_empty_mobile));

        else if (edtBoard.getText().toString().isEmpty())
            edtBoard.setError(getString(R.string.txt_empty_board));

        else if (edtStd.getText().toString().isEmpty())
            edtStd.setError(getString(R.string.txt_empty_std));

        else {
            // Request code 198 identifies this call to WebApiHelper, which also receives this
            // fragment.
            WebApiHelper webApiHelper = new WebApiHelper(198, PartnerAddUsersFragment.this, true);
            RequestParams params = new RequestParams();
            params.put("partner_id", partnerModel.getPartnerId());
            params.put("user_name", edtFirstName.getText().toString().trim());
            params.put("user_board", edtBoard.getText().toString().trim());
            params.put("user_standard", edtStd.getText().toString().trim());
            params.put("user_mobile", edtMobile.getText().toString().trim());
            // The access token from secure preferences travels with the request as its third
            // argument.
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_PARTNER_USER_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    public void parseData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            // optBoolean gives false when "status" is missing or not a boolean, so such a reply
            // takes the failure branch.
            if (obj.optBoolean("status")) {
                Toast.makeText(getActivity(), obj.optString("message"), Toast.LENGTH_LONG).show();
                // refresh the user list if it is on the back stack
                Fragment fragment=getFragmentManager().findFragmentByTag("PartnerViewUsersFragment");
                // The lookup finds the list screen only if it was added under exactly this tag. A
                // fragment under that tag that is not a PartnerViewUsersFragment makes the cast
                // throw, which the catch below absorbs.
                if (fragment!=null){
                    ((PartnerViewUsersFragment)fragment).callApi();
                }
                // The toast and the list refresh happen before this screen is popped.
                onBack();
            } else {
                // optInt gives 0 for a missing error code. Only a code equal to
                // Constants.UNAUTHORISED logs the user out; any other code shows the server
                // message.
                if (obj.optInt("error") == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    showToast(1, obj.optString("message"));
                }
            }
        } catch (Exception e) {
            // Malformed JSON is only printed, so the screen stays open with no message to the
            // user.
            e.printStackTrace();
        }
    }
}
