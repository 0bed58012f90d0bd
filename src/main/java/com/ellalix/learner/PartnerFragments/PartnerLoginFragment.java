/*
 * Runs the partner sign-in screen: it inflates the layout, binds its views and starts fetching a
 * Firebase instance-ID token in the background so the token can go with the login. A login tap
 * checks connectivity, logs an event through the hosting LoginActivity and checks that both fields
 * are filled. It then posts the email, the password and the token to the partner login endpoint.
 * parseData turns the JSON reply into a PartnerModel, and on success it stores the session in
 * SecurePreferences and swaps the host activity for PartnerActivity. Other taps toggle help, open
 * password recovery or sign-up, or hand off to an email app or the dialer.
 */
package com.ellalix.learner.PartnerFragments;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.json.JSONObject;

public class PartnerLoginFragment extends BaseFragment {
    @BindView(R.id.card_help)
    CardView card_help;

    @BindView(R.id.edt_password)
    EditText edt_password;

    @BindView(R.id.img_toggle)
    ImageView img_toggle;

    @BindView(R.id.edtPassword)
    RelativeLayout edtPassword;

    @BindView(R.id.edtEmail)
    EditText edtEmail;

    /**
     * Filled asynchronously by initView. It stays null until the Firebase task succeeds, and a
     * failed task leaves it unchanged, so callApi sends whatever value it holds at that moment.
     */
    String firebase_token;
    /**
     * True while the password is shown as plain text. It starts false, so the first tap on the eye
     * icon reveals the password.
     */
    boolean toggle = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_partner, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Bound to both the help link and the card's close icon, so either one flips the card between
     * visible and gone.
     */
    @OnClick({R.id.txt_help, R.id.img_close})
    public void onHelpClick() {
        if (card_help.getVisibility() == View.VISIBLE) {
            card_help.setVisibility(View.GONE);
        } else {
            card_help.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast requires the host to be LoginActivity, and any other host throws ClassCastException
     * before the recovery screen loads.
     */
    @OnClick(R.id.txt_forget)
    public void onForget() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_124_FORGOT_PWD_PARTNER_LOGIN,"LoginActivity");
        loadFragmentFull(new ForgetPasswordFragment(), "ForgetPasswordFragment");

    }

    @OnClick(R.id.txt_mail)
    public void onMailClick() {
        try {
            String[] TO = {getResources().getString(R.string.contactmail)};
            String subject = getString(R.string.support) + " ";
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, TO);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            emailIntent.setType("text/plain");
            // Looks for a Gmail handler among the apps that accept this plain-text send intent. A
            // package ending in .gm or an activity name containing "gmail" counts, and the last
            // match in the list wins.
            List<ResolveInfo> matches = getActivity().getPackageManager().queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            // With no match the intent gets no explicit class and the system picks the handler.
            // Any failure, including having no handler at all, is caught and only printed.
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            startActivity(emailIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.txt_contact)
    public void onCallClick() {
        // ACTION_DIAL opens the dialer with the stored mobile_number filled in but does not place
        // the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + SecurePreferences.getStringPreference(getActivity(), "mobile_number")));
        startActivity(callIntent);
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    public void callApi() {
        WebApiHelper webApiHelper = new WebApiHelper(172, this, true);
        RequestParams requestParams = new RequestParams();
        // Email and password are trimmed before sending, and the token goes as-is, possibly null.
        requestParams.put("partner_email", edtEmail.getText().toString().trim());
        requestParams.put("partner_password", edt_password.getText().toString().trim());
        requestParams.put("token", firebase_token);
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.PARTNER_LOGIN_API, requestParams, "");
    }

    public boolean isValid() {
        // Email is checked first, so when both fields are blank only the empty-email message
        // appears.
        if (edtEmail.getText().toString().isEmpty()) {
            showToast(2, getString(R.string.txt_empty_email));
            return false;
        }

        if (edt_password.getText().toString().isEmpty()) {
            showToast(2, getString(R.string.txt_empty_password));
            return false;
        }

        return true;
    }

    @OnClick(R.id.btn_login)
    public void onLogin() {
        // When offline, nothing more happens here. The event is logged after the online check but
        // before validation, so attempts with blank fields are still counted.
        if (Constants.isOnline(getActivity())) {
            ((LoginActivity) getActivity()).callEvent(Constants.EVENT_123_LOGIN_PRESSED_PARTNER_LOGIN,"LoginActivity");
            if (isValid()) {
                callApi();
            }
        }
    }

    @Override
    public void initView() {

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        firebase_token = task.getResult().getToken();
                    }
                });
    }

    @OnClick(R.id.img_toggle)
    void onToggle() {
        // Each tap flips both the icon and the transformation: PasswordTransformationMethod masks
        // the text and HideReturnsTransformationMethod shows it.
        if (toggle) {
            img_toggle.setImageResource(R.drawable.invisibility);
            toggle = false;
            edt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            img_toggle.setImageResource(R.drawable.visibility);
            edt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            toggle = true;
        }
    }

    @OnClick(R.id.btn_works)
    void onSignUp() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_125_JOIN_US_CLICKED_PARTNER_LOGIN,"LoginActivity");
        loadFragmentFull(new InstructionFragment(), "InstructionFragment");
    }

    /**
     * Expects a JSON object whose keys map onto PartnerModel, where a true status means the login
     * succeeded.
     */
    public void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            PartnerModel partnerModel = gson.fromJson(jsonObject.toString(), PartnerModel.class);

            if (partnerModel.isStatus()) {
                // Stores the partner id as user_id, the token as access_token and the whole model
                // as JSON under partner_data, along with user_type 1 and is_login true, before
                // PartnerActivity starts.
                SecurePreferences.savePreferences(getActivity(), "user_id", partnerModel.getPartnerId());
                SecurePreferences.savePreferences(getActivity(), "access_token", partnerModel.getToken());
                SecurePreferences.savePreferences(getActivity(), "partner_data", gson.toJson(partnerModel));

                SecurePreferences.savePreferences(getActivity(), "user_type", 1);
                SecurePreferences.savePreferences(getActivity(), "is_login", true);
                startActivity(new Intent(getActivity(), PartnerActivity.class));
                // Finishing the host means Back from PartnerActivity does not lead back to this
                // login screen.
                getActivity().finish();
            } else {
                // optString gives an empty string when the reply has no message field.
                showToast(1, jsonObject.optString("message"));

            }
        } catch (Exception e) {
            // A response that fails to parse ends here. The error is logged and a general error
            // is shown to the user.
            e.printStackTrace();
            showToast(1, getString(R.string.something_went_wrong));
        }

    }


}
