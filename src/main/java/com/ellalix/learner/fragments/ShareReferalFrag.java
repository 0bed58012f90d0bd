/*
 * Shows the signed-in account's referral code, shares an invite built around a Firebase short
 * dynamic link, and lists the people it referred in a two-column grid with a notify button in each
 * cell. initView reads a learner record (user_data) or a partner record (partner_data) from
 * SecurePreferences, picks its texts by which one parsed, and fetches the referral list when
 * online. Server replies return through parseData, keyed by the request code given to
 * WebApiHelper. A list reply fills list_my_referrals and installs a ReferralAdapter, and a
 * successful notify reply reruns initView so the list is fetched again.
 */
package com.ellalix.learner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerModel;
import com.ellalix.learner.model.ReferralModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShareReferalFrag extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so initView and the click
     * handlers can only run after that call.
     */
    @BindView(R.id.txt_referal_code)
    TextView txt_referal_code;
    @BindView(R.id.txt_refer_percent)
    TextView txt_refer_percent;
    @BindView(R.id.txt_help)
    TextView txt_help;
    @BindView(R.id.rcy_my_referrals)
    RecyclerView rcy_my_referrals;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * Spinner created by showDialog; hideDialog dismisses whichever instance was created last.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Rows read by ReferralAdapter. The reference is replaced wholesale when a list reply arrives,
     * so an adapter must be installed after the replacement to see the new rows.
     */
    List<ReferralModel> list_my_referrals;

    /**
     * Both are parsed from stored JSON in initView. Whenever userModel is non-null the learner
     * branch is taken everywhere; partnerModel is read only when userModel is null.
     */
    UserModel userModel;
    PartnerModel partnerModel;

    public ShareReferalFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.share_referal_fragment, container, false);

        // Must precede initView, which writes into the bound views.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        // Returns to the previous screen by popping this fragment off the back stack.
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {

        // Starts empty; no adapter is attached until the list reply arrives.
        list_my_referrals = new ArrayList<>();

        // Lays the referrals out two cells per row.
        rcy_my_referrals.setLayoutManager(new GridLayoutManager(frag_context, 2));

        Gson gson = new Gson();

        // Gson yields null when no JSON is stored, and that null decides the learner or partner
        // branch below.
        userModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "user_data"), UserModel.class);
        partnerModel = gson.fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);

        // Wrapping the text in u tags makes Html.fromHtml render it underlined, so it reads as a
        // tappable label.
        txt_help.setText(Html.fromHtml("<u>" + getString(R.string.how_does_it_work) + "</u>"));

        if (userModel != null) {
            txt_referal_code.setText(userModel.getReferral_code());
            txt_refer_percent.setText(getString(R.string.refer_txt_one_msg));
        } else {
            txt_referal_code.setText(partnerModel.getReferral_code());
            // Partner text puts the commission between two string resources; with a commission of
            // 10 it reads refer_txt_six, then 10, then refer_txt_seven.
            txt_refer_percent.setText(getString(R.string.refer_txt_six) + partnerModel.getPartner_commission() + getString(R.string.refer_txt_seven));
        }

        // When offline the list is not requested, and the grid keeps whatever it last showed.
        if (Constants.isOnline(frag_context)) {
            callGetMyReferralApi();
        }

    }

    /**
     * Creates a new half-dimmed, indeterminate spinner on every call.
     */
    public void showDialog() {

        kProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(5)
                .setDimAmount(0.5f)
                .show();
    }

    public void hideDialog() {
        kProgressHUD.dismiss();
    }

    @OnClick(R.id.txt_help)
    public void onHelpClick() {
        // Both models are passed so the sheet can explain the scheme for whichever account kind is
        // present.
        HowWorksBottomSheet howWorksBottomSheet = new HowWorksBottomSheet(userModel, partnerModel);

        howWorksBottomSheet.show(getFragmentManager(), "HowWorksBottomSheet");
    }

    @OnClick(R.id.lin_share_refer)
    public void onInviteClick() {

        // The spinner stays up until the link task reports success or failure.
        showDialog();

        String appLink = "",domainLink = "";
        String name = "";

        // Picks the referral code, display name and analytics event by account kind. The host is
        // cast to HomeActivity for learners and to PartnerActivity for partners, so this fragment
        // must sit inside the matching activity.
        if (userModel != null) {
            appLink = "https://learner-app.example/?invitedby=" + userModel.getReferral_code();
            domainLink = "https://invite-links.example";
            name = userModel.getUserFirstName();

            ((HomeActivity)getActivity()).callEvent(Constants.EVENT_85_REFERRAL_CODE_SHARED_CLICKED,"HomeActivity");

        } else {
            appLink = "https://learner-app.example/?invitedby=" + partnerModel.getReferral_code();
            domainLink = "https://invite-links.example";
            name = partnerModel.getPartnerName();

            ((PartnerActivity)getActivity()).callEvent(Constants.EVENT_145_PARTNER_SHARE_REFERRAL_CODE_CLICKED,"PartnerActivity");
        }

        String refCode = "";
        String invitedByMsg = "";
        if (userModel != null) {
            refCode = userModel.getReferral_code();
            invitedByMsg = name + " " + getResources().getString(R.string.hasinvite) + "\n" + getResources()
                    .getString(R.string.registernowandupon) + "\n\n " +
                    getString(R.string.use_referral_code) + refCode + "  "+getString(R.string.at);
        } else {
            refCode = partnerModel.getReferral_code();
            // Partner invite states the commission twice as a percent; with a commission of 10 it
            // reads Earn 10% discount and then both get 10% referral amount.
            invitedByMsg = name + " " + getResources().getString(R.string.hasinvite) + "\n" + "Refer now and Earn " + partnerModel.getPartner_commission()
                    + "% discount on your next purchase " +
                    "When your friend purchase course from us, both of you will get "+partnerModel.getPartner_commission()
                    +"% referral amount of the purchase.\n\n " +getString(R.string.use_referral_code) + refCode + "  "+getString(R.string.at);
        }

//        To create a short link
        String finalInvitedByMsg = invitedByMsg;
        // Builds a deep link that carries the referral code as the invitedby query parameter,
        // targets this app's package with minimum version 1, and adds a social preview using the
        // invite text. Firebase then shortens the link asynchronously and reports back through one
        // of the listeners.
        FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(appLink))
                .setDomainUriPrefix(domainLink)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.ellalix.learner")
                        .setMinimumVersion(1)
                        .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(getResources().getString(R.string.app_name))
                                .setDescription(invitedByMsg)
                                .setImageUrl(Uri.parse("https://learner-app.example/public/webassets/images/logo.png"))
                                .build())
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {

                        hideDialog();

                        // Shared text is the invitation message, a blank line, then the short
                        // link.
                        Uri mInvitationUrl = shortDynamicLink.getShortLink();

                        Intent sharedIntent = new Intent();

                        sharedIntent.setAction(Intent.ACTION_SEND);

                        sharedIntent.putExtra(Intent.EXTRA_TEXT, finalInvitedByMsg + "\n\n" + mInvitationUrl);

                        sharedIntent.setType("text/plain");

                        // Hands the text to any app that accepts a plain-text ACTION_SEND.
                        startActivity(sharedIntent);

                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // Failure only logs and removes the spinner; nothing is shown to the user.
                Log.d("DATA", e.getMessage());

                hideDialog();
            }
        });
    }

    // ////////////////////////////////////////APIS///////////////////////////////////////////

    public void callGetMyReferralApi() {
        // Request code 221 routes the reply to the list branch of parseData.
        WebApiHelper webApiHelper = new WebApiHelper(221, this, true);

        RequestParams requestParams = new RequestParams();

        // The stored user_id goes in the body, and the stored access token is sent with the
        // request.
        requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));

        webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_MY_REFERRAL_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    public void callNotifyMyReferralApi(long id) {
        // Request code 222 routes the reply to the notify branch of parseData.
        WebApiHelper webApiHelper = new WebApiHelper(222, this, true);

        RequestParams requestParams = new RequestParams();

        // Sends the referred person's id, not the signed-in account's.
        requestParams.put("user_id", id);

        webApiHelper.callPostApi(Constants.BASE_URL + Constants.NOTIFY_MY_REFERRAL_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    // ////////////////////////////////////////PARSE-DATA///////////////////////////////////////////

    // 221: list of my referrals, 222: notify a referral
    public void parseData(String data, int api_code) {

        if (api_code == 221) {
            try {
                Gson gson = new Gson();

                ResponseModel res = gson.fromJson(data, ResponseModel.class);

                // On a false status, an unauthorised error logs out and any other error shows the
                // server's message.
                if (res.isStatus()) {
                    // The new adapter created below reads this field, so it must be replaced
                    // first.
                    list_my_referrals = res.getReferrals();

                    // An empty list hides the grid and shows the no-data panel instead.
                    if (list_my_referrals.size() > 0) {
                        rcy_my_referrals.setVisibility(View.VISIBLE);
                        lin_nodata.setVisibility(View.GONE);

                        rcy_my_referrals.setAdapter(new ReferralAdapter());
                    } else {
                        rcy_my_referrals.setVisibility(View.GONE);
                        lin_nodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (res.getError() == Constants.UNAUTHORISED) { // SIGN-OUT
                        logout();
                    } else {
                        showToast(1, res.getMessage());
                    }
                }

            } catch (Exception e) {
                // Unparseable replies land here and leave the screen as it was.
                e.printStackTrace();
            }

        } else if (api_code == 222) {
            try {
                Gson gson = new Gson();

                ResponseModel res = gson.fromJson(data, ResponseModel.class);

                if (res.isStatus()) {
                    showToast(2, res.getMessage());

                    // Re-reads the stored models and fetches the list again, so the notified cell
                    // is redrawn in its new state.
                    initView();
                } else {
                    if (res.getError() == Constants.UNAUTHORISED) { // SIGN-OUT
                        logout();
                    } else {
                        showToast(1, res.getMessage());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ////////////////////////////////////////ADAPTERS///////////////////////////////////////////

    class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ReferralHolder> {

        @NonNull
        @Override
        public ReferralHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View row = LayoutInflater.from(frag_context)
                    .inflate(R.layout.row_my_referrals, parent, false);

            return new ReferralHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull ReferralHolder holder, int position) {

            // Each cell reads its row from the fragment's current list at bind time.
            ReferralModel referralModel = list_my_referrals.get(position);

            // The profile path is appended to Constants.IMAGE_URL2, and the placeholder shows
            // while the image loads.
            Glide.with(frag_context)
                    .load(Constants.IMAGE_URL2 + referralModel.getUserProfile())
                    .placeholder(getResources().getDrawable(R.drawable.ic_placeholder))
            .into(holder.img_pic);

            holder.txt_user_name.setText(referralModel.getUserFirstName() + " " + referralModel.getUserLastName());

            // Zero means not yet notified and shows an outlined notify button; any other value
            // shows a filled, already-notified button.
            if (referralModel.getIsPurchaseNofified() == 0) {
                holder.txt_btn_notify.setBackground(getResources().getDrawable(R.drawable.rounded_yellow_border));
                holder.txt_btn_notify.setText(getResources().getString(R.string.notify));
                holder.txt_btn_notify.setTextColor(getResources().getColor(R.color.idle_status));
            } else {
                holder.txt_btn_notify.setBackground(getResources().getDrawable(R.drawable.rounded_yellow_fill));
                holder.txt_btn_notify.setText(getResources().getString(R.string.notifyed));
                holder.txt_btn_notify.setTextColor(getResources().getColor(R.color.white));
            }

            // The crown appears only when getIsPurchase is non-zero.
            if (referralModel.getIsPurchase() == 0) {
                holder.img_crown.setVisibility(View.GONE);
            } else {
                holder.img_crown.setVisibility(View.VISIBLE);
            }

            // The listener is set again on every bind because holders are recycled, and each one
            // captures the row model for this position.
            holder.txt_btn_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clicks on already-notified rows are ignored, and clicks while offline send
                    // nothing.
                    if (referralModel.getIsPurchaseNofified() == 0) {
                        if (Constants.isOnline(frag_context)) {
                            callNotifyMyReferralApi(referralModel.getUserId());
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_my_referrals.size();
        }

        /**
         * Holds one grid cell's views, which ButterKnife binds by resource id in the constructor.
         */
        class ReferralHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_crown)
            ImageView img_crown;
            @BindView(R.id.img_pic)
            ImageView img_pic;
            @BindView(R.id.txt_user_name)
            TextView txt_user_name;
            @BindView(R.id.txt_btn_notify)
            TextView txt_btn_notify;

            public ReferralHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }
}
