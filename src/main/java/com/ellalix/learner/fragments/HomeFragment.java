/*
 * Shows the home screen: the user's name and photo, a two-column subject grid with progress, a
 * horizontal blog strip, a notification badge and shortcuts to other screens. initView picks a
 * loader by the stored user type. Students call the server when online. Teachers call it when
 * online and otherwise replay the last saved teacher response. Each loader replaces the shared
 * lists that both adapters read directly, refreshes the adapters and visibility, and may show an
 * update dialog or rating prompt. The online loaders also store settings in preferences and may
 * open a password or update-notes screen.
 */
package com.ellalix.learner.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BlogModel;
import com.ellalix.learner.model.PaperModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UpdateNoteModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.varunjohn1990.iosdialogs4android.IOSDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and stay null until then,
     * so nothing may touch them before that call.
     */
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.txt_update_message)
    TextView txt_update_message;
    @BindView(R.id.linear_version)
    LinearLayout linear_version;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.txt_user_name)
    TextView txt_user_name;
    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.txt_notification_count)
    TextView txt_notification_count;
    @BindView(R.id.rel_flash)
    RelativeLayout rel_flash;
    @BindView(R.id.lin_referral)
    LinearLayout lin_referral;
    @BindView(R.id.txt_blog_title)
    TextView txt_blog_title;
    @BindView(R.id.recyclerView_blog)
    RecyclerView recyclerView_blog;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;
    /**
     * Subject rows. SubjectAdapter reads this field on every bind and count and keeps no copy, so
     * a loader replaces it and then notifies the adapter. Progress replies later index into it by
     * position.
     */
    List<SubjectModel> list;
    /**
     * Signed-in user decoded in initView from the user_data preference; the student request takes
     * its user id and standard id from here.
     */
    UserModel userModel;
    /**
     * Blog cards, read directly by BlogAdapter and replaced wholesale by each loader.
     */
    List<BlogModel> blogList;
    SubjectAdapter subjectAdapter;
    BlogAdapter blogAdapter;
    DbHelper dbHelper;
    /**
     * Both start as empty lists, so their size checks have a list to read before any response
     * replaces them.
     */
    List<UpdateNoteModel> updateList = new ArrayList<>();
    List<PaperModel> paperList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields and wires the @OnClick methods; initView relies on both, so
        // binding must come first.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void initView() {

        // The referral shortcut and the blog section stay hidden until a loader finds data for
        // them.
        lin_referral.setVisibility(View.GONE);
        txt_blog_title.setVisibility(View.GONE);
        recyclerView_blog.setVisibility(View.GONE);

        // Local database used by the student request to upload stored progress and, after a
        // successful reply, to delete it.
        dbHelper = new DbHelper(frag_context);

        Gson gson = new Gson();
        // The user is stored as JSON. The name and photo appear only when first name, last name
        // and profile path are all present; otherwise the layout's defaults stay.
        userModel = gson.fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        if (userModel.getUserFirstName() != null && userModel.getUserLastName() != null && userModel.getUser_profile() != null) {
            txt_user_name.setText(userModel.getUserFirstName() + " " + userModel.getUserLastName());
            // The photo URL is IMAGE_URL2 followed by the stored profile path, with the app icon
            // shown while it loads.
            Glide.with(getActivity())
                    .load(Constants.IMAGE_URL2 + userModel.getUser_profile())
                    .placeholder(R.drawable.app_icon)
                    .into(img_profile);
        }


        // Fresh empty lists, so both adapters have something to count before any data arrives.
        list = new ArrayList<>();
        blogList = new ArrayList<>();

        // Two columns of subject cards, built on the same frag_context that the loaders later cast
        // to HomeActivity.
        recycle.setLayoutManager(new GridLayoutManager(frag_context, 2));
        recycle.setNestedScrollingEnabled(false);
        subjectAdapter = new SubjectAdapter();
        recycle.setAdapter(subjectAdapter);

        // Blog cards scroll sideways in a single row.
        recyclerView_blog.setLayoutManager(new LinearLayoutManager(frag_context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_blog.setNestedScrollingEnabled(false);
        blogAdapter = new BlogAdapter();
        recyclerView_blog.setAdapter(blogAdapter);


        // User types are compared ignoring case. A type other than Student or Teacher loads
        // nothing, leaving the grid empty. The student call does its own connectivity check.
        if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Student")) {
            callStudentHomeApi();
        } else if (SecurePreferences.getStringPreference(frag_context, "register_user_type").equalsIgnoreCase("Teacher")) {
            if (Constants.isOnlineWithoutMsg(frag_context)) {
                callTeacherHomeApi();
            } else {
                // An offline teacher sees the last saved teacher response; with nothing saved, the
                // screen keeps its empty state.
                if (SecurePreferences.getStringPreference(frag_context, "teacher_home_api") != null && !SecurePreferences.getStringPreference(frag_context, "teacher_home_api").isEmpty()) {
                    setOfflineData();
                }
            }

        }


        // The flash area opens the same practice sheet as the flash-card button.
        rel_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFlashCardClick();
            }
        });

    }

    /**
     * Does nothing when offline. Otherwise it posts the user id, standard id and locally stored
     * progress, and on success renders the whole home screen from the reply. The entire success
     * path sits in one try block, so an exception at any step prints a trace and skips every later
     * step.
     */
    public void callStudentHomeApi() {
        if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("user_id", userModel.getUserId());
            params.put("standard_id", userModel.getCurrentStandardId());
            // Local progress travels with the request and is deleted only after the server reports
            // success, so a failed call keeps it for the next attempt.
            params.put("progress_data", dbHelper.getProgressData());
            WebApiHelper.callPostApi(frag_context, Constants.GET_STUDENT_HOME_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Parses the reply; the status flag decides between rendering and error
                        // handling.
                        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            dbHelper.deleteProgress();

                            // Reassigning these fields is what the adapters see.
                            // notifyDataSetChanged then redraws the grid from the new list.
                            list = responseModel.getSubjectlist();
                            blogList = responseModel.getBlog_data();
                            updateList = responseModel.getUpdate_note();
                            paperList = responseModel.getPaper_list();

                            subjectAdapter.notifyDataSetChanged();

                            // Settings from the reply are stored in preferences. subject_list
                            // keeps the raw response text, while school_detail_model stores only
                            // the school data converted back to JSON.
                            SecurePreferences.savePreferences(frag_context, "tab_list", responseModel.getActive_section());
                            SecurePreferences.savePreferences(frag_context, "subject_list", response);
                            SecurePreferences.savePreferences(frag_context, "is_rating", responseModel.getIs_rated());
                            SecurePreferences.savePreferences(frag_context, "payment_id", responseModel.getRazorpay_ID());
                            SecurePreferences.savePreferences(frag_context, "mobile_number", responseModel.getMobile_number());
                            SecurePreferences.savePreferences(frag_context, "google_ads", responseModel.getGoogleAds());
                            SecurePreferences.savePreferences(frag_context, "google_pay_status", responseModel.isGoogle_pay_status());
                            SecurePreferences.savePreferences(frag_context, "is_pro", responseModel.getIsPro());
                            SecurePreferences.savePreferences(frag_context, "school_detail_model", new Gson().toJson(responseModel.getSchoolData()));

                            // When the new-style section list is empty, a fresh empty list is
                            // passed instead, so setTypeList always receives an empty list rather
                            // than the reply's own.
                            if (responseModel.getActiveSectionNewList().size() > 0) {
                                Constants.setTypeList(frag_context, responseModel.getActiveSectionNewList());
                            } else {
                                Constants.setTypeList(frag_context, new ArrayList<>());
                            }


                            ((HomeActivity) frag_context).setAdData(responseModel.getAdvertiseList());

                            // The referral shortcut appears only when there is at least one
                            // subject. With none, the grid hides and the no-data view shows.
                            if (list != null && list.size() > 0) {
                                recycle.setVisibility(View.VISIBLE);
                                lin_referral.setVisibility(View.VISIBLE);
                                lin_nodata.setVisibility(View.GONE);
                            } else {
                                recycle.setVisibility(View.GONE);
                                lin_nodata.setVisibility(View.VISIBLE);
                            }

                            // The blog title and list show only when blog data arrives.
                            boolean blogs = blogList != null && blogList.size() > 0;
                            blogAdapter.notifyDataSetChanged();
                            txt_blog_title.setVisibility(blogs ? View.VISIBLE : View.GONE);
                            recyclerView_blog.setVisibility(blogs ? View.VISIBLE : View.GONE);
                            SecurePreferences.savePreferences(frag_context, "how_to_use", new Gson().toJson(responseModel.getHow_to_use()));

                            SecurePreferences.savePreferences(frag_context, "is_email_verified", responseModel.getIs_email_verified());
                            // The badge shows the server's count text unless it is exactly "0". A
                            // count of "3" is shown as is, and "0" hides the badge.
                            if (!responseModel.getTotal_message().equals("0")) {
                                txt_notification_count.setVisibility(View.VISIBLE);
                                txt_notification_count.setText(responseModel.getTotal_message());
                            } else {
                                txt_notification_count.setVisibility(View.GONE);
                            }

                            try {
                                // The installed versionCode is compared with the server's
                                // android_version. For example, a server value of 25 against an
                                // installed 24 raises the update dialog, while an equal or lower
                                // value does nothing. The dialog cannot be cancelled, so its only
                                // way out is the update button.
                                int versionCode = frag_context.getPackageManager().getPackageInfo(frag_context.getPackageName(), 0).versionCode;
                                if (responseModel.getAndroid_version() > versionCode) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(frag_context);
                                    builder.setTitle(frag_context.getResources().getString(R.string.update_title));
                                    builder.setMessage(frag_context.getResources().getString(R.string.update_msg));
                                    builder.setPositiveButton(frag_context.getResources().getString(R.string.update), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Tries the web store link first and, if no app
                                            // handles it, the market scheme. Either success
                                            // finishes the host activity; if both fail, the dialog
                                            // is simply dismissed.
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + frag_context.getPackageName())));
                                                frag_context.finish();
                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                try {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + frag_context.getPackageName())));
                                                    frag_context.finish();
                                                } catch (android.content.ActivityNotFoundException ignored) {
                                                    // No installed app can open the listing.
                                                }
                                            }
                                        }
                                    });

                                    AlertDialog dialog = builder.create();
                                    dialog.setCancelable(false);
                                    dialog.show();
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            // Reads back the is_rating value just saved. When it is "0", the
                            // prompt appears if any subject's progress exceeds 2. Progress values
                            // 0, 1, 3 trigger it at the third subject; 0, 2, 2 do not.
                            if (SecurePreferences.getStringPreference(getActivity(), "is_rating").equals("0")) {
                                boolean isRating = false;
                                if (list != null && list.size() > 0) {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getProgress() > 2) {
                                            isRating = true;
                                            break;
                                        }
                                    }
                                    if (isRating) {
                                        ((HomeActivity) getActivity()).showRating();
                                    }
                                }
                            }

                            // One progress request per subject, each carrying its index so the
                            // reply can update that row. Connectivity is checked again before each
                            // request.
                            for (int i = 0; i < list.size(); i++) {
                                if (Constants.isOnline(frag_context)) {
                                    callProgressForSubjectApi(i, list.get(i).getSubjectId());
                                }
                            }

                            // Both screens can open in turn: the password screen first, then the
                            // update notes if the reply sent any.
                            if (responseModel.getIs_password_set() == 0) {
                                Fragment fragment = new PasswordSetFragment();
                                loadFragmentFull(fragment, "PasswordSetFragment");
                            }
                            if (updateList.size() > 0) {
                                loadFragmentFull(new UpdateFragment(updateList), "UpdateFragment");
                            }

                        } else {
                            // An unauthorised error logs the user out; any other failure shows the
                            // server's message as a toast.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @OnClick(R.id.btn_flash_card)
    void onFlashCardClick() {
        // The practice sheet gets the current subject list, which stays empty until a loader fills
        // it.
        PracticeBottomFragment practiceBottomFragment = new PracticeBottomFragment(list);
        practiceBottomFragment.show(getParentFragmentManager(), "TOAST");

    }

    /**
     * Renders the teacher home screen without the network, from the response saved by
     * callTeacherHomeApi. It stores no preferences, fetches no per-subject progress and opens
     * neither the password nor the update-notes screen. Gson yields null for a missing string, so
     * with nothing saved or a false status the screen is left unchanged.
     */
    public void setOfflineData() {
        ResponseModel responseModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "teacher_home_api"), ResponseModel.class);
        if (responseModel != null && responseModel.isStatus()) {

            list = responseModel.getSubjectlist();
            blogList = responseModel.getBlog_data();
            updateList = responseModel.getUpdate_note();
            paperList = responseModel.getPaper_list();


            // The list swap followed by this notify is the same hand-off to the grid as in the
            // online loaders.
            subjectAdapter.notifyDataSetChanged();


            ((HomeActivity) frag_context).setAdData(responseModel.getAdvertiseList());

            // Uses the same visibility rule as online: the referral shortcut and grid appear only
            // when there is at least one subject.
            if (list != null && list.size() > 0) {
                recycle.setVisibility(View.VISIBLE);
                lin_referral.setVisibility(View.VISIBLE);
                lin_nodata.setVisibility(View.GONE);
            } else {
                recycle.setVisibility(View.GONE);
                lin_nodata.setVisibility(View.VISIBLE);
            }

            if (blogList != null) {
                if (blogList.size() > 0) {
                }
            }
            // The blog section stays hidden here, whatever the saved blog data holds.
            txt_blog_title.setVisibility(View.GONE);
            recyclerView_blog.setVisibility(View.GONE);

            // The badge shows the saved count, so it reflects the last online load rather than the
            // current server state.
            if (!responseModel.getTotal_message().equals("0")) {
                txt_notification_count.setVisibility(View.VISIBLE);
                txt_notification_count.setText(responseModel.getTotal_message());
            } else {
                txt_notification_count.setVisibility(View.GONE);
            }

            try {
                int versionCode = frag_context.getPackageManager().getPackageInfo(frag_context.getPackageName(), 0).versionCode;
                // Same version rule as online: when the saved android_version is above the
                // installed versionCode, a non-cancelable dialog offers the store.
                if (responseModel.getAndroid_version() > versionCode) {
                    IOSDialog iosDialog = new IOSDialog.Builder(frag_context)
                            .title(getString(R.string.update_title))
                            .cancelable(false)
                            .message(getString(R.string.update_msg))
                            .positiveButtonText(getString(R.string.update))
                            .positiveClickListener(new IOSDialog.Listener() {
                                @Override
                                public void onClick(IOSDialog iosDialog) {
                                    iosDialog.dismiss();
                                    // Web link first, then the market scheme. Each success
                                    // finishes the host activity.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + frag_context.getPackageName())));
                                        frag_context.finish();
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + frag_context.getPackageName())));
                                            frag_context.finish();
                                        } catch (android.content.ActivityNotFoundException ignored) {
                                            // No installed app can open the listing.
                                        }
                                    }

                                }
                            })
                            .build();
                    iosDialog.show();

                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // is_rating here comes from the last online load, since this path writes no
            // preferences.
            if (SecurePreferences.getStringPreference(getActivity(), "is_rating").equals("0")) {
                boolean isRating = false;
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getProgress() > 2) {
                            isRating = true;
                            break;
                        }
                    }
                    if (isRating) {
                        ((HomeActivity) getActivity()).showRating();
                    }
                }
            }

        }
    }

    @OnClick(R.id.lin_cat)
    public void onLinClick() {
        // Opens the profile screen full size.
        Fragment fragment = new MyProfileFrag();
        loadFragmentFull(fragment, "MyProfileFrag");
    }

    @OnClick(R.id.btn_notification)
    public void onNotificationClick() {
        ((HomeActivity) frag_context).callEvent(Constants.EVENT_6_NOTIFICATION_CLICKED, "HomeActivity");
        // The badge is hidden at once, before the notifications screen loads, and stays hidden
        // until the next load reports a count.
        txt_notification_count.setVisibility(View.GONE);
        Fragment fragment = new NotificationFrag();
        loadFragmentFull(fragment, "NotificationFrag");
    }

    @OnClick(R.id.lin_download)
    public void onDownloadClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_74_DOWNLOAD_FRAG_CLICKED, "HomeActivity");
        Fragment fragment = new DownloadFragment();
        loadFragmentFull(fragment, "DownloadFragment");
    }


    @Override
    public void onBack() {

    }

    @OnClick(R.id.r_update_level)
    void openPlayStore() {
        // Opens the web store listing for this app's package in a new task.
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + frag_context.getPackageName()));
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }


    /**
     * Posts the stored access token and, on success, renders the teacher home screen and saves the
     * reply for offline use. Its caller in initView checks connectivity first. Beyond the student
     * path, it also saves the whole parsed response and the screenshot setting and notifies the
     * host activity. It keeps the blog section hidden and fetches no per-subject progress.
     */
    public void callTeacherHomeApi() {
        RequestParams params = new RequestParams();
        params.put("token", SecurePreferences.getStringPreference(frag_context, "access_token"));
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEACHER_HOME_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                // No exception handler surrounds this callback, so a step that throws stops the
                // rest of the rendering.
                ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                if (responseModel.isStatus()) {

                    // The field swap and notify are what the grid reads, as in the student loader.
                    list = responseModel.getSubjectlist();
                    blogList = responseModel.getBlog_data();
                    updateList = responseModel.getUpdate_note();
                    paperList = responseModel.getPaper_list();


                    subjectAdapter.notifyDataSetChanged();


                    // Same preference keys as the student loader, so later screens read them the
                    // same way for either user type.
                    SecurePreferences.savePreferences(frag_context, "tab_list", responseModel.getActive_section());
                    SecurePreferences.savePreferences(frag_context, "subject_list", response);
                    SecurePreferences.savePreferences(frag_context, "is_rating", responseModel.getIs_rated());
                    SecurePreferences.savePreferences(frag_context, "payment_id", responseModel.getRazorpay_ID());
                    SecurePreferences.savePreferences(frag_context, "mobile_number", responseModel.getMobile_number());
                    SecurePreferences.savePreferences(frag_context, "google_ads", responseModel.getGoogleAds());
                    SecurePreferences.savePreferences(frag_context, "google_pay_status", responseModel.isGoogle_pay_status());
                    SecurePreferences.savePreferences(frag_context, "is_pro", responseModel.getIsPro());
                    SecurePreferences.savePreferences(frag_context, "school_detail_model", new Gson().toJson(responseModel.getSchoolData()));
                    // Saved after conversion back to JSON, so setOfflineData later sees only the
                    // fields ResponseModel maps.
                    SecurePreferences.savePreferences(frag_context, "teacher_home_api", new Gson().toJson(responseModel));
                    SecurePreferences.savePreferences(frag_context, "is_screen_shot_allow", responseModel.getIsScreenshotAllow());

                    ((HomeActivity) frag_context).setFlag();


                    ((HomeActivity) frag_context).setAdData(responseModel.getAdvertiseList());

                    // Same visibility rule as elsewhere: the grid and referral shortcut appear
                    // only when at least one subject arrived.
                    if (list != null && list.size() > 0) {
                        recycle.setVisibility(View.VISIBLE);
                        lin_referral.setVisibility(View.VISIBLE);
                        lin_nodata.setVisibility(View.GONE);
                    } else {
                        recycle.setVisibility(View.GONE);
                        lin_nodata.setVisibility(View.VISIBLE);
                    }
                    if (blogList != null) {
                        if (blogList.size() > 0) {
                        }
                    }

                    // Teachers never see the blog section; blogList is filled but not shown.
                    txt_blog_title.setVisibility(View.GONE);
                    recyclerView_blog.setVisibility(View.GONE);
                    SecurePreferences.savePreferences(frag_context, "how_to_use", new Gson().toJson(responseModel.getHow_to_use()));

                    SecurePreferences.savePreferences(frag_context, "is_email_verified", responseModel.getIs_email_verified());
                    // The badge shows the count text unless it is exactly "0".
                    if (!responseModel.getTotal_message().equals("0")) {
                        txt_notification_count.setVisibility(View.VISIBLE);
                        txt_notification_count.setText(responseModel.getTotal_message());
                    } else {
                        txt_notification_count.setVisibility(View.GONE);
                    }

                    try {
                        int versionCode = frag_context.getPackageManager().getPackageInfo(frag_context.getPackageName(), 0).versionCode;
                        // When android_version is above the installed versionCode, a
                        // non-cancelable update dialog appears.
                        if (responseModel.getAndroid_version() > versionCode) {
                            IOSDialog iosDialog = new IOSDialog.Builder(frag_context)
                                    .title(getString(R.string.update_title))
                                    .cancelable(false)
                                    .message(getString(R.string.update_msg))
                                    .positiveButtonText(getString(R.string.update))
                                    .positiveClickListener(new IOSDialog.Listener() {
                                        @Override
                                        public void onClick(IOSDialog iosDialog) {
                                            iosDialog.dismiss();
                                            // Web store link first, then the market scheme; a
                                            // success finishes the host activity.
                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + frag_context.getPackageName())));
                                                frag_context.finish();
                                            } catch (android.content.ActivityNotFoundException anfe) {
                                                try {
                                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + frag_context.getPackageName())));
                                                    frag_context.finish();
                                                } catch (android.content.ActivityNotFoundException ignored) {
                                                    // No installed app can open the listing.
                                                }
                                            }

                                        }
                                    })
                                    .build();
                            iosDialog.show();
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Same rating rule as for students: prompt when is_rating is "0" and some
                    // subject's progress exceeds 2.
                    if (SecurePreferences.getStringPreference(getActivity(), "is_rating").equals("0")) {
                        boolean isRating = false;
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getProgress() > 2) {
                                    isRating = true;
                                    break;
                                }
                            }
                            if (isRating) {
                                ((HomeActivity) getActivity()).showRating();
                            }
                        }
                    }

                    // As in the student path, the password screen opens before the update notes.
                    if (responseModel.getIs_password_set() == 0) {
                        Fragment fragment = new PasswordSetFragment();
                        loadFragmentFull(fragment, "PasswordSetFragment");
                    }
                    if (updateList.size() > 0) {
                        loadFragmentFull(new UpdateFragment(updateList), "UpdateFragment");
                    }

                } else {
                    // An unauthorised reply logs out; any other failure shows the message as a
                    // toast.
                    if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }

            }
        });
    }

    /**
     * Fetches one subject's progress and patches it into the row at position. The index is applied
     * to whatever list holds when the reply arrives, so the list must keep the same order until
     * then. The user id comes from preferences, not from userModel.
     */
    public void callProgressForSubjectApi(int position, String subjectId) {
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(frag_context, "user_id"));
        params.put("subject_id", subjectId);
        WebApiHelper.callPostApi(frag_context, Constants.GET_SUBJECT_PROGRESS_API, params, false, new CallBack() {
            @Override
            public void onResponse(String response) {
                ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                if (responseModel.isStatus()) {
                    // Only the model and that single row change, so the rest of the grid is not
                    // redrawn.
                    list.get(position).setProgress(responseModel.getProgressValue());
                    subjectAdapter.notifyItemChanged(position);
                } else {
                    // Errors are handled per request, so several failing subjects can each show
                    // their own toast.
                    if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                }
            }
        });
    }

    public void openFlashCard(SubjectModel subjectModel) {
        // Opens the flash cards screen for one subject, passing the subject model directly.
        FlashCardsFragment flashCardsFragment = new FlashCardsFragment(subjectModel);
        loadFragmentFull(flashCardsFragment, "FlashCardsFragment");
    }


    @OnClick(R.id.edt_search)
    public void onSearchClick() {
        ((HomeActivity) frag_context).callEvent(Constants.EVENT_5_SEARCH_CLICKED, "HomeActivity");
        // Tapping the search field opens the search screen instead of typing on the home screen.
        Fragment fragment = new SearchFragment();
        loadFragmentFull(fragment, "SearchFragment");
    }

    @OnClick(R.id.lin_practice)
    public void onPractice() {
        // The practice quiz opens only when there is at least one subject; otherwise the tap does
        // nothing.
        if (list.size() > 0) {
            ((HomeActivity) frag_context).callEvent(Constants.EVENT_7_PRACTICE_QUIZ_CLICKED, "HomeActivity");
            PracticeQuizFragment practiceQuizFragment = new PracticeQuizFragment(list, true);
            loadFragmentFull(practiceQuizFragment, "PracticeQuizFragment");
        }

    }

    @OnClick(R.id.lin_paper)
    public void onPaper() {
        // Previous papers open only when the last response sent some; with an empty list the tap
        // is ignored.
        if (paperList.size() > 0) {
            ((HomeActivity) frag_context).callEvent(Constants.EVENT_8_PREVIOUS_PAPER_CLICKED, "HomeActivity");
            PaperFragment paperFragment = new PaperFragment(paperList);
            loadFragmentFull(paperFragment, "PaperFragment");
        }

    }

    @OnClick(R.id.lin_winner)
    public void onWinnerClick() {
        // Opens the competition screen.
        CompetitionFragment competitionFragment = new CompetitionFragment();
        loadFragmentFull(competitionFragment, "CompetitionFragment");
    }

    @OnClick(R.id.lin_quiz)
    public void onQuizCompetitionClick() {
        // Opens the quiz instructions screen.
        QuizInstructionFragment quizInstructionFragment = new QuizInstructionFragment();
        loadFragmentFull(quizInstructionFragment, "QuizInstructionFragment");
    }

    @OnClick(R.id.lin_referral)
    public void onReferralClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_79_REFER_FRAG_CLICKED, "HomeActivity");
        // The referral screen opens after the referral event is logged.
        ShareReferalFrag shareReferal = new ShareReferalFrag();
        loadFragmentFull(shareReferal, "ShareReferalFrag");
    }


    /**
     * Grid adapter over the fragment's list field. It keeps no copy, so every data change must go
     * through that field plus a notify call.
     */
    public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subject_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Rows marked coming soon get a grey overlay and grey colors; others get a
            // left-to-right gradient from the subject's two colors with white text. Both branches
            // set the text colors, image tint, row background and overlay visibility, so a
            // recycled row does not keep the other state's look.
            SubjectModel model = list.get(position);
            if (model.getComing_soon() == 1) {
                holder.layout_soon.setVisibility(View.VISIBLE);
                holder.txt_coming_soon.setBackground(frag_context.getResources().getDrawable(R.drawable.coming_soon_bg));
                holder.txt_progress.setTextColor(getResources().getColor(R.color.gray_light));
                holder.txt_progress_per.setTextColor(getResources().getColor(R.color.gray_light));
                holder.txt_subject_name.setTextColor(getResources().getColor(R.color.gray_light));
                holder.img_subject_image.setColorFilter(getResources().getColor(R.color.gray_light));
                holder.lin_main.setBackgroundColor(getResources().getColor(R.color.coming_soon_bg));
            } else {
                holder.layout_soon.setVisibility(View.GONE);
                int[] colors = new int[2];
                // The colors must be strings Color.parseColor accepts, such as #RRGGBB; anything
                // else makes it throw.
                colors[0] = Color.parseColor(model.getColor_one());
                colors[1] = Color.parseColor(model.getColor_two());
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                holder.lin_main.setBackground(gradient);
                holder.txt_progress.setTextColor(getResources().getColor(R.color.white));
                holder.txt_progress_per.setTextColor(getResources().getColor(R.color.white));
                holder.txt_subject_name.setTextColor(getResources().getColor(R.color.white));
                holder.img_subject_image.setColorFilter(getResources().getColor(R.color.white));
            }

            holder.txt_subject_name.setText(model.getSubjectName());
            // Selection lets a TextView configured for marquee scroll a long subject name.
            holder.txt_subject_name.setSelected(true);

            // Progress is treated as a percent: a value of 45 shows "45%" and sets the bar to 45.
            holder.txt_progress_per.setText(model.getProgress() + "%");
            holder.progress_bar.setProgress(model.getProgress());

            // Loads the subject logo, with the app icon shown while loading.
            Glide.with(frag_context)
                    .load("" + model.getSubjectLogo())
                    .placeholder(R.drawable.app_icon)
                    .into(holder.img_subject_image);

            holder.card_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks open the subject only when coming_soon is 0; any other value shows
                    // the coming-soon toast.
                    if (model.getComing_soon() == 0) {
                        ((HomeActivity) frag_context).callEvent(Constants.EVENT_10_SUBJECT_CLICKED, "HomeActivity");
                        SubjectFragment subjectFragment = new SubjectFragment(model);
                        loadFragmentFull(subjectFragment, "SubjectFragment");
                    } else {
                        showToast(2, getString(R.string.coming_soon_msg));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the field directly, so list must be non-null whenever the grid lays out.
            return list.size();
        }


        /**
         * Row holder whose view fields ButterKnife fills in the constructor.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_subject_image)
            ImageView img_subject_image;
            @BindView(R.id.txt_subject_name)
            TextView txt_subject_name;
            @BindView(R.id.card_row)
            CardView card_row;
            @BindView(R.id.txt_progress_per)
            TextView txt_progress_per;
            @BindView(R.id.progress_bar)
            ProgressBar progress_bar;
            @BindView(R.id.lin_main)
            LinearLayout lin_main;
            @BindView(R.id.txt_progress)
            TextView txt_progress;
            @BindView(R.id.layout_soon)
            RelativeLayout layout_soon;
            @BindView(R.id.txt_coming_soon)
            TextView txt_coming_soon;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Reformats a server timestamp from year-month-day hour:minute:second to day, short month name
     * and year, using the default locale for the month name. Any parse failure, including a null
     * input, returns an empty string.
     */
    private String getDate(String paramString) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(paramString);
            SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");

            String goal = outFormat.format(date);

            return goal;
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Adapter for the horizontal blog strip, reading the fragment's blogList field directly in the
     * same way the subject grid reads list.
     */
    public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            final BlogModel model = blogList.get(position);

            // Skipping both the memory and disk caches makes each bind fetch the blog image again.
            Glide.with(frag_context)
                    .load(model.getBlogImage())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.img_blog);

            // The date text is empty when the timestamp does not parse.
            holder.txt_blog_date.setText(getDate(model.getCreatedAt()));
            holder.txt_blog_title.setText(model.getBlogName());

            // A lone blog card is widened to the full row with no margins; with two or more cards,
            // the layout's own size and margins stay.
            if (position == 0 && blogList.size() == 1) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                holder.layout_row.setLayoutParams(params);
            }

            // Tapping the card logs the blog event and opens its detail. The Read button opens the
            // same detail without logging.
            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeActivity) frag_context).callEvent(Constants.EVENT_9_BLOG_CLICKED, "HomeActivity");
                    Fragment fragment = new BlogDetailFragment(model);
                    loadFragmentFull(fragment, "BlogDetailFragment");
                }
            });

            holder.btn_read.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new BlogDetailFragment(model);
                    loadFragmentFull(fragment, "BlogDetailFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts blogList directly; it must be non-null when the strip lays out.
            return blogList.size();
        }


        /**
         * Row holder for one blog card, with its view fields filled by ButterKnife in the
         * constructor.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout_row)
            LinearLayout layout_row;
            @BindView(R.id.img_blog)
            ImageView img_blog;
            @BindView(R.id.txt_blog_date)
            TextView txt_blog_date;
            @BindView(R.id.txt_blog_title)
            TextView txt_blog_title;
            @BindView(R.id.btn_read)
            Button btn_read;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
