/*
 * Shows the last onboarding screen. initView reads the stored user_data once and greets the
 * student by first name. onShare builds an invite text from that record's name and referral code
 * plus a Play Store link to this app's package, and passes it to the system share chooser. onBack
 * is bound to the home button and also used for back navigation; it starts HomeActivity and
 * finishes the login activity.
 */
package com.ellalix.learner.registerlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.LoginActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;

/**
 * Last onboarding step: congratulates the new student, offers to share an invite with their
 * referral code, and goes on to the home screen.
 */
public class CompleteProfileFrag extends BaseFragment {

    @BindView(R.id.txt_greeting_msg)
    TextView txt_greeting_msg;

    /**
     * Read in initView and reused by onShare, so the share text uses the record as it was stored
     * when the screen opened.
     */
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complete_profile_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        txt_greeting_msg.setText(getString(R.string.congratulations) + " " + userModel.getUserFirstName());
    }

    @OnClick(R.id.btn_share)
    void onShare() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_109_SHARE_PRESSED_IN_COMPLETE_PROFILE, "LoginActivity");
        // For example, with first name "Asha" and referral code "AB12", the text has the name and
        // the invite strings, then the referral-code string, "AB12", two spaces, the "at" string,
        // and a store link ending in the package name.
        String message = userModel.getUserFirstName() + " " + getString(R.string.hasinvite) + "\n" + getString(R.string.registernowandupon)
                + "\n\n" + getString(R.string.use_referral_code) + userModel.getReferral_code() + "  " + getString(R.string.at)
                + "https://play.google.com/store/apps/details?id=" + frag_context.getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser lets the student pick any app that accepts a plain-text send.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    @OnClick(R.id.btn_home)
    @Override
    public void onBack() {
        ((LoginActivity) getActivity()).callEvent(Constants.EVENT_110_CLICKED_ON_HOME_IN_COMPLETE_PROFILE, "LoginActivity");
        startActivity(new Intent(getActivity(), HomeActivity.class));
        // Finishing the login activity keeps back navigation from HomeActivity from returning to
        // onboarding.
        getActivity().finish();
    }
}
