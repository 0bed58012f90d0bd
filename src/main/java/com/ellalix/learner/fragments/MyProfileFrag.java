/*
 * Builds the signed-in user's profile screen: initView reads the "user_data" JSON from
 * SecurePreferences into a UserModel, fills the name, email, mobile and photo, and shows or hides
 * rows by the stored user type. Most row clicks log an event through the host HomeActivity, then
 * open a full-screen fragment or a dialog. Logout asks for confirmation, posts the user id with
 * the stored access token, and parseData handles the reply by resetting the theme to light mode
 * and calling logout. userModel is shared state: initView sets it and logoutUser reads it.
 */
package com.ellalix.learner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.dialogFragment.NotiSettingsFrag;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.FontStyle;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class MyProfileFrag extends BaseFragment {


    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_email)
    TextView txt_email;
    @BindView(R.id.txt_mobile)
    TextView txt_mobile;
    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.lin_terms_service)
    LinearLayout lin_terms_service;
    @BindView(R.id.lin_privacy_policy)
    LinearLayout lin_privacy_policy;
    @BindView(R.id.lin_logout)
    LinearLayout lin_logout;
    @BindView(R.id.lin_cancellation_refund_policy)
    LinearLayout lin_cancellation_refund_policy;
    @BindView(R.id.lin_my_purchase)
    LinearLayout lin_my_purchase;
    @BindView(R.id.lin_delete_ac)
    LinearLayout lin_delete_ac;

    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must come after ButterKnife.bind because it writes to the bound TextViews and
        // ImageView, which are still null before binding.
        LayoutInflater inflater2 = LayoutInflater.from(getActivity());
        View view = inflater2.inflate(R.layout.myprofile_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Pops the top transaction of the fragment manager's back stack instead of finishing the
        // activity.
        getFragmentManager().popBackStack();
    }

    /**
     * Like most handlers here, this one casts the activity to HomeActivity to send an event first,
     * so it throws ClassCastException under any other host.
     */
    @OnClick(R.id.lin_terms_service)
    public void onTermsServiceClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_89_STUDENT_TNC_CLICKED, "HomeActivity");
        TermsOfServiceFrag termsOfServiceFrag = new TermsOfServiceFrag();
        loadFragmentFull(termsOfServiceFrag, "TermsOfServiceFrag");
    }

    @OnClick(R.id.lin_privacy_policy)
    public void onPrivacyPolicyClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_90_STUDENT_PRIVACY_CLICKED, "HomeActivity");
        PrivacyPolicyFrag privacyPolicyFrag = new PrivacyPolicyFrag();
        loadFragmentFull(privacyPolicyFrag, "PrivacyPolicyFrag");
    }

    @OnClick(R.id.lin_cancellation_refund_policy)
    public void onCancelationAndRefundClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_157_CANCELATION_REFUND_POLICY_CLICKED, "HomeActivity");
        CancelationRefundPolicyFrag cancelationRefundPolicy = new CancelationRefundPolicyFrag();
        loadFragmentFull(cancelationRefundPolicy, "CancelationRefundPolicyFrag");
    }

    @OnClick(R.id.lin_delete_ac)
    public void onDelete() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_91_DELETE_FRAG_CLICKED, "HomeActivity");
        // Shown as a dialog with tag "DIALOG" rather than through loadFragmentFull, so this screen
        // is not replaced while it is open.
        DeleteBottomFrag deleteBottomFrag = new DeleteBottomFrag(false);
        deleteBottomFrag.show(getFragmentManager(), "DIALOG");
    }

    @OnClick(R.id.rel_img)
    public void onEditClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_91_EDIT_PROFILE_FRAG_CLICKED, "HomeActivity");
        EditProfileFrag editProfileFrag = new EditProfileFrag();
        loadFragmentFull(editProfileFrag, "EditProfileFrag");
    }

    @OnClick(R.id.lin_history)
    public void onHistory() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_149_HISTORY_CLICKED, "HomeActivity");
        HistoryFragment historyFragment = new HistoryFragment();
        loadFragmentFull(historyFragment, "HistoryFragment");
    }

    @OnClick(R.id.lin_logout)
    public void onLogoutClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_92_STUDENT_LOG_OUT_CLICKED, "HomeActivity");
        // The dialog is not cancelable, so back presses and outside touches don't close it and the
        // user must choose one of the two buttons.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible,
            // without the default dialog window background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_route_dialog);

        TextView txt_message = dialog.findViewById(R.id.txt_message);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnLogout = dialog.findViewById(R.id.btnLogout);

        // The layout's message and button labels are replaced here with the logout wording.
        txt_message.setText(getResources().getString(R.string.loggout_msg));
        btnCancel.setText(getString(R.string.no));
        btnLogout.setText(getString(R.string.im_sure));
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before logoutUser means the dialog is already gone while the request
                // is in flight.
                dialog.dismiss();
                logoutUser();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void logoutUser(){
        // The request is tagged with code 195; parseData sends every code other than 138 to its
        // logout branch.
        WebApiHelper webApiHelper = new WebApiHelper(195,MyProfileFrag.this, false);

        RequestParams params = new RequestParams();
        // userModel is only set by initView, so this depends on onCreateView having run first.
        params.put("user_id", userModel.getUserId());

        // The access token is read from SecurePreferences at call time and sent along with the
        // POST.
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.USER_LOGOUT_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    @Override
    public void initView() {

        // The stored JSON is parsed again on every view creation, so the screen shows whatever
        // profile data was last saved.
        Gson gson = new Gson();
        String json = SecurePreferences.getStringPreference(getActivity(), "user_data");
        userModel = gson.fromJson(json, UserModel.class);

        // Glide runs only for a non-null, non-empty path. The URL is IMAGE_URL2 plus that path,
        // app_icon shows while it loads, and the image is cropped to a circle. Otherwise the
        // ImageView keeps its layout image.
        if (userModel.getUser_profile() != null && !userModel.getUser_profile().isEmpty()) {
            Glide.with(getActivity())
                    .load(Constants.IMAGE_URL2 + userModel.getUser_profile())
                    .placeholder(R.drawable.app_icon)
                    .circleCrop()
                    .into(img_profile);

        }

        txt_name.setText(userModel.getUserFirstName() + " " + userModel.getUserLastName());
        txt_email.setText(userModel.getUserEmail());
        txt_mobile.setText(userModel.getUserMobile());

        // The match ignores case: "Student" shows both rows and "Teacher" hides both. Any other
        // value leaves the visibility set in the layout.
        if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Student")) {
            lin_cancellation_refund_policy.setVisibility(View.VISIBLE);
            lin_delete_ac.setVisibility(View.VISIBLE);
        } else if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Teacher")) {
            lin_cancellation_refund_policy.setVisibility(View.GONE);
            lin_delete_ac.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.lin_change_password)
    public void changePasswordClick() {
        // Unlike the other row handlers, this one sends no event before opening its screen.
        ChangePasswordFrag changePasswordFrag = new ChangePasswordFrag();
        loadFragmentFull(changePasswordFrag, "ChangePasswordFrag");
    }

    @OnClick(R.id.lin_all_score)
    public void onLinAllScoreClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_93_STUDENT_ALL_SCORES_FRAG_CLICKED, "HomeActivity");
        AllScoreFragment allScoreFragment=new AllScoreFragment();
        loadFragmentFull(allScoreFragment,"AllScoreFragment");
    }

    @OnClick(R.id.lin_my_purchase)
    public void onPurchase() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_93_STUDENT_PURCHASE_HISTORY_FRAG_CLICKED, "HomeActivity");
        PurchaseHistoryFragment purchaseHistoryFragment=new PurchaseHistoryFragment();
        loadFragmentFull(purchaseHistoryFragment,"PurchaseHistoryFragment");
    }

    @OnClick(R.id.lin_mywallet)
    public void onWalletClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_94_STUDENT_WALLET_CLICKED, "HomeActivity");
        MyWalletFrag myWalletFrag=new MyWalletFrag();
        loadFragmentFull(myWalletFrag,"MyWalletFrag");
    }

    @OnClick(R.id.lin_download)
    public void onDownloadClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_74_DOWNLOAD_FRAG_CLICKED, "HomeActivity");
        DownloadFragment downloadFragment=new DownloadFragment();
        loadFragmentFull(downloadFragment,"DownloadFragment");
    }

    // Request 138 carries notification settings; any other response is treated as the logout result
    public void parseData(int requestCode, String result) {
        if (requestCode == 138) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optBoolean returns false when "status" is missing, so such a reply falls through
                // to the error checks instead of throwing.
                if (jsonObject.optBoolean("status")) {
                    // The "notification_status" object is handed to the dialog as a JSON string;
                    // getJSONObject throws if it is missing, and the catch only prints the trace.
                    NotiSettingsFrag notiSettingsFrag=new NotiSettingsFrag(jsonObject.getJSONObject("notification_status").toString());
                    notiSettingsFrag.show(getFragmentManager(), "DIALOG");
                }else if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                    SecurePreferences.setFontStyle(getActivity(),"DarkMode", FontStyle.LightMode);
                    SecurePreferences.savePreferences(getActivity(), "theme_type", "1");
                    logout();
                } else {
                    // Any other failure shows the server's "message", which is empty when that key
                    // is absent.
                    showToast(1, jsonObject.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
            JSONObject jsonObject = new JSONObject(result);
            // Unlike the 138 branch, getBoolean throws on a missing "status". Such a reply reaches
            // the catch, which shows an error message.
            if (jsonObject.getBoolean("status")) {
                // The light theme is stored before logout() runs, so the next screen starts in
                // light mode.
                SecurePreferences.setFontStyle(getActivity(),"DarkMode", FontStyle.LightMode);
                SecurePreferences.savePreferences(getActivity(), "theme_type", "1");
                logout();
            } else {
                showToast(1, jsonObject.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(1, getString(R.string.somthing_wrong));
        }
        }

    }
}
