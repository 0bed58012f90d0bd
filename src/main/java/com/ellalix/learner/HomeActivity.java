/*
 * Runs the main screen: tab clicks swap fragments into a main frame, and overlays are added to a
 * second frame that has a back stack. Fragments call back into this class for video playback, ads,
 * PDF downloads, ratings, Google Play billing and Razorpay results. Server replies arrive in
 * parseData, keyed by the request id each WebApiHelper is built with. Shared fields carry work
 * across callbacks. Video arguments and a follow-up fragment are stored before an ad and replayed
 * by checkFragment when it closes. Price, currency and plan are stored before a billing flow so
 * handlePurchase can use them.
 */
package com.ellalix.learner;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ellalix.learner.dialogFragment.PurchaseOptFrag;
import com.ellalix.learner.events.CheckFragmentEvent;
import com.ellalix.learner.fragments.BookAudioPdfFrag;
import com.ellalix.learner.fragments.BottomPaymentFragment;
import com.ellalix.learner.fragments.FullScreenAdsFragment;
import com.ellalix.learner.fragments.GeneralTypeFragment;
import com.ellalix.learner.fragments.HomeFragment;
import com.ellalix.learner.fragments.LongQuestionFrag;
import com.ellalix.learner.fragments.MyBookmarkNewFragment;
import com.ellalix.learner.fragments.MyWalletFrag;
import com.ellalix.learner.fragments.OtherFragment;
import com.ellalix.learner.fragments.PracticeFragment;
import com.ellalix.learner.fragments.QuizCompetitionFragment;
import com.ellalix.learner.fragments.ResultFrag;
import com.ellalix.learner.fragments.SubjectQuizFragment;
import com.ellalix.learner.fragments.SubscriptionTwoFragment;
import com.ellalix.learner.fragments.UpdateFragment;
import com.ellalix.learner.fragments.school.JoinSchoolWithCodeFragment;
import com.ellalix.learner.fragments.school.QuizQuestionFragment;
import com.ellalix.learner.fragments.school.QuizResultFragment;
import com.ellalix.learner.fragments.school.SchoolFragment;
import com.ellalix.learner.fragments.teacher.TeacherDashboardFragment;
import com.ellalix.learner.fragments.teacher.WebViewFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.ToastDialogFrag;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.AdsModel;
import com.ellalix.learner.model.OfferModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.SchoolModel;
import com.ellalix.learner.model.VideoList;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

/**
 * Implements Razorpay's result listener (onPaymentSuccess, onPaymentError) and the billing
 * PurchasesUpdatedListener, so both payment paths report back to this activity rather than to the
 * fragments that started them.
 */
