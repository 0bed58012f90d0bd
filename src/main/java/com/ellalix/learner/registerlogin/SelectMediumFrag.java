/*
 * Lets the user pick Gujarati or English as the study medium and sends the stored profile, with
 * that choice, to the profile set-up endpoint. initView loads the saved user_data JSON into
 * userModel. The two row click handlers toggle which check image is visible and set the medium on
 * the model. The Next button posts the profile fields through WebApiHelper. parseData reads a JSON
 * reply: on success it stores the returned user, clears the back stack and shows
 * CompleteProfileFrag; an UNAUTHORISED error code logs out, and any other failure shows the server
 * message.
 */
package com.ellalix.learner.registerlogin;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.json.JSONObject;

public class SelectMediumFrag extends BaseFragment {

    @BindView(R.id.img_gujarati)
    ImageView img_gujarati;

    @BindView(R.id.img_english)
    ImageView img_english;

    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Built from the user_data preference in initView, so it is null until onCreateView has run;
     * the medium handlers and saveProfile both read and write this one object.
     */
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.select_medium_frag, container, false);
        // Binding must happen before initView, which reads btn_next's background.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // mutate() gives this button its own copy of the drawable, so recolouring it does not
        // change other views sharing that background; the cast throws ClassCastException if the
        // background is not a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) btn_next.getBackground().mutate();
        drawable.setColor(getResources().getColor(R.color.nextbtn));

        Gson gson = new Gson();
        // Whatever an earlier screen saved as user_data becomes the base of the request, including
        // the standard id and notify flag stored by SelectStdFrag just before it opened this
        // fragment.
        userModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
    }

    @OnClick(R.id.rel_gujarati)
    public void onRelGujarati() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_115_GUJARATI_MEDIUM_SELECTED_MOBILE_FRAG,"LoginActivity");
        // Exactly one check image is shown after either tap, and saveProfile later decides the
        // medium from this visibility rather than from userModel.
        img_gujarati.setVisibility(View.VISIBLE);
        img_english.setVisibility(View.INVISIBLE);
        userModel.setUser_medium_language("Gujarati");
    }

    @OnClick(R.id.rel_english)
    public void onRelEnglish() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_116_ENGLISH_MEDIUM_SELECTED_MOBILE_FRAG,"LoginActivity");
        img_gujarati.setVisibility(View.INVISIBLE);
        img_english.setVisibility(View.VISIBLE);
        userModel.setUser_medium_language("English");
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        saveProfile();
    }

    /**
     * user updating profile for complete profile
     */
    private void saveProfile() {
        // When isOnline returns false, nothing is sent and no message is shown.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper apiHelper = new WebApiHelper(104, this, true);
            RequestParams profileParams = new RequestParams();
            profileParams.put("user_first_name", userModel.getUserFirstName());
            profileParams.put("user_last_name", userModel.getUserLastName());
            profileParams.put("user_mobile", userModel.getUserMobile());
            profileParams.put("user_email", userModel.getUserEmail());
            profileParams.put("user_city", userModel.getUserCity());
            profileParams.put("user_dob", userModel.getUserDob());
            profileParams.put("user_gender", userModel.getUserGender());
            profileParams.put("user_id", userModel.getUserId());
            profileParams.put("current_board_id", userModel.getCurrentBoardId());
            profileParams.put("current_standard_id", userModel.getCurrentStandardId());
            profileParams.put("login_type", userModel.getLoginType());
            // notify_me carries the flag set by the notify button in SelectStdFrag, provided that
            // screen saved the model afterwards.
            profileParams.put("notify_me", userModel.getNotify_me());
            profileParams.put("referral_code", userModel.getReferral_code());
            // Anything other than a visible Gujarati image counts as English.
            String selectedMedium = img_gujarati.getVisibility() == View.VISIBLE ? "Gujarati" : "English";
            profileParams.put("user_medium_language", selectedMedium);
            // The saved access_token is passed along with the parameters.
            apiHelper.callPostApi(Constants.BASE_URL + Constants.SET_UP_PROFILE_API, profileParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Takes a raw JSON reply; a parse failure or any thrown exception prints the stack trace and
     * shows the generic error toast.
     */
    public void parseData(String response) {
        try {
            JSONObject object = new JSONObject(response);
            // optBoolean returns false when status is missing, so such a reply falls through to
            // the error branches.
            if (object.optBoolean("status")) {
                // The whole reply object is mapped onto UserModel, so the user fields must sit at
                // the top level of the JSON; this local hides the userModel field.
                UserModel userModel = new Gson().fromJson(object.toString(), UserModel.class);
                SecurePreferences.savePreferences(getActivity(), "user_data", new Gson().toJson(userModel));
                SecurePreferences.savePreferences(getActivity(), "register_user_type", userModel.getUserType());
                SecurePreferences.savePreferences(getActivity(), "language", userModel.getUser_medium_language());
                SecurePreferences.savePreferences(getActivity(), "is_login", Boolean.valueOf(true));
                // Popping with null and POP_BACK_STACK_INCLUSIVE empties the whole back stack, so
                // Back cannot return to the registration steps once the profile is saved.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getFragmentManager().beginTransaction().replace(R.id.frame_login, new CompleteProfileFrag(),"CompleteProfileFrag").commit();
            }else if (object.optInt("error") == Constants.UNAUTHORISED) {
                logout();
            }else {
                showToast(1, object.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(1, getString(R.string.somthing_wrong));
        }
    }
}
