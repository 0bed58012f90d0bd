/*
 * Builds the partner settings screen and handles its taps. After the layout is inflated and bound,
 * initView reads the stored theme_type to set the dark-mode switch, and only then attaches the
 * switch listener, so restoring the state does not trigger a theme change. Toggling the switch
 * saves a font style and a theme_type value, then closes the task and starts PartnerActivity
 * again. The other handlers pop back, show a delete dialog, open the store listing, or push a
 * full-screen fragment through loadFragmentPartnerFull. The privacy, disclaimer, terms and
 * how-to-use handlers first log an event on the host, which must be a PartnerActivity.
 */
package com.ellalix.learner.PartnerFragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.DeleteBottomFrag;
import com.ellalix.learner.fragments.FeedBackFrag;
import com.ellalix.learner.fragments.Fragment_About;
import com.ellalix.learner.fragments.HowtouseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.FontStyle;
import com.ellalix.learner.helper.SecurePreferences;
import com.suke.widget.SwitchButton;

public class PartnerSettingFragment extends BaseFragment {

    /**
     * The switch is on whenever the stored theme_type is neither empty nor "1".
     */
    @BindView(R.id.switch_button_dark)
    SwitchButton switch_button_dark;
    /**
     * Label beside the switch. It is set to the lightMode string while the switch is on, and to
     * the darkMode string when the listener turns it off.
     */
    @BindView(R.id.txt_theme)
    TextView txt_theme;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_setting, container, false);
        // Binding must come before initView, because initView reads and writes the bound switch
        // and label.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        // Returns to the previous screen by popping the last back-stack transaction.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // An empty value or "1" counts as light and leaves the switch off. Any other value, for
        // example the "2" the listener writes, counts as dark, turns the switch on and shows the
        // lightMode label.
        if(!SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("") && !SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")) {
            switch_button_dark.setChecked(true);
            txt_theme.setText(getString(R.string.lightMode));
        } else {
            switch_button_dark.setChecked(false);
        }
        // Attached after the setChecked calls above, so the initial state saves nothing and does
        // not restart the activity.
        switch_button_dark.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked) {
                    txt_theme.setText(getString(R.string.lightMode));
                    // On: store FontStyle.DarkMode under "DarkMode" and theme_type "2", which
                    // initView later reads back as dark.
                    SecurePreferences.setFontStyle(getActivity(), "DarkMode", FontStyle.DarkMode);
                    SecurePreferences.savePreferences(getActivity(), "theme_type","2");
                } else {
                    txt_theme.setText(getString(R.string.darkMode));
                    // Off: store FontStyle.LightMode and theme_type "1", which initView reads as
                    // light.
                    SecurePreferences.setFontStyle(getActivity(), "DarkMode", FontStyle.LightMode);
                    SecurePreferences.savePreferences(getActivity(), "theme_type","1");
                }
                // Both preferences are saved before this point. finishAffinity closes this
                // activity and those below it with the same affinity in the task, and a new
                // PartnerActivity is started, so the screen comes back fresh instead of changing
                // in place.
                getActivity().finishAffinity();
                startActivity(new Intent(getActivity(), PartnerActivity.class));
            }
        });
    }


    @OnClick(R.id.lin_change_password)
    public void onForget() {
        // Each navigation handler passes a new fragment, plus its class name as the tag string, to
        // loadFragmentPartnerFull from BaseFragment.
        loadFragmentPartnerFull(new PartnerPasswordFragment(),"PartnerPasswordFragment");
    }

    @OnClick(R.id.lin_delete)
    public void onDelete() {
        DeleteBottomFrag deleteBottomFrag = new DeleteBottomFrag(true);
        // Shown as a dialog over this screen under the tag "DIALOG", not as a replacement
        // fragment.
        deleteBottomFrag.show(getFragmentManager(), "DIALOG");
    }

    //Feedback
    @OnClick(R.id.lin_feedback)
    public void onLinFeedBackClick() {
        loadFragmentPartnerFull(new FeedBackFrag(), "FeedBackFrag");
    }

    //about
    @OnClick(R.id.lin_about)
    public void OnAbout() {
        loadFragmentPartnerFull(new Fragment_About(), "Fragment_About");
    }

    @OnClick(R.id.lin_rate)
    public void onRateUs()
    {
        try {
            // The Play Store app scheme is tried first. If no installed app handles it,
            // startActivity throws ActivityNotFoundException and the catch opens the web store
            // page for the same package name instead.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
    /**
     * The event is logged before navigating. The cast requires the host to be a PartnerActivity
     * and throws ClassCastException under any other host.
     */
    @OnClick(R.id.lin_privacy)
    void onPartnerPolicy(){
        ((PartnerActivity)getActivity()).callEvent(Constants.EVENT_129_PARTNER_PRIVACY_POLICY_CLICKED,"PartnerActivity");
        loadFragmentPartnerFull(new PartnerPrivacyPolicyFragment(),"PartnerPrivacyPolicyFragment");
    }

    @OnClick(R.id.lin_disclaimer)
    void onPartnerDisclaimer(){
        ((PartnerActivity)getActivity()).callEvent(Constants.EVENT_130_PARTNER_DISCLAIMER_CLICKED,"PartnerActivity");
        // Same pattern as the privacy handler: log the disclaimer event, then open the disclaimer
        // screen.
        loadFragmentPartnerFull(new PartnerDisclaimerFragment(),"PartnerDisclaimerFragment");
    }

    @OnClick(R.id.lin_terms)
    void onPartnerTerms(){
        ((PartnerActivity)getActivity()).callEvent(Constants.EVENT_131_PARTNER_TERMS_AND_CONDITION_CLICKED,"PartnerActivity");
        // Same pattern: log the terms event, then open the terms screen.
        loadFragmentPartnerFull(new PartnerTermsFragment(),"PartnerTermsFragment");
    }

    //how to use
    @OnClick(R.id.lin_howto_use)
    public void onHowtouseClick(){
        ((PartnerActivity)getActivity()).callEvent(Constants.EVENT_73_HOW_TO_USE_CLICKED, "PartnerActivity");
        // Logs the shared how-to-use event with the "PartnerActivity" source string before opening
        // the how-to-use screen.
        loadFragmentPartnerFull(new HowtouseFragment(true),"HowtouseFragment");
    }
}