public class HomeActivity extends AppCompatActivity implements PaymentResultWithDataListener, PurchasesUpdatedListener {
    @BindView(R.id.img_home)
    ImageView img_home;
    @BindView(R.id.img_teacher)
    ImageView img_teacher;
    @BindView(R.id.img_school)
    ImageView img_school;
    @BindView(R.id.img_practice)
    ImageView img_practice;
    @BindView(R.id.img_bookmark)
    ImageView img_bookmark;
    @BindView(R.id.img_other)
    ImageView img_other;
    @BindView(R.id.txt_home)
    TextView txt_home;
    @BindView(R.id.txt_teacher)
    TextView txt_teacher;
    @BindView(R.id.txt_school)
    TextView txt_school;
    @BindView(R.id.txt_practice)
    TextView txt_practice;
    @BindView(R.id.txt_bookmark)
    TextView txt_bookmark;
    @BindView(R.id.txt_other)
    TextView txt_other;
    @BindView(R.id.linear_home)
    LinearLayout linear_home;
    @BindView(R.id.lin_school)
    LinearLayout lin_school;
    @BindView(R.id.lin_teacher)
    LinearLayout lin_teacher;
    @BindView(R.id.lin_banner)
    LinearLayout lin_banner;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.lin_link)
    LinearLayout lin_link;
    @BindView(R.id.lin_whatsapp)
    LinearLayout lin_whatsapp;
    @BindView(R.id.txt_ad_title)
    TextView txt_ad_title;
    @BindView(R.id.txt_ad_dis)
    TextView txt_ad_dis;
    @BindView(R.id.img_ad_photo)
    ImageView img_ad_photo;
    /**
     * Overlay used only while the confetti animation from showConfitty plays; it is hidden again
     * when the animation ends.
     */
    @BindView(R.id.img_gif)
    ImageView img_gif;
    /**
     * Created in onCreate; callEvent skips logging while it is still null.
     */
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Written by onBackPressed at each tag lookup from LongQuestionFrag onward, so after a back
     * press it holds the last fragment looked up, or null.
     */
    Fragment fragment;
    /**
     * Destination of the most recent PDF download. The completion receiver opens this file, so
     * only the latest download can be opened.
     */
    File file;
    /**
     * Created non-cancelable in billingInit for the billing calls. onDownloadPdf replaces it with
     * a new dialog, and after that showDialog and hideDialog act on that one.
     */
    ProgressDialog progressDialog;
    /**
     * Id returned by DownloadManager.enqueue for the latest PDF. Completion broadcasts for other
     * ids only dismiss the dialog.
     */
    long downloadID;
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;
    AdsModel adsModel;
    /**
     * list_ads is the full ad list set by setAdData. filter_list_ads is rebuilt on each getAdData
     * call and holds the ads of one kind.
     */
    List<AdsModel> list_ads, filter_list_ads;
    /**
     * Index into filter_list_ads of the ad picked by the last getAdData call.
     */
    int randomImageNo;

    /* for play video */
    String video_id;
    /**
     * This field and the ones down to video_list hold the arguments of the last adForVideoActivity
     * call, so checkFragment can start that playback after the ad screen closes.
     */
    String thumb;
    String path;
    String title;
    String description;
    String local_file;
    String subject_id;
    String chapter_id;
    String anyid;
    String type;
    /**
     * Fragment to show once a full-screen ad closes. showFullVideoAd sets it, and checkFragment
     * adds it for the quiz and presentation cases.
     */
    Fragment fragment_call_new;
    /**
     * True when the stored video should open together with its list and position through
     * playVideoList, instead of alone through playVideo.
     */
    boolean is_list = false;
    String high_url;
    int position;
    List<VideoList> video_list;
    /**
     * Tells a pending video (set true by adForVideoActivity) apart from a pending fragment (set
     * false by showFullVideoAd) when checkFragment runs.
     */
    boolean is_play_video = false;
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Receives every DownloadManager completion broadcast while registered, which is from onCreate
     * to onDestroy. It dismisses the progress dialog for any completion, but opens the file only
     * when the id matches downloadID.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            if (progressDialog != null)
                progressDialog.dismiss();

            // A broadcast without the id extra yields -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == id) {
                try {
                    // The file lives in app-specific external storage, so it is shared through the
                    // FileProvider registered under the package name plus ".provider". Newer
                    // Android versions refuse a file Uri handed to another app. Any failure, such
                    // as no PDF viewer being installed, is caught and printed.
                    Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    // Grants the viewer app temporary read access to the content Uri.
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    pdfIntent.setDataAndType(path, "application/pdf");
                    startActivity(pdfIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Language and theme style are applied before setContentView so that inflation of the
        // layout uses them.
        Constants.setLanguage(this);
        // Overlays the font style stored under the DarkMode key onto the activity theme. The true
        // argument forces its attributes over the ones already set.
        this.getTheme().applyStyle(SecurePreferences.getFontStyle(this, "DarkMode").getResId(), true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Prefixing with an empty string turns a null stored id into the text "null" instead of
        // passing null.
        mFirebaseAnalytics.setUserId("" + SecurePreferences.getStringPreference(getApplicationContext(), "user_id"));
        setContentView(R.layout.activity_home);
        // Binds the @BindView fields and the @OnClick handlers. It must follow setContentView
        // because it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Constants.setActivity(this);
        // On first run this stores a default theme_type of "1"; later runs keep whatever value is
        // stored.
        if (SecurePreferences.getStringPreference(this, "theme_type").isEmpty()) {
            SecurePreferences.savePreferences(this, "theme_type", "1");
        }

        // Teachers get the teacher tab and no school tab. Students get the school tab, no teacher
        // tab, and FLAG_SECURE, which blocks screenshots and screen recording of the window. Any
        // other user type keeps the visibilities set in the layout.
        if (SecurePreferences.getStringPreference(this, "register_user_type").equalsIgnoreCase("Teacher")) {
            lin_teacher.setVisibility(View.VISIBLE);
            lin_school.setVisibility(View.GONE);

        } else if (SecurePreferences.getStringPreference(this, "register_user_type").equalsIgnoreCase("Student")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            lin_teacher.setVisibility(View.GONE);
            lin_school.setVisibility(View.VISIBLE);
        }
        // Simulates a tap on the home tab, so onHomeClick highlights it and loads HomeFragment as
        // the first screen.
        linear_home.performClick();
        List<String> testDevices = Arrays.asList("339F6E7CCA009EE534B39AB1F2B7BDFF");
        // The test device list is handed to the ads SDK before any request is made, so the listed
        // device receives test ads.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Paired with unregisterReceiver in onDestroy. Because registration lasts until then,
        // downloads that finish while the activity is stopped are still handled.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Starts the billing connection and creates the shared progress dialog used by showDialog
        // and hideDialog.
        billingInit();
    }

    /*
     * Billing
     * */
    public BillingClient billingClient;
    /**
     * Price and currency code of the product in the latest billing flow. The price is text with a
     * '.' decimal point. Both are set just before the flow launches and read by handlePurchase.
     */
    String in_app_price, in_app_currency;
    /**
     * Plan passed to showBilling. handlePurchase records a product purchase only when its SKUs
     * include this plan's purchase id.
     */
    OfferModel latest_plan_model;

    private void billingInit() {

        // enablePendingPurchases must be called before build for the billing client.
        // setListener(this) routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(HomeActivity.this).enablePendingPurchases().setListener(this).build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // mServiceConnected gates showBilling and showAdsPurchase: until setup reports OK,
                // both return without doing anything. A disconnect sets it false again.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    /*
                     * Ready for google billing
                     * */
                    mServiceConnected = true;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                mServiceConnected = false;
            }
        });

        // Non-cancelable, so the user cannot dismiss it while SKU details are being fetched.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
    }

    /**
     * Logs a Firebase Analytics event named event_name with a single FileName parameter; the tab
     * handlers pass this activity's name.
     */
    public void callEvent(String event_name, String file_name) {
        Bundle params = new Bundle();
        params.putString("FileName", file_name);
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(event_name, params);
        }
    }

    /**
     * Clears every overlay back stack entry, inclusive of the first, and then replaces the main
     * frame with a fresh HomeFragment, so overlays opened from any tab disappear. onBackPressed
     * also calls this when the back stack is empty and home is not showing.
     */
    @OnClick(R.id.linear_home)
    public void onHomeClick() {
        setDefaultColor();
        setThemeColor(1);
        getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        callEvent(Constants.EVENT_1_HOME_CLICKED, "HomeActivity");
        loadFragment(new HomeFragment(), "HomeFragment");
    }

    /**
     * Changes the tab highlight and replaces the main frame. Unlike the home, bookmark and others
     * tabs, it leaves overlay back stack entries in place.
     */
    @OnClick(R.id.linear_practice)
    void onPracticeClick() {
        setDefaultColor();
        setThemeColor(2);
        loadFragment(new PracticeFragment(), "PracticeFragment");
    }

    @OnClick(R.id.linear_bookmark)
    void onBookMarkClick() {
        setDefaultColor();
        setThemeColor(3);
        // Audio in these two fragments is stopped explicitly before the back stack is cleared, so
        // their playback is halted before they are popped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LongQuestionFrag");
        if (fragment != null) {
            LongQuestionFrag longQuestionFrag = (LongQuestionFrag) fragment;
            longQuestionFrag.stopPlaying();
        }
        Fragment fragment_new = getSupportFragmentManager().findFragmentByTag("BookAudioPdfFrag");
        if (fragment_new != null) {
            BookAudioPdfFrag bookAudioPdfFrag = (BookAudioPdfFrag) fragment_new;
            bookAudioPdfFrag.stopPlaying();
        }

        getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        callEvent(Constants.EVENT_2_BOOKMARK_CLICKED, "HomeActivity");
        loadFragment(new MyBookmarkNewFragment(), "MyBookmarkNewFragment");
    }

    /**
     * Opens the subscription screen as an overlay after stopping audio and clearing the back
     * stack. The tab highlights are not changed.
     */
    @OnClick(R.id.lin_subscription)
    public void onPlanDetailClick() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LongQuestionFrag");
        if (fragment != null) {
            LongQuestionFrag longQuestionFrag = (LongQuestionFrag) fragment;
            longQuestionFrag.stopPlaying();
        }
        Fragment fragment_new = getSupportFragmentManager().findFragmentByTag("BookAudioPdfFrag");
        if (fragment_new != null) {
            BookAudioPdfFrag bookAudioPdfFrag = (BookAudioPdfFrag) fragment_new;
            bookAudioPdfFrag.stopPlaying();
        }
        getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        callEvent(Constants.EVENT_3_SUBSCRIPTION_CLICKED, "HomeActivity");
        // parseData looks up the tag SubscriptionTwoFragment to refresh this screen after a
        // successful purchase.
        loadAddFragment(new SubscriptionTwoFragment(true), "SubscriptionTwoFragment");

    }

    @OnClick(R.id.linear_teacher)
    public void onTeacherClick() {
        setDefaultColor();
        setThemeColor(4);
        loadFragment(new TeacherDashboardFragment(), "TeacherDashboardFragment");
    }

    @OnClick(R.id.linear_school)
    public void onSchoolClick() {
        setDefaultColor();
        setThemeColor(5);
        // When the preferences hold a school model that parses to a non-null value, SchoolFragment
        // opens; otherwise JoinSchoolWithCodeFragment opens.
        Gson gson = new Gson();
        SchoolModel schoolModel = gson.fromJson(SecurePreferences.getStringPreference(this, "school_detail_model"), SchoolModel.class);
        if (schoolModel != null) {
            loadFragment(new SchoolFragment(), "SchoolFragment");
        } else {
            loadFragment(new JoinSchoolWithCodeFragment(), "JoinSchoolWithCodeFragment");

        }

    }

    @OnClick(R.id.linear_other)
    public void onothersClick() {
        setDefaultColor();
        setThemeColor(6);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("LongQuestionFrag");
        if (fragment != null) {
            LongQuestionFrag longQuestionFrag = (LongQuestionFrag) fragment;
            longQuestionFrag.stopPlaying();
        }
        Fragment fragment_new = getSupportFragmentManager().findFragmentByTag("BookAudioPdfFrag");
        if (fragment_new != null) {
            BookAudioPdfFrag bookAudioPdfFrag = (BookAudioPdfFrag) fragment_new;
            bookAudioPdfFrag.stopPlaying();
        }
        getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        callEvent(Constants.EVENT_4_OTHERS_CLICKED, "HomeActivity");
        loadFragment(new OtherFragment(), "OtherFragment");
    }

    /**
     * Resets all six tabs to the unselected look. Five icons are tinted gray with SRC_IN, which
     * replaces the icon's colours with the tint. The others icon instead swaps to a separate
     * drawable, so its drawable carries the colour rather than a tint.
     */
    void setDefaultColor() {
        img_home.setColorFilter(ContextCompat.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        img_practice.setColorFilter(ContextCompat.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        img_bookmark.setColorFilter(ContextCompat.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        img_teacher.setColorFilter(ContextCompat.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        img_school.setColorFilter(ContextCompat.getColor(this, R.color.dark_gray), PorterDuff.Mode.SRC_IN);
        img_other.setImageDrawable(getResources().getDrawable(R.drawable.others_icon));
        txt_home.setTextColor(getResources().getColor(R.color.darker_gray));
        txt_practice.setTextColor(getResources().getColor(R.color.darker_gray));
        txt_bookmark.setTextColor(getResources().getColor(R.color.darker_gray));
        txt_teacher.setTextColor(getResources().getColor(R.color.darker_gray));
        txt_school.setTextColor(getResources().getColor(R.color.darker_gray));
        txt_other.setTextColor(getResources().getColor(R.color.darker_gray));
    }

    /**
     * Highlights one tab in dark blue: 1 home, 2 practice, 3 bookmark, 4 teacher, 5 school, 6
     * others; any other value highlights nothing. Each caller runs setDefaultColor first, so only
     * the chosen tab stays highlighted.
     */
    void setThemeColor(int type) {
        switch (type) {
            case 1:
                img_home.setColorFilter(ContextCompat.getColor(this, R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                txt_home.setTextColor(getResources().getColor(R.color.dark_blue));
                break;
            case 2:
                img_practice.setColorFilter(ContextCompat.getColor(this, R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                txt_practice.setTextColor(getResources().getColor(R.color.dark_blue));
                break;
            case 3:
                img_bookmark.setColorFilter(ContextCompat.getColor(this, R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                txt_bookmark.setTextColor(getResources().getColor(R.color.dark_blue));
                break;
            case 4:
                img_teacher.setColorFilter(ContextCompat.getColor(this, R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                txt_teacher.setTextColor(getResources().getColor(R.color.dark_blue));
                break;
            case 5:
                img_school.setColorFilter(ContextCompat.getColor(this, R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                txt_school.setTextColor(getResources().getColor(R.color.dark_blue));
                break;
            case 6:
                img_other.setImageDrawable(getResources().getDrawable(R.drawable.other_icon_feel));
                txt_other.setTextColor(getResources().getColor(R.color.dark_blue));
                break;
        }
    }

    /**
     * Applies the stored is_screen_shot_allow setting. A value of 0 sets FLAG_SECURE; any other
     * value clears it, which also undoes the flag onCreate sets for students.
     */
    public void setFlag() {
        if (SecurePreferences.getIntegerPreference(getApplicationContext(), "is_screen_shot_allow") == 0) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void clearAllForTeacher() {
        // popBackStack only queues the pop, so the entry count in the loop condition stays the
        // same. One pop is queued per entry; for example, three entries queue three pops. The
        // teacher tab is then reloaded.
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }
        onTeacherClick();
    }

    /***
     * this is for handle fragment change setter in main framelayout
     */
    public void loadFragment(Fragment fragment, String fragmentTitle) {
        // Replaces whatever is in frame_main without adding a back stack entry, so back does not
        // return to the previous tab. The tag lets later findFragmentByTag lookups find the
        // fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_main, fragment, fragmentTitle);
        fragmentTransaction.commit();
    }

    public void loadAddFragment(Fragment fragment, String fragmentTitle) {
        // Adds on top of framefull instead of replacing, with slide animations. It records a back
        // stack entry, so back or popBackStack removes the fragment and reveals what was
        // underneath.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        fragmentTransaction.add(R.id.framefull, fragment, fragmentTitle);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    /*
     * Video Player Activity to play Video
     * */

    public void playVideo(String video_id, String thumb, String file_path, String title, String description, String local_file
            , String subject_id, String chapter_id, String anyid, String type, String high_url) {
        // Starts PlayerActivity only when online or when a local copy exists; otherwise it does
        // nothing. local_file must not be null. A non-empty local_file wins over file_path; for
        // example, "a.mp4" gives the files directory plus "/Easy Education/a.mp4".
        if (Constants.isOnline(getApplicationContext()) || !local_file.isEmpty()) {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("THUMB", thumb);
            if (!local_file.isEmpty()) {
                intent.putExtra("PATH", getFilesDir() + "/Easy Education/" + local_file);

            } else {
                intent.putExtra("PATH", file_path);
            }
            intent.putExtra("TITLE", title);
            intent.putExtra("DESCRIPTION", description);
            intent.putExtra("SUBJECT_ID", subject_id);
            intent.putExtra("CHAPTER_ID", chapter_id);
            intent.putExtra("ANY_ID", anyid);
            intent.putExtra("TYPE", type);
            intent.putExtra("HIGH_URL", high_url);
            intent.putExtra("IS_HD", false);
            intent.putExtra("video_id", video_id);
            startActivity(intent);
        }
    }

    /**
     * Same as playVideo, plus the list and start position for PlayerActivity. The list goes in as
     * a Serializable extra, so the List instance must itself be serializable (ArrayList is), or
     * the cast throws ClassCastException.
     */
    public void playVideoList(String video_id, String thumb, String file_path, String title, String description, String local_file
            , String subject_id, String chapter_id, String anyid, String type, String high_url, int position, List<VideoList> video_list) {
        if (Constants.isOnline(getApplicationContext()) || !local_file.isEmpty()) {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("THUMB", thumb);
            if (!local_file.isEmpty()) {
                intent.putExtra("PATH", getFilesDir() + "/Easy Education/" + local_file);

            } else {
                intent.putExtra("PATH", file_path);
            }
            intent.putExtra("TITLE", title);
            intent.putExtra("DESCRIPTION", description);
            intent.putExtra("SUBJECT_ID", subject_id);
            intent.putExtra("CHAPTER_ID", chapter_id);
            intent.putExtra("ANY_ID", anyid);
            intent.putExtra("TYPE", type);
            intent.putExtra("HIGH_URL", high_url);
            intent.putExtra("IS_HD", false);
            intent.putExtra("video_id", video_id);
            intent.putExtra("position", position);
            intent.putExtra("video_list", (Serializable) video_list);
            startActivity(intent);
        }
    }

    /*
     * Download pdf using download manager
     * */
    public void onDownloadPdf(String url) {

        // Does nothing when offline. Each call makes a new progress dialog, replacing the billing
        // one in progressDialog. It also makes a new file in app-specific external storage, named
        // from the current time in milliseconds.
        if (Constants.isOnline(this)) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.pleasewait));
            progressDialog.show();
            file = new File(this.getExternalFilesDir(null), System.currentTimeMillis() + ".pdf");
            // The download shows a visible notification and may run over metered and roaming
            // networks. It writes straight into the file chosen above, which is the file the
            // receiver later opens.
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url))
                    .setTitle(getString(R.string.book))// Title of the Download Notification
                    .setDescription(getString(R.string.downloading))// Description of the Download Notification
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)// Visibility of the download Notification
                    .setDestinationUri(Uri.fromFile(file))// Uri of the destination file
                    .setAllowedOverMetered(true)// Set if download is allowed on Mobile network
                    .setAllowedOverRoaming(true);// Set if download is allowed on roaming network
            DownloadManager downloadManager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
            // Keeping the returned id lets the receiver match this download's own completion
            // broadcast.
            downloadID = downloadManager.enqueue(request);// enqueue puts the download request in the queue.
        }

    }

    /**
     * Public entry point. It shows the in-app star dialog, not the Play review flow in
     * playStoreRating.
     */
    public void showRating() {
        ratingDialog();
    }

    /**
     * Asks Play Core for review info and, if that succeeds, launches the review flow. When the
     * flow completes successfully and the device is online, it posts only the user id, with no
     * rating value, to the rating endpoint as request 170.
     */
    void playStoreRating() {
        reviewManager = ReviewManagerFactory.create(getApplication());
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();
        reviewInfoTask.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
                reviewManager.launchReviewFlow(HomeActivity.this, reviewInfo).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {

                        if (Constants.isOnline(getApplication())) {
                            WebApiHelper webApiHelper = new WebApiHelper(170, HomeActivity.this, true);
                            RequestParams params = new RequestParams();
                            params.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "user_id"));
                            webApiHelper.callPostApi(Constants.BASE_URL + Constants.RATING_API, params, SecurePreferences.getStringPreference(getApplicationContext(), "access_token"));

                        }

                    }
                });
            }

        });
    }

    /**
     * Shows a rating dialog that cannot be cancelled; the back image is the only way out without
     * rating. After a whole-number rating, a rating of 4 or 5 opens the app's store page. One
     * second later the dialog closes and, if online, the rating is posted as request 170.
     */
    void ratingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_ratting);
        RatingBar rate_bar = dialog.findViewById(R.id.rate_bar);
        ImageView img_back = dialog.findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rate_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Half-star values are rounded and set back, which calls this listener again with
                // the whole value. Returning here stops the rest from running for the fractional
                // value. For example, 3.5 rounds to 4, and the second call sees 4.0, opens the
                // store page and posts 4.
                if (v != Math.round(v)) {
                    rate_bar.setRating(Math.round(v));
                    return;
                }
                if (Math.round(rate_bar.getRating()) == 4 || Math.round(rate_bar.getRating()) == 5) {
                    Intent ii = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.ellalix.learner"));
                    startActivity(ii);
                }
                // Each whole-number change schedules its own delayed dismiss and post, so changing
                // the rating twice within a second posts twice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        if (Constants.isOnline(getApplication())) {
                            WebApiHelper webApiHelper = new WebApiHelper(170, HomeActivity.this, false);
                            RequestParams params = new RequestParams();
                            params.put("app_rating", rate_bar.getRating());
                            params.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "user_id"));
                            webApiHelper.callPostApi(Constants.BASE_URL + Constants.RATING_API, params, SecurePreferences.getStringPreference(getApplicationContext(), "access_token"));

                        }
                    }
                }, 1000);
            }
        });
        dialog.show();
    }

    /**
     * Handles server replies by the request id this activity gives WebApiHelper. 216 is the
     * purchase record from checkPendingPaymentAndCall and 214 the ad statistics from callOpenAPI,
     * whose reply is ignored. 223 is the ad-free purchase from callBuyProVersionApi. Any other id,
     * such as 170 from the rating calls, only reports failures. An unauthorised error code on a
     * handled id logs the user out.
     */
    public void parseData(String data, int method) {
        if (method == 216) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // On success, the subscription screen is refreshed and confetti plays, but only if
                // that screen is still present. On failure, the server message is shown in a toast
                // dialog.
                if (jsonObject.optBoolean("status")) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("SubscriptionTwoFragment");
                    if (fragment != null) {
                        SubscriptionTwoFragment subscriptionTwoFragment = (SubscriptionTwoFragment) fragment;
                        subscriptionTwoFragment.initView();
                        showConfitty();
                    }

                } else {
                    if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else
                        new ToastDialogFrag(1, jsonObject.optString("message")).show(getSupportFragmentManager(), "TOAST");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (method == 214) {

        } else if (method == 223) {

            try {
                ResponseModel responseModel = new Gson().fromJson(data, ResponseModel.class);
                // Success stores is_pro = 1, which makes showBottomAd stop showing banners, and
                // pops the top overlay.
                if (responseModel.isStatus()) {
                    SecurePreferences.savePreferences(getApplicationContext(), "is_pro", 1);
                    getSupportFragmentManager().popBackStack();
                }
                else if (responseModel.getError() == Constants.UNAUTHORISED) {
                    logout();
                }
                else
                    Toast.makeText(getApplicationContext(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getBoolean and getString throw when their keys are absent, and the exception is
                // logged under the ERROR tag.
                if (!jsonObject.getBoolean("status")) {

                    if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else
                        Toast.makeText(HomeActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.d("ERROR", e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        unregisterReceiver(onDownloadComplete);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to every fragment currently attached, so each fragment must check
        // the request code itself.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Like onActivityResult, each attached fragment receives every permission result and must
        // filter by request code.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }


    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {

        // Razorpay reports the payment id s and a signature here. They go to BottomPaymentFragment
        // and MyWalletFrag, to both if both are present, and to neither if neither is attached.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("BottomPaymentFragment");
        Fragment fragment_wallet = getSupportFragmentManager().findFragmentByTag("MyWalletFrag");
        if (fragment != null) {
            BottomPaymentFragment bottomPaymentFragment = (BottomPaymentFragment) fragment;
            bottomPaymentFragment.payNow(s, paymentData.getSignature());
        }
        if (fragment_wallet != null) {
            MyWalletFrag myWalletFrag = (MyWalletFrag) fragment_wallet;
            myWalletFrag.payNow(s, paymentData.getSignature());
        }


    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Shows the error description from Razorpay as a long toast.
        Toast.makeText(this.getApplication(), s, Toast.LENGTH_LONG).show();
    }

    public void showBottomAd(boolean s) {
        // Does nothing for pro users, meaning is_pro is not 0. With s true, every banner is
        // hidden. Otherwise, if the google_ads preference is on, a Google Mobile Ads banner is
        // requested. If it is off, a house banner from getAdData(2) is filled in, or the banner
        // area is hidden when no banner ad exists.
        if (SecurePreferences.getIntegerPreference(getApplicationContext(), "is_pro") == 0) {
            if (s) {
                adView.setVisibility(View.GONE);
                lin_banner.setVisibility(View.GONE);
            } else {
                if (SecurePreferences.getBooleanPreference(getApplicationContext(), "google_ads")) {
                    lin_banner.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // The AdView stays hidden while loading and becomes visible only in
                    // onAdLoaded, so a failed load leaves nothing on screen.
                    adView.setVisibility(View.GONE);

                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Code to be executed when an ad finishes loading.
                            adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                        }


                    });
                } else {
                    adView.setVisibility(View.GONE);
                    // Stores the chosen banner in the adsModel field, which onWhatsappClick and
                    // onLinkClick read later. getAdData also records an open for it.
                    adsModel = getAdData(2);
                    if (adsModel != null) {
                        lin_banner.setVisibility(View.VISIBLE);
                        // The WhatsApp row is shown only when the ad has a number to contact.
                        if (adsModel.getWhatsppNo().isEmpty())
                            lin_whatsapp.setVisibility(View.GONE);
                        else
                            lin_whatsapp.setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext()).load(adsModel.getAdImage()).into(img_ad_photo);
                        txt_ad_title.setText(adsModel.getAdTitle());
                        txt_ad_dis.setText(adsModel.getAdDescription());
                    } else {
                        lin_banner.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Shows a full-screen ad before fragmnet. With google_ads on, fragmnet is added to
     * frame_full_ads once the video ad closes, and s true preloads the next ad. Otherwise a house
     * ad fragment is added under the given tag, and fragmnet waits in fragment_call_new for
     * checkFragment. checkFragment also runs at once when there is no house ad.
     */
    public void showFullVideoAd(Fragment fragmnet, String tag){
        fragment_call_new = fragmnet;
        is_play_video = false;
        if (SecurePreferences.getBooleanPreference(getApplicationContext(), "google_ads")) {
            AdsUtilities.getInstance(this).showFullScreenVideoAd(this, new AdsCallBack() {
                @Override
                public void onClosed(boolean s) {
                    if (s)
                        AdsUtilities.getInstance(HomeActivity.this).loadAd(HomeActivity.this);
                    if (getFragmentManager() != null) {
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
                        fragmentTransaction.add(R.id.frame_full_ads, fragmnet, tag).addToBackStack(null).commit();
                    }
                }
            });
        } else {
            // This is a local variable, so the banner stored in the adsModel field for the click
            // handlers is left untouched.
            AdsModel adsModel = getAdData(1);
            if (adsModel!= null) {
                FullScreenAdsFragment fullScreenAdsFragment = new FullScreenAdsFragment(adsModel);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
                fragmentTransaction.add(R.id.frame_full_ads, fullScreenAdsFragment, tag).addToBackStack(null).commit();
            } else {
                checkFragment();
            }
        }
    }

    @OnClick(R.id.lin_whatsapp)
    public void onWhatsappClick() {
        // Reads the banner in the adsModel field, so it relies on showBottomAd having chosen one.
        // It records a WhatsApp click for a banner (type 2), then opens the chat link with the
        // ad's message URL-encoded. getPackageInfo throws NameNotFoundException when the WhatsApp
        // app is not installed, and a toast is shown instead.
        callOpenAPI(2, adsModel.getAdvetiserId(), 1, 0, 0);
        String toNumber = adsModel.getWhatsppNo(); // mobile phone number without +Sign or leading zeros, but with country code


        String url = "https://api.whatsapp.com/send?phone=" + toNumber;
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url + "&text=" + Uri.encode(adsModel.getWhatsppMessage())));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @OnClick(R.id.lin_link)
    public void onLinkClick() {

        // Records a link click for the current banner, then opens its link. Failures, such as no
        // app being able to open the link, are caught and printed.
        callOpenAPI(2, adsModel.getAdvetiserId(), 0, 1, 0);
        try {
            Uri uri = Uri.parse(adsModel.getAdLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * In video Activity for display component and full screen ads component both are avilable
     * */
    public void adForVideoActivity(boolean is_list, String video_id, String thumb, String path, String title, String description, String local_file, String subject_id, String chapter_id, String anyid, String type, String high_url, int pos, List<VideoList> video_list) {
        // Stores every argument in fields before the ad, so checkFragment can start the same video
        // after a house ad closes. With google_ads on, the video starts from the ad's close
        // callback instead and uses the arguments directly.
        is_play_video = true;
        this.is_list = is_list;
        this.video_id = video_id;
        this.thumb = thumb;
        this.path = path;
        this.title = title;
        this.description = description;
        this.local_file = local_file;
        this.subject_id = subject_id;
        this.chapter_id = chapter_id;
        this.anyid = anyid;
        this.type = type;
        this.high_url = high_url;
        position = pos;
        this.video_list = video_list;
        if (SecurePreferences.getBooleanPreference(getApplicationContext(), "google_ads")) {
            AdsUtilities.getInstance(getApplicationContext()).showFullScreenVideoAd(this, new AdsCallBack() {
                @Override
                public void onClosed(boolean s) {
                    if (s)
                        AdsUtilities.getInstance(getApplicationContext()).loadAd(HomeActivity.this);
                    if (is_list)
                        playVideoList(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url, pos, video_list);
                    else
                        playVideo(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url);
                }
            });
        } else {
            // When no full-screen house ad exists, checkFragment runs immediately and starts the
            // stored video without an ad.
            AdsModel adsModel = getAdData(1);
            if (adsModel!= null) {
                FullScreenAdsFragment fullScreenAdsFragment = new FullScreenAdsFragment(adsModel);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
                fragmentTransaction.add(R.id.frame_full_ads, fullScreenAdsFragment, "FullScreenAdsFragment").addToBackStack(null).commit();
            } else {
                checkFragment();
            }
        }
    }

    /*
     * For full screen ads data
     * */
    public void setAdData(List<AdsModel> list_ads) {

        // Keeps the list reference as given. Later getAdData calls filter it, and a null list
        // yields no ads.
        this.list_ads = list_ads;
    }

    /**
     * Type 1 picks a random full-screen image ad and type 2 a random banner. Any other type, or no
     * matching ad, returns null. Choosing an ad also posts an open for it through callOpenAPI. For
     * example, with three banners nextInt(3) picks index 0, 1 or 2, and that ad's advertiser id is
     * reported.
     */
    public AdsModel getAdData(int type) {
        if (type == 1) {
            filter_list_ads = returnParticularAd("Full Screen Image");
            if (filter_list_ads.size() == 0) {
                return null;
            }
            Random random = new Random();
            randomImageNo = random.nextInt(filter_list_ads.size());
            callOpenAPI(type, filter_list_ads.get(randomImageNo).getAdvetiserId(), 0, 0, 1);
            return filter_list_ads.get(randomImageNo);
        } else if (type == 2) {
            filter_list_ads = returnParticularAd("Banner");
            if (filter_list_ads.size() == 0) {
                return null;
            }
            Random random = new Random();
            randomImageNo = random.nextInt(filter_list_ads.size());
            callOpenAPI(type, filter_list_ads.get(randomImageNo).getAdvetiserId(), 0, 0, 1);
            return filter_list_ads.get(randomImageNo);
        }

        return null;
    }

    public List<AdsModel> returnParticularAd(String ads_type) {

        // An ad's type is a comma-separated list, split so that spaces around commas are dropped,
        // and compared case-insensitively. "Banner , full screen image" matches both kinds. An ad
        // is added once per matching entry. This overwrites filter_list_ads, and a null list_ads
        // gives an empty list.
        filter_list_ads = new ArrayList<>();
        if (list_ads != null) {
            for (int i = 0; i < list_ads.size(); i++) {
                List<String> list = Arrays.asList(list_ads.get(i).getAdType().split("\\s*,\\s*"));
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).equalsIgnoreCase(ads_type)) {
                        filter_list_ads.add(list_ads.get(i));
                    }
                }

            }
        }

        return filter_list_ads;
    }

    public void callOpenAPI(int type, long advertiseId, int whatsapp_click, int link_click, int open) {
        // Posts ad statistics as request 214, whose reply parseData ignores. The three counters
        // are 0/1 flags: an open sends 0,0,1, a WhatsApp click 1,0,0 and a link click 0,1,0. Type
        // 1 sends ad_type Full Screen Image, type 2 sends Banner, and other values send no
        // ad_type.
        WebApiHelper webApiHelper = new WebApiHelper(214, HomeActivity.this, false);
        RequestParams params = new RequestParams();
        params.put("advertise_id", advertiseId);
        params.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "user_id"));
        params.put("whatspp_click", whatsapp_click);
        params.put("link_click", link_click);
        params.put("open", open);
        if (type == 1)
            params.put("ad_type", "Full Screen Image");
        else if (type == 2)
            params.put("ad_type", "Banner");
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADVERTISE_CLICK_SAVE_API, params, SecurePreferences.getStringPreference(getApplicationContext(), "access_token"));

    }

    @Override
    public void onStart() {
        super.onStart();
        // The EventBus subscription lasts only from onStart to onStop, so a CheckFragmentEvent
        // posted while the activity is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the fragment transactions in checkFragment run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckFragmentEvent event) {
        checkFragment();
    }

    /**
     * Decides what follows a full-screen ad, using the first of these tags found. The quiz list
     * screens add fragment_call_new under ResultFrag. VideoPresentationFragment plays the stored
     * video, as a list or single, or adds fragment_call_new. The other video, chapter and subject
     * screens play the single stored video. If no tag matches, nothing happens.
     */
    private void checkFragment() {
        if (getSupportFragmentManager().findFragmentByTag("MCQTestListFrag") != null) {
            loadAddFragment(fragment_call_new, "ResultFrag");
        } else if (getSupportFragmentManager().findFragmentByTag("PracticeQuizFragment") != null) {
            loadAddFragment(fragment_call_new, "ResultFrag");
        } else if (getSupportFragmentManager().findFragmentByTag("VideoPresentationFragment") != null) {
            if (is_play_video && is_list)
                playVideoList(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url, position, video_list);
            else if (is_play_video)
                playVideo(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url);
            else {
                loadAddFragment(fragment_call_new, "VideoViewFrag");
            }
        } else if (getSupportFragmentManager().findFragmentByTag("VideoViewFrag") != null) {
            playVideo(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url);
        } else if (getSupportFragmentManager().findFragmentByTag("VoiceOverPartFrag") != null) {
            playVideo(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url);
        } else if (getSupportFragmentManager().findFragmentByTag("ChapterFragment") != null) {
            playVideo(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url);
        } else if (getSupportFragmentManager().findFragmentByTag("SubjectFragment") != null) {
            playVideo(video_id, thumb, path, title, description, local_file, subject_id, chapter_id, anyid, type, high_url);
        }
    }

    public void openSubscriptionPage() {
        // Same overlay as onPlanDetailClick, but without stopping audio or clearing the back stack
        // first, so it stacks above the current overlays.
        SubscriptionTwoFragment subscriptionTwoFragment = new SubscriptionTwoFragment(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        fragmentTransaction.add(R.id.framefull, subscriptionTwoFragment, "SubscriptionTwoFragment").addToBackStack(null).commit();
    }

    public void showPurchase(SubjectModel subjectModel) {
        // Shows the purchase options as a dialog fragment tagged PurchaseOptFrag.
        new PurchaseOptFrag(subjectModel).show(getSupportFragmentManager(), "PurchaseOptFrag");
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Billing results for flows launched by showBilling and showAdsPurchase arrive here. An OK
        // result with purchases hands each purchase to handlePurchase. Cancel, already-owned and
        // other codes close the dialog and show a toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            hideDialog();

            Toast.makeText(getApplicationContext(), "Cancelled By User", Toast.LENGTH_LONG).show();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The item is already owned by the user.
            hideDialog();
            Toast.makeText(getApplicationContext(), "Already Purchased", Toast.LENGTH_LONG).show();
        } else {
            // Handle any other error codes.
            hideDialog();
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Uses the shared progressDialog; which dialog that is depends on whether onDownloadPdf has
     * run since billingInit.
     */
    void showDialog() {
        progressDialog.show();

    }

    void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * True only between a successful billing setup and a disconnect.
     */
    public boolean mServiceConnected;
    /**
     * Set to "product" by showBilling and "ads" by showAdsPurchase. Null means no flow was started
     * in this activity, and handlePurchase then ignores purchases.
     */
    String purchase_type;

    void handlePurchase(Purchase purchase) {

        // State 1 is PURCHASED; pending and unspecified purchases only close the dialog. A
        // purchased item is consumed first so it can be bought again. A product must contain the
        // plan's SKU; the plan, with order id, price and currency, is then saved and sent by
        // checkPendingPaymentAndCall. For ads, a fresh OfferModel goes to callBuyProVersionApi.
        if (purchase.getPurchaseState() == 1) {  /*If the state is purchased*/
            if (purchase_type == null)
                return;
            consume(purchase);
            if (purchase_type.equalsIgnoreCase("product")) {
                {
                    if (latest_plan_model != null) {
                        if (purchase.getSkus().contains(latest_plan_model.getGoogle_pay_purchase_id())) {

                            latest_plan_model.order_id = purchase.getOrderId();
                            try {
                                // in_app_price is text such as "49.99", which parses back to
                                // 49.99. If it cannot be parsed, the plan keeps its own price.
                                latest_plan_model.setOfferPrice(Double.parseDouble(in_app_price));
                            } catch (Exception e) {
                                latest_plan_model.setOfferPrice(latest_plan_model.getOfferPrice());
                            }
                            latest_plan_model.setCurrency(in_app_currency);

                            // Saved to preferences before the network call, so the purchase
                            // details are kept there even if the request cannot be made now;
                            // checkPendingPaymentAndCall reads them back from there.
                            SecurePreferences.savePreferences(getApplicationContext(), "purchase_object", new Gson().toJson(latest_plan_model));
                            hideDialog();
                            if (Constants.isOnline(getApplicationContext())) {
                                checkPendingPaymentAndCall();
                            }
                            return;
                        }
                    }
                }
            } else {

                OfferModel offerModel = new OfferModel();
                offerModel.order_id = purchase.getOrderId();
                try {
                    offerModel.setOfferPrice(Double.parseDouble(in_app_price));
                } catch (Exception e) {
                    offerModel.setOfferPrice(offerModel.getOfferPrice());
                }
                offerModel.setCurrency(in_app_currency);
                /*Ads free version*/
                if (Constants.isOnline(getApplicationContext())) {
                    callBuyProVersionApi(new Gson().toJson(offerModel));
                }

            }
        } else {
            hideDialog();
        }
    }

    private void checkPendingPaymentAndCall() {


        // Runs only when online and when a purchase_object is stored. It posts that object as
        // request 216 with payment_method GPay and dashes in the Razorpay fields. The plan price
        // fills both the total and the offer amount, and the SkuDetails saved under
        // google_metadata are attached.
        if (Constants.isOnline(getApplicationContext()) && !SecurePreferences.getStringPreference(getApplicationContext(), "purchase_object").isEmpty()) {
            try {
                OfferModel googlePay;
                googlePay = new Gson().fromJson(SecurePreferences.getStringPreference(getApplicationContext(), "purchase_object"), OfferModel.class);
                String txnid = "" + System.currentTimeMillis() / 1000L;

                WebApiHelper webApiHelper = new WebApiHelper(216, HomeActivity.this, true);
                RequestParams params = new RequestParams();
                params.put("pay_transaction_id", googlePay.order_id);
                params.put("razorpay_signature", "-");
                params.put("razorpay_payment_id", "-");
                params.put("razorpay_order_id", "-");
                params.put("user_id", SecurePreferences.getStringPreference(this, "user_id"));
                params.put("purchase_item_id", googlePay.getSubjectIds());
                params.put("offer_id", googlePay.getOfferId());
                params.put("total_amount", googlePay.getOfferPrice());
                params.put("offer_amount", googlePay.getOfferPrice());
                params.put("type", "S");
                params.add("wallet_amount", "0");
                params.add("razorpay_amount", "" + googlePay.getOfferPrice());
                params.put("payment_method", "GPay");
                params.put("is_live", Constants.isLive);
                params.put("coupon_code", "");
                params.put("coupon_price", 0);
                params.put("google_metadata", (Object) new Gson().fromJson(SecurePreferences.getStringPreference(getApplicationContext(), "google_metadata"), SkuDetails.class));
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.PURCHASE_ITEM_API, params, SecurePreferences.getStringPreference(getApplicationContext(), "access_token"));

            } catch (Exception e) {

            }
        }
    }


    public void consume(Purchase purchase) {
        // Consuming by purchase token lets the same in-app item be bought again.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
            switch (billingResult.getResponseCode()) {
                case 0:
                    break;
                default:
                    break;
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    public void showBilling(OfferModel model) {
        // Sets purchase_type and latest_plan_model even when billing is not connected, but queries
        // only when connected. The dialog shows while the plan's INAPP SKU details are fetched. On
        // OK, the first result's price and currency are stored, its details are saved as
        // google_metadata, and the purchase flow is launched.
        purchase_type = "product";
        latest_plan_model = model;
        if (mServiceConnected) {
            showDialog();
            if (latest_plan_model != null) {
                List<String> skuList = new ArrayList<>();
                skuList.add(latest_plan_model.getGoogle_pay_purchase_id());
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP).setSkusList(skuList).build();
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            hideDialog();
                            // Only the first SKU is used, since the query asks for a single id.
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                            DecimalFormat decim = new DecimalFormat("##.##");
                            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                            symbols.setDecimalSeparator('.');
                            decim.setDecimalFormatSymbols(symbols);
                            // The price comes in micros. Dividing by one million and formatting
                            // with ##.## and a '.' separator gives, for example, 49990000 →
                            // "49.99", 50000000 → "50" and 1234567 → "1.23", whatever the device
                            // locale.
                            in_app_price = decim.format((list.get(0).getPriceAmountMicros()) / 1000000.0);
                            in_app_currency = list.get(0).getPriceCurrencyCode();
                            SecurePreferences.savePreferences(getApplicationContext(), "google_metadata", new Gson().toJson(list.get(0)));
                            int responseCode = billingClient.launchBillingFlow(HomeActivity.this, billingFlowParams).getResponseCode();
                            if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                                Toast.makeText(getApplicationContext(), "Already purchased", Toast.LENGTH_LONG).show();
                        } else {
                            hideDialog();
                        }
                    }
                });
            }
        }
    }

    public void showAdsPurchase() {
        // Same flow as showBilling, but for the fixed ads_free_app product; its purchase goes
        // through the ads branch of handlePurchase.
        purchase_type = "ads";
        if (mServiceConnected) {
            showDialog();
            List<String> skuList = new ArrayList<>();
            skuList.add("ads_free_app");
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP).setSkusList(skuList).build();
            billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                        hideDialog();
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                        DecimalFormat decim = new DecimalFormat("##.##");
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                        symbols.setDecimalSeparator('.');
                        decim.setDecimalFormatSymbols(symbols);
                        in_app_price = decim.format((list.get(0).getPriceAmountMicros()) / 1000000.0);
                        in_app_currency = list.get(0).getPriceCurrencyCode();
                        SecurePreferences.savePreferences(getApplicationContext(), "google_metadata", new Gson().toJson(list.get(0)));
                        int responseCode = billingClient.launchBillingFlow(HomeActivity.this, billingFlowParams).getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                            Toast.makeText(getApplicationContext(), "Already purchased", Toast.LENGTH_LONG).show();

                    } else {
                        hideDialog();
                    }
                }
            });
        }
    }

    public void callBuyProVersionApi(String purchase_json) {
        // Sends the purchase JSON as request 223; parseData then stores is_pro on success.
        WebApiHelper webApiHelper = new WebApiHelper(223, HomeActivity.this, true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_id", SecurePreferences.getStringPreference(getApplicationContext(), "user_id"));
        requestParams.put("purchase_jsondata", purchase_json);
        webApiHelper.callPostApi(Constants.BASE_URL + Constants.UPDATE_PRO_JSON_API, requestParams, SecurePreferences.getStringPreference(getApplicationContext(), "access_token"));

    }

    public void logout() {
        // Clears every stored preference and opens LoginActivity. finishAffinity then finishes
        // this activity and the activities below it in the task that share its affinity.
        SecurePreferences.clearSecurepreference(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    public void showConfitty() {

        // Plays the confetti GIF in img_gif and hides the view when the animation ends. Returning
        // false from both callbacks lets Glide still put the drawable into the view.
        img_gif.setVisibility(View.VISIBLE);
        Glide.with(this).asGif()
                .load(R.drawable.confetti_new)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<GifDrawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                        // A loop count of 2 plays the animation twice; onAnimationEnd then fires
                        // and hides the overlay.
                        resource.setLoopCount(2);

                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                img_gif.setVisibility(View.GONE);
                            }
                        });

                        return false;
                    }
                }).into(img_gif);
    }

    @Override
    public void onBackPressed() {
        // With overlays on the back stack, the first fragment found in this order handles back
        // itself: PasswordSetFragment (back ignored), GeneralTypeFragment, LongQuestionFrag,
        // BookAudioPdfFrag, ResultFrag, UpdateFragment, QuizCompetitionFragment,
        // QuizResultFragment, QuizQuestionFragment, WebViewFragment, SubjectQuizFragment. If none
        // is present, the top entry is popped. With an empty stack, back returns to home, and on
        // home it asks before exiting.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("PasswordSetFragment");
            if (fragment != null) {
                // back press is ignored while this fragment is shown
            } else {
                Fragment fragmentGeneral = getSupportFragmentManager().findFragmentByTag("GeneralTypeFragment");
                if (fragmentGeneral != null) {
                    GeneralTypeFragment generalTypeFragment = (GeneralTypeFragment) fragmentGeneral;
                    generalTypeFragment.onBack();
                } else {
                    fragment = getSupportFragmentManager().findFragmentByTag("LongQuestionFrag");
                    // this.fragment records each lookup's result, so it ends as the handling
                    // fragment or null.
                    this.fragment = fragment;
                    if (fragment != null) {
                        LongQuestionFrag longQuestionFrag = (LongQuestionFrag) fragment;
                        longQuestionFrag.onBack();
                    } else {
                        fragment = getSupportFragmentManager().findFragmentByTag("BookAudioPdfFrag");
                        this.fragment = fragment;
                        if (fragment != null) {
                            BookAudioPdfFrag bookAudioPdfFrag = (BookAudioPdfFrag) fragment;
                            bookAudioPdfFrag.onBack();
                        } else {
                            fragment = getSupportFragmentManager().findFragmentByTag("ResultFrag");
                            this.fragment = fragment;
                            if (fragment != null) {
                                ResultFrag resultFrag = (ResultFrag) fragment;
                                resultFrag.onBack();
                            } else {
                                fragment = getSupportFragmentManager().findFragmentByTag("UpdateFragment");
                                this.fragment = fragment;
                                if (fragment != null) {
                                    UpdateFragment updateFragment = (UpdateFragment) fragment;
                                    updateFragment.onBack();
                                } else {
                                    fragment = getSupportFragmentManager().findFragmentByTag("QuizCompetitionFragment");
                                    this.fragment = fragment;
                                    if (fragment != null) {
                                        QuizCompetitionFragment quizCompetitionFragment = (QuizCompetitionFragment) fragment;
                                        quizCompetitionFragment.backClick();
                                    } else {
                                        fragment = getSupportFragmentManager().findFragmentByTag("QuizResultFragment");
                                        this.fragment = fragment;
                                        if (fragment != null) {
                                            QuizResultFragment quizResultFragment = (QuizResultFragment) fragment;
                                            quizResultFragment.onBack();
                                        } else {
                                            fragment = getSupportFragmentManager().findFragmentByTag("QuizQuestionFragment");
                                            this.fragment = fragment;
                                            if (fragment != null) {
                                                QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) fragment;
                                                quizQuestionFragment.onBack();
                                            } else {
                                                fragment = getSupportFragmentManager().findFragmentByTag("WebViewFragment");
                                                this.fragment = fragment;
                                                if (fragment != null) {
                                                    WebViewFragment webViewFragment = (WebViewFragment) fragment;
                                                    webViewFragment.clearFragmentEntry();
                                                } else {
                                                    fragment = getSupportFragmentManager().findFragmentByTag("SubjectQuizFragment");
                                                    this.fragment = fragment;
                                                    if (fragment != null) {
                                                        SubjectQuizFragment subjectQuizFragment = (SubjectQuizFragment) fragment;
                                                        subjectQuizFragment.backClick();
                                                    } else {
                                                        getSupportFragmentManager().popBackStack();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }

                }


            }
        } else if (getSupportFragmentManager().findFragmentByTag("HomeFragment") == null) {
            onHomeClick();
        } else if (getSupportFragmentManager().findFragmentByTag("HomeFragment") != null) {
            // The exit prompt cannot be cancelled; only its two buttons close it.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.delete_route_dialog);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            Button btnLogout = dialog.findViewById(R.id.btnLogout);
            txt_message.setText(getResources().getString(R.string.exit_message));
            btnCancel.setText(getString(R.string.no));
            btnLogout.setText(getString(R.string.im_sure));
            btnLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Calling the superclass skips this override's checks and finishes the
                    // activity through the normal back handling.
                    HomeActivity.super.onBackPressed();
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

    public void showSchoolMenu() {
        SchoolModel schoolModel = new Gson().fromJson(SecurePreferences.getStringPreference(this, "school_detail_model"), SchoolModel.class);
        if (schoolModel != null) {
            lin_school.setVisibility(View.VISIBLE);

        } else {
            lin_school.setVisibility(View.VISIBLE);
        }
    }

    public void openYoutubeActivity(String videoId, String title, String description) {
        // Passes the video id under the video_path key, together with the title and description,
        // to YoutubeActivity.
        Intent intent = new Intent(this, YoutubeActivity.class);
        intent.putExtra("video_path", videoId);
        intent.putExtra("video_title", title);
        intent.putExtra("video_description", description);
        startActivity(intent);
    }

    public void openQuizFragment(SubjectModel subjectModel) {
    }
}
