/*
 * Partner dashboard screen. It shows an eight-tile grid of partner actions, the referral code,
 * user and notification counts, the wallet balance and the profile picture, and it opens other
 * fragments or a logout prompt when these are tapped. initView builds the grid and reads the
 * stored partner record that later requests need for partner_id. It then asks Firebase for an
 * instance token, and only once that succeeds does it call the home endpoint. Replies arrive in
 * parseData keyed by request code: 177 fills the header views, stores some values and may prompt
 * for an update, and any other code is treated as the logout reply. Every tap handler casts the
 * host to PartnerActivity to log an event, so this fragment must be hosted there.
 */
package com.ellalix.learner.PartnerFragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.RecruitmentFragment;
import com.ellalix.learner.fragments.ShareReferalFrag;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PartnerDetailModel;
import com.ellalix.learner.model.PartnerModel;
import com.ellalix.learner.model.PartnerOptionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.varunjohn1990.iosdialogs4android.IOSDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class PartnerHomeFragment extends BaseFragment {
    @BindView(R.id.txt_referal_code)
    TextView txt_referal_code;

    @BindView(R.id.img_profile)
    ImageView img_profile;

    @OnClick(R.id.img_profile)
    public void onProfile() {
        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_133_PARTNER_PROFILE_CLICKED, "PartnerActivity");

        // Passes the detail model from the last successful home reply; if no reply has been parsed
        // yet, the model is still null.
        loadFragmentPartnerFull(new EditPartnerProfileFragment(partnerDetailModel), "EditPartnerProfileFragment");
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.txt_notification_count)
    TextView txt_notification_count;

    @BindView(R.id.txt_user_name)
    TextView txt_user_name;

    @BindView(R.id.txt_wallet)
    TextView txt_wallet;

    @OnClick(R.id.img_notification)
    public void onNotification() {
        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_134_PARTNER_NOTIFICATION_CLICKED, "PartnerActivity");

        // Hides the unread badge as soon as it is tapped; the next home reply sets it again from
        // total_notification.
        txt_notification_count.setVisibility(View.GONE);
        loadFragmentPartnerFull(new PartnerNotificationFrag(), "PartnerNotificationFrag");
    }

    @BindView(R.id.txt_user_count)
    TextView txt_user_count;


    @OnClick(R.id.layout_user)
    public void onUser() {
        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_135_PARTNER_TOTAL_USERS_CLICKED, "PartnerActivity");

        loadFragmentPartnerFull(new ReferralUserFragment(), "ReferralUserFragment");
    }


    /**
     * partnerDetailModel is set only in parseData, and partnerModel only in initView from
     * preferences; both are read by later handlers.
     */
    PartnerDetailModel partnerDetailModel;
    PartnerModel partnerModel;
    Adapter adapter;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipe_layout;

    @Override
    public void onBack() {

    }

    @BindView(R.id.layout_user)
    LinearLayout layout_user;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_partner_home, container, false);
        // Binding must happen before initView, which reads the bound views straight away; without
        // it every @BindView field would be null.
        ButterKnife.bind(this, v);

        initView();

        return v;
    }

    @Override
    public void initView() {
        // The user-count panel gets a fixed left-to-right gradient, built the same way the tiles
        // build theirs from per-tile colours.
        int[] colors = {Color.parseColor("#2225e6"), Color.parseColor("#93f8d0")};

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        layout_user.setBackground(gd);


        recyclerView.setHasFixedSize(true);
        // Two columns, so the eight tiles lay out as four rows; nested scrolling is turned off so
        // the grid scrolls with its parent.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps no copy of the data; it reads the fragment's list field on every call,
        // so the list that setUpOption assigns is the one it shows.
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Parses the partner record saved under "partner_data". The referral code, partner_id and
        // name are all read from it later, so that preference must hold valid JSON.
        partnerModel = new Gson().fromJson(SecurePreferences.getStringPreference(getActivity(), "partner_data"), PartnerModel.class);

        setUpOption();
        txt_referal_code.setText(getString(R.string.referral_with_colon) + " " + partnerModel.getReferral_code());


        // Pull to refresh reruns callApi with the current firebase_token and stops the spinner at
        // once, without waiting for the reply.
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callApi();
                swipe_layout.setRefreshing(false);
            }
        });

        // The first home request waits for the token. If the task fails, nothing is loaded until
        // the user pulls to refresh.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        firebase_token = task.getResult().getToken();
                        callApi();
                    }
                });

    }

    /**
     * Backs the grid adapter; setUpOption replaces this list rather than clearing it.
     */
    ArrayList<PartnerOptionModel> list = new ArrayList<>();

    /**
     * Builds the eight tiles in grid order. Clicks are matched by these localized names, so each
     * name must stay distinct. Both colours must be "#RRGGBB" strings for Color.parseColor.
     */
    public void setUpOption() {
        PartnerOptionModel model;

        list = new ArrayList<>();

        model = new PartnerOptionModel();
        model.name = getString(R.string.wallet);
        model.image = R.drawable.wallet;
        model.colorOne = "#6225ff";
        model.colorTwo = "#2c75ff";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.refer_and_earn);
        model.image = R.drawable.p_share_linl;
        model.colorOne = "#d600f5";
        model.colorTwo = "#ec0083";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.upcoming_course);
        model.image = R.drawable.p_upcoming_course;
        model.colorOne = "#01e6fa";
        model.colorTwo = "#00e67d";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.events);
        model.image = R.drawable.p_upcoming_events;
        model.colorOne = "#f50553";
        model.colorTwo = "#fe810a";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.recruitment);
        model.image = R.drawable.p_recuitment;
        model.colorOne = "#e84122";
        model.colorTwo = "#e84377";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.view_users);
        model.image = R.drawable.p_share_linl;
        model.colorOne = "#00b4db";
        model.colorTwo = "#0083b0";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.settings);
        model.image = R.drawable.p_setting;
        model.colorOne = "#7239ed";
        model.colorTwo = "#ad31e1";
        list.add(model);

        model = new PartnerOptionModel();
        model.name = getString(R.string.loggout);
        model.image = R.drawable.p_logout;
        model.colorOne = "#ffdd55";
        model.colorTwo = "#e9bd0d";
        list.add(model);

    }

    /**
     * Inner, non-static class, so it reads the fragment's list and uses its getActivity, getString
     * and loadFragmentPartnerFull directly.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.img_title)
            ImageView img_title;

            @BindView(R.id.lin_main)
            LinearLayout lin_main;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                               int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partner_home, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Adapter.MyViewHolder holder, int position) {
            // Each bind sets the tile's title and loads its drawable through Glide, showing the
            // app icon until the image is ready.
            final PartnerOptionModel model = list.get(position);
            holder.txt_title.setText(model.name);
            Glide.with(getActivity())
                    .load(model.image)
                    .placeholder(R.drawable.app_icon)
                    .into(holder.img_title);

            int[] colors = {Color.parseColor(model.colorOne), Color.parseColor(model.colorTwo)};

            // With RIGHT_LEFT the first colour starts at the right edge; for example, the wallet
            // tile runs from #6225ff on the right to #2c75ff on the left.
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
            holder.lin_main.setBackground(gd);


            // A new listener is set on every bind and replaces the old one, so a recycled holder
            // always acts for the tile now in it. The tap is routed by comparing the tile name,
            // ignoring case, to each localized label. For example, the tile named by
            // R.string.events opens PartnerEventsFragment and logs event 138.
            holder.lin_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.name.equalsIgnoreCase(getString(R.string.recruitment))) {
                        loadFragmentPartnerFull(new RecruitmentFragment(), "RecruitmentFragment");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_136_PARTNER_RECRUITMENT_CLICKED, "PartnerActivity");

                    } else if (model.name.equalsIgnoreCase(getString(R.string.settings))) {
                        loadFragmentPartnerFull(new PartnerSettingFragment(), "PartnerSettingFragment");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_137_PARTNER_SETTING_CLICKED, "PartnerActivity");

                    } else if (model.name.equalsIgnoreCase(getString(R.string.events))) {
                        loadFragmentPartnerFull(new PartnerEventsFragment(), "PartnerEventsFragment");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_138_PARTNER_EVENTS_CLICKED, "PartnerActivity");

                    } else if (model.name.equalsIgnoreCase(getString(R.string.upcoming_course))) {
                        loadFragmentPartnerFull(new PartnerUpcomingCourseFrag(), "PartnerUpcomingCourseFrag");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_139_PARTNER_UPCOMING_COURSE_CLICKED, "PartnerActivity");

                    } else if (model.name.equalsIgnoreCase(getString(R.string.wallet))) {
                        loadFragmentPartnerFull(new PartnerWalletFragment(), "PartnerWalletFragment");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_140_PARTNER_WALLET_CLICKED, "PartnerActivity");

                    } else if (model.name.equalsIgnoreCase(getString(R.string.refer_and_earn))) {
                        loadFragmentPartnerFull(new ShareReferalFrag(), "ShareReferalFrag");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_141_PARTNER_SHARE_CLICKED, "PartnerActivity");

                    } else if (model.name.equalsIgnoreCase(getString(R.string.view_users))) {
                        loadFragmentPartnerFull(new PartnerViewUsersFragment(), "PartnerViewUsersFragment");

                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_142_PARTNER_VIEW_USERS_CLICKED, "PartnerActivity");


                    } else if (model.name.equalsIgnoreCase(getString(R.string.loggout))) {
                        ((PartnerActivity) getActivity()).callEvent(Constants.EVENT_143_PARTNER_LOG_GOUT_CLICKED, "PartnerActivity");

                        // Builds the confirm dialog with no title and a transparent window, so
                        // only the layout's own shape shows. Because it is not cancelable, only
                        // its two buttons can close it.
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                        }
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.delete_route_dialog);
                        final TextView txt_message = dialog.findViewById(R.id.txt_message);
                        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
                        final Button btnLogout = dialog.findViewById(R.id.btnLogout);

                        txt_message.setText(getResources().getString(R.string.loggout_msg));
                        btnCancel.setText(getString(R.string.no));
                        btnLogout.setText(getString(R.string.im_sure));

                        btnLogout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before the request starts, so only the
                                // server reply handled in parseData decides whether the local
                                // logout happens.
                                dialog.dismiss();

                                callLogout();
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
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the tiles in the current list, which is eight after setUpOption.
            return list.size();
        }
    }

    /**
     * Sends partner_id with an empty token argument. Since its request code is 194, not 177, the
     * reply falls to the else branch of parseData.
     */
    public void callLogout() {
        WebApiHelper helper = new WebApiHelper(194, this, false);
        RequestParams params = new RequestParams();
        params.put("partner_id", partnerModel.getPartnerId());

        helper.callPostApi(Constants.BASE_URL +
                Constants.PARTNER_LOGOUT_API, params, "");
    }


    public void callApi() {
        // When the device is offline the method returns without making a request or giving any
        // feedback.
        if (Constants.isOnline(getActivity())) {
            WebApiHelper helper = new WebApiHelper(177, this, true);
            RequestParams params = new RequestParams();
            params.put("partner_id", partnerModel.getPartnerId());
            // Sends the Firebase token, which is null if this runs from refresh before the token
            // task has finished.
            params.put("token", firebase_token);

            helper.callPostApi(Constants.BASE_URL +
                    Constants.PARTNER_HOME_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        }
    }

    /**
     * Set only in the token callback in initView.
     */
    String firebase_token;

    /**
     * Handles replies by request code: 177 is the home data, and any other code is handled as the
     * logout reply.
     */
    public void parseData(String data, int requestCode) {
        if (requestCode == 177) {

            try {
                JSONObject response = new JSONObject(data);

                // optBoolean returns false when "status" is missing. That leads to the error
                // branch, where a missing "error" shows the server message.
                if (response.optBoolean("status")) {
                    // The same reply is also mapped to ResponseModel, for the fields that are
                    // stored and for the version check below.
                    ResponseModel responseModel = new Gson().fromJson(data, ResponseModel.class);

                    // org.json's getString turns a number into text, so both 0 and "0" hide the
                    // badge; 3 shows "3". If the key is missing, a JSONException is thrown and
                    // caught below, leaving the rest of the views as they were.
                    if (!response.getString("total_notification").equals("0")) {
                        txt_notification_count.setText(response.getString("total_notification"));
                        txt_notification_count.setVisibility(View.VISIBLE);
                    } else {
                        txt_notification_count.setVisibility(View.GONE);
                    }

                    txt_user_count.setText(response.getString("total_referral"));

                    JSONObject partner_detail = response.getJSONObject("partner_detail");

                    partnerDetailModel = new Gson().fromJson(partner_detail.toString(), PartnerDetailModel.class);

                    // how_to_use is stored as JSON text, and the payment id and mobile number are
                    // stored as given.
                    SecurePreferences.savePreferences(getActivity(), "how_to_use", new Gson().toJson(responseModel.getHow_to_use()));
                    SecurePreferences.savePreferences(getActivity(), "payment_id", responseModel.getRazorpay_ID());
                    SecurePreferences.savePreferences(getActivity(), "mobile_number", responseModel.getMobile_number());

                    // The greeting uses the name from the stored partner record, not from this
                    // reply.
                    txt_user_name.setText(getString(R.string.str_welcome) + ",\n" + partnerModel.getPartnerName());
                    // The wallet value is printed as a double, so a balance of 150 shows as the
                    // rupee sign followed by "150.0".
                    txt_wallet.setText(getString(R.string.ruppee) + "" + partner_detail.getDouble("wallet"));

                    Glide.with(getActivity())
                            .load(Constants.IMAGE_URL2 + partnerModel.getPartner_profile())
                            .placeholder(R.drawable.app_icon)
                            .into(img_profile);


                    // A dialog that cannot be dismissed is shown only when the server version is
                    // greater than the installed versionCode. For example, 12 against 10 prompts
                    // the user, while 10 against 10 does nothing.
                    int versionCode = 0;
                    long serVersion = 0;

                    try {
                        PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                        versionCode = pinfo.versionCode;
                        serVersion = responseModel.getAndroid_version();

                        if (serVersion > versionCode) {
                            new IOSDialog.Builder(getActivity())
                                    .title(getString(R.string.update_title))
                                    .cancelable(false)
                                    .message(getString(R.string.update_msg))
                                    .positiveButtonText(getString(R.string.update))
                                    .positiveClickListener(new IOSDialog.Listener() {
                                        @Override
                                        public void onClick(IOSDialog dialog) {
                                            dialog.dismiss();

                                            try {
                                                // The store's web page is tried first and the
                                                // market: scheme second. If neither is handled, the
                                                // error is only logged.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                                            } catch (ActivityNotFoundException anfe) {
                                                try {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                                                } catch (ActivityNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }).build().show();
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    // optLong gives 0 when "error" is absent. An unauthorised code signs the user
                    // out locally; any other code shows the message, or an empty toast if
                    // "message" is missing.
                    if (response.optLong("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, response.optString("message"));
                    }
                }
            } catch (Exception e) {
                // Any parse or view failure stops processing partway, so the screen may keep some
                // old values next to new ones.
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject response = new JSONObject(data);

                // A true status means the server accepted the logout, so the local logout follows.
                // getBoolean throws if "status" is missing, and that is caught below.
                if (response.getBoolean("status")) {
                    logout();
                } else {
                    showToast(1, response.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
