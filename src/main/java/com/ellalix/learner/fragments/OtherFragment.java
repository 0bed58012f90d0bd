/*
 * Shows a menu of account and app options and sends each tapped row to another screen, a
 * host-activity action or the store listing. onCreateView inflates the layout, binds fields and
 * click handlers through ButterKnife, then calls initView, which reads the stored user record and
 * pro flag to fill the initial letter and show or hide the pro row. Bound views are usable only
 * between onCreateView and onDestroyView. Most handlers cast the host to HomeActivity to log an
 * event and then open a full-screen fragment by tag, so this fragment must be attached to a
 * HomeActivity.
 */
package com.ellalix.learner.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;

public class OtherFragment extends BaseFragment {

    RelativeLayout rel_logout_round;
    @BindView(R.id.lin_purchase)
    LinearLayout lin_purchase;
    @BindView(R.id.lin_pro_version)
    LinearLayout lin_pro_version;
    @BindView(R.id.txt_first_char)
    TextView txt_first_char;
    /**
     * Parsed again from the "user_data" preference on each initView call, so it reflects the
     * stored record as of the latest view creation.
     */
    UserModel userModel;
    /**
     * Null before onCreateView and after onDestroyView; onDestroyView checks it so the binding is
     * unbound at most once.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container with attachToRoot false gives the root its layout params without
        // attaching it; returning the view lets the fragment attach it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.others_frag, container, false);
        // Must run before initView, because initView writes to txt_first_char and lin_pro_version,
        // which stay null until this bind.
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind matters because the binding throws IllegalStateException if unbind
        // is called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onBack() {

    }

    @Override
    public void initView() {
        // The preference must hold a JSON object that maps to UserModel; the next line
        // dereferences the result without a check.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        // Only the first character is shown, e.g. a first name "Sam" gives "S"; charAt(0) needs a
        // non-empty first name.
        txt_first_char.setText("" + userModel.getUserFirstName().charAt(0));

        if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Student")) {
        } else if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Teacher")) {
        }


        // A value of 0 shows the pro row and 1 hides it; any other value leaves the visibility set
        // by the layout.
        if (SecurePreferences.getIntegerPreference(frag_context, "is_pro") == 0) {
            lin_pro_version.setVisibility(View.VISIBLE);
        } else if (SecurePreferences.getIntegerPreference(frag_context, "is_pro") == 1) {
            lin_pro_version.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.lin_myprofile)
    public void onMyProfileClick() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_72_MY_PROFILE_CLICKED,"HomeActivity");

        // Each handler passes a tag equal to the fragment's class name.
        loadFragmentFull(new MyProfileFrag(), "MyProfileFrag");
    }

    /**
     * Unlike the other rows, this one hands off to the host activity instead of opening a
     * fragment, and it casts frag_context rather than getActivity(), so frag_context must be the
     * HomeActivity.
     */
    @OnClick(R.id.lin_purchase)
    public void onPurchaseClick() {
        ((HomeActivity) frag_context).onPlanDetailClick();
    }

    @OnClick(R.id.lin_howto_use)
    public void onHowtouseClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_73_HOW_TO_USE_CLICKED,"HomeActivity");
        loadFragmentFull(new HowtouseFragment(false), "HowtouseFragment");
    }

    @OnClick(R.id.lin_about)
    public void OnAbout() {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_75_ABOUT_FRAG_CLICKED,"HomeActivity");
        loadFragmentFull(new Fragment_About(), "Fragment_About");
    }

    @OnClick(R.id.lin_rate)
    public void onRateUs() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_76_RATE_US_FRAG_CLICKED,"HomeActivity");
        try {
            // Tries the store app's market scheme first, built from the running app's package
            // name.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(myAppLinkToMarket);
        }
    }

    @OnClick(R.id.lin_faq)
    public void onFaq() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_78_FAQ_FRAG_CLICKED,"HomeActivity");
        loadFragmentFull(new FAQFragment(), "FAQFragment");
    }

    @OnClick(R.id.lin_referal)
    public void onReferalShare() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_79_REFER_FRAG_CLICKED,"HomeActivity");
        loadFragmentFull(new ShareReferalFrag(), "ShareReferalFrag");
    }

    @OnClick(R.id.lin_feedback)
    public void onLinFeedBackClick(){
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_80_CONTACT_FRAG_CLICKED,"HomeActivity");
        loadFragmentFull(new FeedBackFrag(), "FeedBackFrag");
    }

    @OnClick(R.id.lin_recruitment)
    public void onRecruitClick(){
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_81_RECRUITMENT_FRAG_CLICKED,"HomeActivity");
        loadFragmentFull(new RecruitmentFragment(), "RecruitmentFragment");
    }

    @OnClick(R.id.lin_setting)
    public void onSetting(){
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_148_SETTINGS_CLICKED,"HomeActivity");
        loadFragmentFull(new SettingFragment(), "SettingFragment");
    }

    @OnClick(R.id.lin_youtube)
    public void onYoutube(){
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_154_YOUTUBE_SUB_CLICKED,"HomeActivity");
        loadFragmentFull(new YouTubeSubscriptionsFragment(), "YouTubeSubscriptionsFragment");
    }

    /**
     * This handler and the next two open their screens without logging an event through callEvent.
     */
    @OnClick(R.id.lin_competition)
    public void onCompetitionClick(){
        loadFragmentFull(new CompetitionFragment(), "CompetitionFragment");
    }

    @OnClick(R.id.lin_advertise_with_us)
    public void onAdWithUsClick(){
        loadFragmentFull(new AdvertisementWithUsFragment(), "AdvertisementWithUsFragment");
    }

    /**
     * Reachable only while the row is visible, which initView sets from the is_pro preference.
     */
    @OnClick(R.id.lin_pro_version)
    public void onProVersionClick(){
        loadFragmentFull(new PurchaseProVersionFragment(), "PurchaseProVersionFragment");
    }

    @OnClick(R.id.lin_chat)
    public void onChat(){
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_147_SUPPORT_CHAT_CLICKED,"HomeActivity");
        // The only handler here that opens its screen through loadAdsFragment instead of
        // loadFragmentFull.
        loadAdsFragment(new SupportChatFragment(), "SupportChatFragment");
    }

}
