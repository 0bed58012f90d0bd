/*
 * Sends form-encoded POST and GET requests through AsyncHttpClient with bearer-token headers,
 * shows a spinning KProgressHUD while they run, and hands the response text back to the caller.
 * The instance form is built with a request number, a loading flag and exactly one screen (a
 * fragment, HomeActivity or PlayerActivity). On success, its callPostApi switches on that number
 * to call the matching parse method on the stored screen. The static forms take an Activity and a
 * CallBack instead, append the path to Constants.BASE_URL and share one static progress HUD. Every
 * path dismisses its spinner when the request ends and toasts an error message when an error
 * object is present, except when that message is "Unauthorized". On HTTP 401 every path clears
 * SecurePreferences, finishes an activity and starts SplashActivity.
 */
package com.ellalix.learner.helper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.PartnerFragments.EditPartnerProfileFragment;
import com.ellalix.learner.PartnerFragments.ForgetPasswordFragment;
import com.ellalix.learner.PartnerFragments.PartnerAddUsersFragment;
import com.ellalix.learner.PartnerFragments.PartnerDisclaimerFragment;
import com.ellalix.learner.PartnerFragments.PartnerEventsFragment;
import com.ellalix.learner.PartnerFragments.PartnerHomeFragment;
import com.ellalix.learner.PartnerFragments.PartnerLoginFragment;
import com.ellalix.learner.PartnerFragments.PartnerNotificationFrag;
import com.ellalix.learner.PartnerFragments.PartnerOTPFragment;
import com.ellalix.learner.PartnerFragments.PartnerPasswordFragment;
import com.ellalix.learner.PartnerFragments.PartnerPrivacyPolicyFragment;
import com.ellalix.learner.PartnerFragments.PartnerSignUpFragment;
import com.ellalix.learner.PartnerFragments.PartnerTermsFragment;
import com.ellalix.learner.PartnerFragments.PartnerUpcomingCourseFrag;
import com.ellalix.learner.PartnerFragments.PartnerViewUsersFragment;
import com.ellalix.learner.PartnerFragments.PartnerWalletFragment;
import com.ellalix.learner.PartnerFragments.ReferralUserFragment;
import com.ellalix.learner.PlayerActivity;
import com.ellalix.learner.SplashActivity;
import com.ellalix.learner.dialogFragment.NotiSettingsFrag;
import com.ellalix.learner.fragments.ChangeStdFragment;
import com.ellalix.learner.fragments.CompetitionFragment;
import com.ellalix.learner.fragments.DeleteBottomFrag;
import com.ellalix.learner.fragments.EditProfileFrag;
import com.ellalix.learner.fragments.FeedBackFrag;
import com.ellalix.learner.fragments.GrammarFragment;
import com.ellalix.learner.fragments.LongQuestionFrag;
import com.ellalix.learner.fragments.MyBookmarkFrag;
import com.ellalix.learner.fragments.MyProfileFrag;
import com.ellalix.learner.fragments.MyWalletFrag;
import com.ellalix.learner.fragments.NotificationFrag;
import com.ellalix.learner.fragments.PairFragment;
import com.ellalix.learner.fragments.PrivacyPolicyFrag;
import com.ellalix.learner.fragments.PurchaseHistoryFragment;
import com.ellalix.learner.fragments.ShareReferalFrag;
import com.ellalix.learner.fragments.ShortQuestionFrag;
import com.ellalix.learner.fragments.SubscriptionTwoFragment;
import com.ellalix.learner.fragments.SupportChatFragment;
import com.ellalix.learner.fragments.TermsOfServiceFrag;
import com.ellalix.learner.fragments.UploadPDFSheetFragment;
import com.ellalix.learner.fragments.VoiceOverPartFrag;
import com.ellalix.learner.fragments.VoiceoverFragment;
import com.ellalix.learner.fragments.WinnerListFragment;
import com.ellalix.learner.fragments.school.JoinSchoolWithCodeFragment;
import com.ellalix.learner.fragments.school.LeaderBoardFragment;
import com.ellalix.learner.fragments.school.QuizIntroFragment;
import com.ellalix.learner.fragments.school.QuizQuestionFragment;
import com.ellalix.learner.pagerFragment.GrammarBookmarkFrag;
import com.ellalix.learner.pagerFragment.LQuesBookmarkFrag;
import com.ellalix.learner.pagerFragment.MCQBookmarkFrag;
import com.ellalix.learner.pagerFragment.PairBookmarkFrag;
import com.ellalix.learner.pagerFragment.SQuesBookmarkFrag;
import com.ellalix.learner.pagerFragment.VideobookmarkFrag;
import com.ellalix.learner.pagerFragment.VoicebookmarkFrag;
import com.ellalix.learner.registerlogin.MobileFrag;
import com.ellalix.learner.registerlogin.SelectBoardFrag;
import com.ellalix.learner.registerlogin.SelectMediumFrag;
import com.ellalix.learner.registerlogin.VerifyOTPFrag;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class WebApiHelper {
    /**
     * Selects the branch of the success switch in callPostApi, so it decides both which stored
     * screen gets the response and which of its methods runs. For example, 110 goes to
     * shortQuestionFrag.parseData while 118 goes to shortQuestionFrag.parseAddRemove. A number
     * with no case leaves the response unused, though the spinner is still dismissed first.
     */
    private int request_no;
    /**
     * Spinner owned by this instance. Every constructor creates it through initDialog or
     * initDialogActivity before callPostApi can run, and it is shown in onStart only when
     * is_loading is true.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Set once by the constructor; false makes the request run with no visible spinner, while
     * onSuccess and onFailure still check isShowing before dismissing.
     */
    private boolean is_loading;
    /**
     * Single spinner shared by every static callPostApi and callGetApi call. showProgressDialog
     * replaces it and hideProgressDialog dismisses whichever one is current. Overlapping static
     * requests with is_loading therefore share one indicator, and the first of them to finish
     * hides it.
     */
    static KProgressHUD progressHUD;
    /**
     * One field per screen that can receive a response. Each constructor assigns exactly one of
     * these screen fields (or homeActivity or playerActivity) and leaves the rest null. request_no
     * therefore has to be a number whose case calls the screen that was passed in.
     */
    private MobileFrag mobileFrag;
    private SelectBoardFrag selectBoardFrag;
    private VerifyOTPFrag verifyOTPFrag;
    private SelectMediumFrag selectMediumFrag;
    private QuizIntroFragment quizIntroFragment;
    private QuizQuestionFragment quizQuestionFragment;
    private LeaderBoardFragment leaderBoardFragment;
    private JoinSchoolWithCodeFragment joinSchoolWithCodeFragment;
    private SQuesBookmarkFrag sQuesBookmarkFrag;
    private LQuesBookmarkFrag lQuesBookmarkFrag;
    private MCQBookmarkFrag mcqBookmarkFrag;
    private VideobookmarkFrag videobookmarkFrag;
    private VoicebookmarkFrag voicebookmarkFrag;
    private PairBookmarkFrag pairBookmarkFrag;
    private GrammarBookmarkFrag grammarBookmarkFrag;
    private ShareReferalFrag shareReferalFrag;
    private WinnerListFragment winnerListFragment;
    private NotificationFrag notificationFrag;
    private MyBookmarkFrag myBookmarkFrag;
    private PairFragment pairFragment;
    private VoiceOverPartFrag voiceOverPartFrag;
    private VoiceoverFragment voiceoverFragment;
    private FeedBackFrag feedBackFrag;
    private GrammarFragment grammarFragment;
    private ShortQuestionFrag shortQuestionFrag;
    private LongQuestionFrag longQuestionFrag;
    private TermsOfServiceFrag termsOfServiceFrag;
    private PrivacyPolicyFrag privacyPolicyFrag;
    private DeleteBottomFrag deleteBottomFrag;
    private SubscriptionTwoFragment subscriptionTwoFragment;
    private MyProfileFrag myProfileFrag;
    private EditProfileFrag editProfileFrag;
    private HomeActivity homeActivity;
    private PlayerActivity playerActivity;
    private MyWalletFrag myWalletFrag;
    private NotiSettingsFrag notiSettingsFrag;
    private ChangeStdFragment changeStdFragment;
    private UploadPDFSheetFragment uploadPDFSheetFragment;
    private PurchaseHistoryFragment purchaseHistoryFragment;
    private CompetitionFragment competitionFragment;
    private SupportChatFragment supportChatFragment;
    private PartnerAddUsersFragment partnerAddUsersFragment;
    private PartnerViewUsersFragment partnerViewUsersFragment;
    private PartnerNotificationFrag partnerNotificationFrag;
    private PartnerLoginFragment partnerLoginFragment;
    private PartnerSignUpFragment partnerSignUpFragment;
    private PartnerOTPFragment partnerOTPFragment;
    private ReferralUserFragment referralUserFragment;
    private PartnerHomeFragment partnerHomeFragment;
    private EditPartnerProfileFragment editPartnerProfileFragment;
    private PartnerPrivacyPolicyFragment partnerPrivacyPolicyFragment;
    private PartnerDisclaimerFragment partnerDisclaimerFragment;
    private ForgetPasswordFragment forgetPasswordFragment;
    private PartnerWalletFragment partnerWalletFragment;
    private PartnerEventsFragment partnerEventsFragment;
    private PartnerUpcomingCourseFrag partnerUpcomingCourseFrag;
    private PartnerPasswordFragment partnerPasswordFragment;
    private PartnerTermsFragment partnerTermsFragment;

    /**
     * Builds a helper whose responses reach PlayerActivity through cases 207 and 208. The spinner
     * is attached to the activity itself instead of to a fragment's host.
     */
    public WebApiHelper(int request_no, PlayerActivity playerActivity, boolean is_loading) {
        this.request_no = request_no;
        this.playerActivity = playerActivity;
        this.is_loading = is_loading;
        initDialogActivity(playerActivity);
    }

    /**
     * The fragment constructors all follow this pattern: store the request number, the loading
     * flag and the one screen, then build the spinner on the fragment's host activity.
     * GrammarBookmarkFrag is served by cases 205 and 206, which pass the number on so the screen
     * can tell the two replies apart.
     */
    public WebApiHelper(int request_no, GrammarBookmarkFrag grammarBookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.grammarBookmarkFrag = grammarBookmarkFrag;
        this.is_loading = is_loading;
        initDialog(grammarBookmarkFrag);
    }

    /**
     * GrammarFragment receives 203 through parseData and 204 through parseAddRemove.
     */
    public WebApiHelper(int request_no, GrammarFragment grammarFragment, boolean is_loading) {
        this.request_no = request_no;
        this.grammarFragment = grammarFragment;
        this.is_loading = is_loading;
        initDialog(grammarFragment);
    }
    /**
     * ChangeStdFragment is reached by 148 and 149, each passing its own number as the second
     * argument of parseData.
     */
    public WebApiHelper(int request_no, ChangeStdFragment changeStdFragment, boolean is_loading) {
        this.request_no = request_no;
        this.changeStdFragment = changeStdFragment;
        this.is_loading = is_loading;
        initDialog(changeStdFragment);
    }
    /**
     * SupportChatFragment is reached by 199 and 200, each passing its number to parseData.
     */
    public WebApiHelper(int request_no, SupportChatFragment supportChatFragment, boolean is_loading) {
        this.request_no = request_no;
        this.supportChatFragment = supportChatFragment;
        this.is_loading = is_loading;
        initDialog(supportChatFragment);
    }
    public WebApiHelper(int request_no, PartnerAddUsersFragment partnerAddUsersFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerAddUsersFragment = partnerAddUsersFragment;
        this.is_loading = is_loading;
        initDialog(partnerAddUsersFragment);
    }
    public WebApiHelper(int request_no, PartnerViewUsersFragment partnerViewUsersFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerViewUsersFragment = partnerViewUsersFragment;
        this.is_loading = is_loading;
        initDialog(partnerViewUsersFragment);
    }
    /**
     * PartnerNotificationFrag receives 192 through parseData and 193 through
     * parseClearNotification.
     */
    public WebApiHelper(int request_no, PartnerNotificationFrag partnerNotificationFrag, boolean is_loading) {
        this.request_no = request_no;
        this.partnerNotificationFrag = partnerNotificationFrag;
        this.is_loading = is_loading;
        initDialog(partnerNotificationFrag);
    }
    public WebApiHelper(int request_no, PartnerTermsFragment partnerTermsFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerTermsFragment = partnerTermsFragment;
        this.is_loading = is_loading;
        initDialog(partnerTermsFragment);
    }
    public WebApiHelper(int request_no, PartnerPasswordFragment partnerPasswordFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerPasswordFragment = partnerPasswordFragment;
        this.is_loading = is_loading;
        initDialog(partnerPasswordFragment);
    }
    public WebApiHelper(int request_no, PartnerUpcomingCourseFrag partnerUpcomingCourseFrag, boolean is_loading) {
        this.request_no = request_no;
        this.partnerUpcomingCourseFrag = partnerUpcomingCourseFrag;
        this.is_loading = is_loading;
        initDialog(partnerUpcomingCourseFrag);
    }
    public WebApiHelper(int request_no, PartnerEventsFragment partnerEventsFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerEventsFragment = partnerEventsFragment;
        this.is_loading = is_loading;
        initDialog(partnerEventsFragment);
    }
    /**
     * PartnerWalletFragment is the direct target of 186 and 187. It also gets 180 and 181, because
     * those cases check this field before falling back to myWalletFrag.
     */
    public WebApiHelper(int request_no, PartnerWalletFragment partnerWalletFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerWalletFragment = partnerWalletFragment;
        this.is_loading = is_loading;
        initDialog(partnerWalletFragment);
    }
    /**
     * ForgetPasswordFragment is reached by 184 and 185, each passing its number to parseData.
     */
    public WebApiHelper(int request_no, ForgetPasswordFragment forgetPasswordFragment, boolean is_loading) {
        this.request_no = request_no;
        this.forgetPasswordFragment = forgetPasswordFragment;
        this.is_loading = is_loading;
        initDialog(forgetPasswordFragment);
    }
    public WebApiHelper(int request_no, PartnerDisclaimerFragment partnerDisclaimerFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerDisclaimerFragment = partnerDisclaimerFragment;
        this.is_loading = is_loading;
        initDialog(partnerDisclaimerFragment);
    }
    public WebApiHelper(int request_no, PartnerPrivacyPolicyFragment partnerPrivacyPolicyFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerPrivacyPolicyFragment = partnerPrivacyPolicyFragment;
        this.is_loading = is_loading;
        initDialog(partnerPrivacyPolicyFragment);
    }
    public WebApiHelper(int request_no, EditPartnerProfileFragment editPartnerProfileFragment, boolean is_loading) {
        this.request_no = request_no;
        this.editPartnerProfileFragment = editPartnerProfileFragment;
        this.is_loading = is_loading;
        initDialog(editPartnerProfileFragment);
    }
    /**
     * PartnerHomeFragment is reached by 177 and 194, with the number as the second argument in
     * both.
     */
    public WebApiHelper(int request_no, PartnerHomeFragment partnerHomeFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerHomeFragment = partnerHomeFragment;
        this.is_loading = is_loading;
        initDialog(partnerHomeFragment);
    }
    public WebApiHelper(int request_no, ReferralUserFragment referralUserFragment, boolean is_loading) {
        this.request_no = request_no;
        this.referralUserFragment = referralUserFragment;
        this.is_loading = is_loading;
        initDialog(referralUserFragment);
    }
    public WebApiHelper(int request_no, PurchaseHistoryFragment purchaseHistoryFragment, boolean is_loading) {
        this.request_no = request_no;
        this.purchaseHistoryFragment = purchaseHistoryFragment;
        this.is_loading = is_loading;
        initDialog(purchaseHistoryFragment);
    }
    /**
     * HomeActivity receives cases 170, 214, 216 and 223, each passing its own number. It uses
     * initDialogActivity because the activity is itself the spinner's context.
     */
    public WebApiHelper(int request_no, HomeActivity homeActivity, boolean is_loading) {
        this.request_no = request_no;
        this.homeActivity = homeActivity;
        this.is_loading = is_loading;
        initDialogActivity(homeActivity);
    }
    public WebApiHelper(int request_no, SubscriptionTwoFragment subscriptionTwoFragment, boolean is_loading) {
        this.request_no = request_no;
        this.subscriptionTwoFragment = subscriptionTwoFragment;
        this.is_loading = is_loading;
        initDialog(subscriptionTwoFragment);
    }
    public WebApiHelper(int request_no, DeleteBottomFrag deleteBottomFrag, boolean is_loading) {
        this.request_no = request_no;
        this.deleteBottomFrag = deleteBottomFrag;
        this.is_loading = is_loading;
        initDialog(deleteBottomFrag);
    }
    public WebApiHelper(int request_no, PrivacyPolicyFrag privacyPolicyFrag, boolean is_loading) {
        this.request_no = request_no;
        this.privacyPolicyFrag = privacyPolicyFrag;
        this.is_loading = is_loading;
        initDialog(privacyPolicyFrag);
    }
    public WebApiHelper(int request_no, TermsOfServiceFrag termsOfServiceFrag, boolean is_loading) {
        this.request_no = request_no;
        this.termsOfServiceFrag = termsOfServiceFrag;
        this.is_loading = is_loading;
        initDialog(termsOfServiceFrag);
    }
    /**
     * ShortQuestionFrag receives 110 through parseData and 118 through parseAddRemove.
     */
    public WebApiHelper(int request_no, ShortQuestionFrag shortQuestionFrag, boolean is_loading) {
        this.request_no = request_no;
        this.shortQuestionFrag = shortQuestionFrag;
        this.is_loading = is_loading;
        initDialog(shortQuestionFrag);
    }
    public WebApiHelper(int request_no, LongQuestionFrag longQuestionFrag, boolean is_loading) {
        this.request_no = request_no;
        this.longQuestionFrag = longQuestionFrag;
        this.is_loading = is_loading;
        initDialog(longQuestionFrag);
    }
    /**
     * VideobookmarkFrag is reached by 120 and 121 through one parseData that also gets the number.
     */
    public WebApiHelper(int request_no, VideobookmarkFrag videobookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.videobookmarkFrag = videobookmarkFrag;
        this.is_loading = is_loading;
        initDialog(videobookmarkFrag);
    }
    public WebApiHelper(int request_no, SQuesBookmarkFrag sQuesBookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.sQuesBookmarkFrag = sQuesBookmarkFrag;
        this.is_loading = is_loading;
        initDialog(sQuesBookmarkFrag);
    }
    public WebApiHelper(int request_no, LQuesBookmarkFrag lQuesBookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.lQuesBookmarkFrag = lQuesBookmarkFrag;
        this.is_loading = is_loading;
        initDialog(lQuesBookmarkFrag);
    }
    public WebApiHelper(int request_no, MCQBookmarkFrag mcqBookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.mcqBookmarkFrag = mcqBookmarkFrag;
        this.is_loading = is_loading;
        initDialog(mcqBookmarkFrag);
    }
    /**
     * VoiceoverFragment receives 128 through parseData and 129 through parseAddRemove.
     */
    public WebApiHelper(int request_no, VoiceoverFragment voiceoverFragment, boolean is_loading) {
        this.request_no = request_no;
        this.voiceoverFragment = voiceoverFragment;
        this.is_loading = is_loading;
        initDialog(voiceoverFragment);
    }
    public WebApiHelper(int request_no, VoicebookmarkFrag voicebookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.voicebookmarkFrag = voicebookmarkFrag;
        this.is_loading = is_loading;
        initDialog(voicebookmarkFrag);
    }
    /**
     * MyBookmarkFrag is reached by 133 and 202, and both call parseData without the number, so the
     * screen gets the two replies identically.
     */
    public WebApiHelper(int request_no, MyBookmarkFrag myBookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.myBookmarkFrag = myBookmarkFrag;
        this.is_loading = is_loading;
        initDialog(myBookmarkFrag);
    }
    /**
     * NotificationFrag receives 137 through parseData and 157 through parseClearNotification.
     */
    public WebApiHelper(int request_no, NotificationFrag notificationFrag, boolean is_loading) {
        this.request_no = request_no;
        this.notificationFrag = notificationFrag;
        this.is_loading = is_loading;
        initDialog(notificationFrag);
    }
    public WebApiHelper(int request_no, MyProfileFrag myProfileFrag, boolean is_loading) {
        this.request_no = request_no;
        this.myProfileFrag = myProfileFrag;
        this.is_loading = is_loading;
        initDialog(myProfileFrag);
    }
    public WebApiHelper(int request_no, NotiSettingsFrag notiSettingsFrag, boolean is_loading) {
        this.request_no = request_no;
        this.notiSettingsFrag = notiSettingsFrag;
        this.is_loading = is_loading;
        initDialog(notiSettingsFrag);
    }
    /**
     * VoiceOverPartFrag is reached by 141 and 143, both calling parseData with the number.
     */
    public WebApiHelper(int request_no, VoiceOverPartFrag voiceOverPartFrag, boolean is_loading) {
        this.request_no = request_no;
        this.voiceOverPartFrag = voiceOverPartFrag;
        this.is_loading = is_loading;
        initDialog(voiceOverPartFrag);
    }
    /**
     * FeedBackFrag receives 146 through parseData and 147 through parseFeedback.
     */
    public WebApiHelper(int request_no, FeedBackFrag feedBackFrag, boolean is_loading) {
        this.request_no = request_no;
        this.feedBackFrag = feedBackFrag;
        this.is_loading = is_loading;
        initDialog(feedBackFrag);
    }
    /**
     * MyWalletFrag receives 151 and 179. It also receives 180 and 181 whenever
     * partnerWalletFragment is null, which holds for every helper built through this constructor.
     */
    public WebApiHelper(int request_no, MyWalletFrag myWalletFrag, boolean is_loading) {
        this.request_no = request_no;
        this.myWalletFrag = myWalletFrag;
        this.is_loading = is_loading;
        initDialog(myWalletFrag);
    }
    /**
     * PairFragment receives 152 through parseData and 153 through parseAddRemove.
     */
    public WebApiHelper(int request_no, PairFragment pairFragment, boolean is_loading) {
        this.request_no = request_no;
        this.pairFragment = pairFragment;
        this.is_loading = is_loading;
        initDialog(pairFragment);
    }
    public WebApiHelper(int request_no, PairBookmarkFrag pairBookmarkFrag, boolean is_loading) {
        this.request_no = request_no;
        this.pairBookmarkFrag = pairBookmarkFrag;
        this.is_loading = is_loading;
        initDialog(pairBookmarkFrag);
    }
    public WebApiHelper(int request_no, EditProfileFrag editProfileFrag, boolean is_loading) {
        this.request_no = request_no;
        this.editProfileFrag = editProfileFrag;
        this.is_loading = is_loading;
        initDialog(editProfileFrag);
    }
    public WebApiHelper(int request_no, SelectMediumFrag selectMediumFrag, boolean is_loading) {
        this.request_no = request_no;
        this.selectMediumFrag = selectMediumFrag;
        this.is_loading = is_loading;
        initDialog(selectMediumFrag);
    }
    public WebApiHelper(int request_no, PartnerLoginFragment partnerLoginFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerLoginFragment = partnerLoginFragment;
        this.is_loading = is_loading;
        initDialog(partnerLoginFragment);
    }
    public WebApiHelper(int request_no, PartnerSignUpFragment partnerSignUpFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerSignUpFragment = partnerSignUpFragment;
        this.is_loading = is_loading;
        initDialog(partnerSignUpFragment);
    }
    public WebApiHelper(int request_no, PartnerOTPFragment partnerOTPFragment, boolean is_loading) {
        this.request_no = request_no;
        this.partnerOTPFragment = partnerOTPFragment;
        this.is_loading = is_loading;
        initDialog(partnerOTPFragment);
    }
    /**
     * MobileFrag receives 101 through parseData and 105 through parseSocialResponse.
     */
    public WebApiHelper(int request_no, MobileFrag mobileFrag, boolean is_loading) {
        this.request_no = request_no;
        this.mobileFrag = mobileFrag;
        this.is_loading = is_loading;
        initDialog(mobileFrag);
    }
    public WebApiHelper(int request_no, VerifyOTPFrag verifyOTPFrag, boolean is_loading) {
        this.request_no = request_no;
        this.verifyOTPFrag = verifyOTPFrag;
        this.is_loading = is_loading;
        initDialog(verifyOTPFrag);
    }

    public WebApiHelper(int request_no, SelectBoardFrag selectBoardFrag, boolean is_loading) {
        this.request_no = request_no;
        this.selectBoardFrag = selectBoardFrag;
        this.is_loading = is_loading;
        initDialog(selectBoardFrag);
    }

    public WebApiHelper(int request_no, CompetitionFragment competitionFragment, boolean is_loading) {
        this.request_no = request_no;
        this.competitionFragment = competitionFragment;
        this.is_loading = is_loading;
        initDialog(competitionFragment);
    }

    public WebApiHelper(int request_no, UploadPDFSheetFragment uploadPDFSheetFragment, boolean is_loading) {
        this.request_no = request_no;
        this.uploadPDFSheetFragment = uploadPDFSheetFragment;
        this.is_loading = is_loading;
        initDialog(uploadPDFSheetFragment);
    }

    /**
     * WinnerListFragment receives 211 through parseData and 220 through parseQuizData.
     */
    public WebApiHelper(int request_no, WinnerListFragment winnerListFragment, boolean is_loading) {
        this.request_no = request_no;
        this.winnerListFragment = winnerListFragment;
        this.is_loading = is_loading;
        initDialog(winnerListFragment);
    }

    /**
     * ShareReferalFrag is reached by 221 and 222, each passing its number to parseData.
     */
    public WebApiHelper(int request_no, ShareReferalFrag shareReferalFrag, boolean is_loading) {
        this.request_no = request_no;
        this.shareReferalFrag = shareReferalFrag;
        this.is_loading = is_loading;
        initDialog(shareReferalFrag);
    }
    public WebApiHelper(int request_no, QuizIntroFragment quizIntroFragment, boolean is_loading) {
        this.request_no = request_no;
        this.quizIntroFragment = quizIntroFragment;
        this.is_loading = is_loading;
        initDialog(quizIntroFragment);
    }
    public WebApiHelper(int request_no, LeaderBoardFragment leaderBoardFragment, boolean is_loading) {
        this.request_no = request_no;
        this.leaderBoardFragment = leaderBoardFragment;
        this.is_loading = is_loading;
        initDialog(leaderBoardFragment);
    }
    public WebApiHelper(int request_no, QuizQuestionFragment quizQuestionFragment, boolean is_loading) {
        this.request_no = request_no;
        this.quizQuestionFragment = quizQuestionFragment;
        this.is_loading = is_loading;
        initDialog(quizQuestionFragment);
    }
    public WebApiHelper(int request_no, JoinSchoolWithCodeFragment joinSchoolWithCodeFragment, boolean is_loading) {
        this.request_no = request_no;
        this.joinSchoolWithCodeFragment = joinSchoolWithCodeFragment;
        this.is_loading = is_loading;
        initDialog(joinSchoolWithCodeFragment);
    }

    /**
     * Builds the instance spinner on the fragment's host activity but does not show it: spinning
     * indeterminate style, animation speed 5 and the screen behind dimmed by half. getActivity()
     * returns null while a fragment is detached, so construct the helper while the fragment is
     * attached.
     */
    private void initDialog(Fragment context) {
        kProgressHUD = KProgressHUD.create(context.getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(5)
                .setDimAmount(0.5f);
    }

    /**
     * Same spinner settings as initDialog, but the given activity is used directly as the context;
     * this serves HomeActivity and PlayerActivity.
     */
    private void initDialogActivity(FragmentActivity context) {
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(5)
                .setDimAmount(0.5f);
    }


    /**
     * Posts requestParams to the URL exactly as given, with no base URL prepended, and dispatches
     * the reply by request_no. The Accesstoken header comes from the caller, while the bearer
     * token is read from stored preferences through Constants.getActivity() on every call. The
     * method returns at once; the result arrives later through the handler below.
     */
    public void callPostApi(String URL, RequestParams requestParams,String accessToken) {

        // Only spaces are encoded. For example, "a b.php?x=1 2" becomes "a%20b.php?x=1%202", while
        // other reserved characters go out unchanged. A null URL throws NullPointerException here.
        URL = URL.replace(" ", "%20");
        // A new client is created per call, so the headers added below apply only to this request.
        AsyncHttpClient client = new AsyncHttpClient();
        // The timeout is in milliseconds: 1000 * 60 = 60000, that is 60 seconds.
        client.setTimeout(1000 * 60);
        client.addHeader("Accesstoken", accessToken);
        // The token is read here instead of in the constructor, so a token stored after the helper
        // was built is still sent.
        client.addHeader("Authorization", "Bearer "+ SecurePreferences.getStringPreference(Constants.getActivity(), "auth_token"));
        client.addHeader("Accept", "application/json");

        client.post(URL, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // onStart runs before the request goes out, so the spinner covers the whole wait,
                // but only for helpers built with is_loading true.
                if(is_loading) {
                    kProgressHUD.show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Guarded by isShowing, so a helper built with is_loading false, or one whose
                // spinner is already gone, is left alone.
                if (kProgressHUD.isShowing()) {
                    kProgressHUD.dismiss();
                }

                // The body bytes are decoded with the platform default charset, which is UTF-8 on
                // Android, before being handed to the screen.
                String result = new String(responseBody);
                // Hand the response to the screen that issued this request.
                switch (request_no) {
                    case 101:
                        mobileFrag.parseData(result);
                        break;

                    case 104:
                        selectMediumFrag.parseData(result);
                        break;
                    case 103:
                        selectBoardFrag.parseData(result);
                        break;
                    case 105:
                        mobileFrag.parseSocialResponse(result);
                        break;


                    case 110:
                        shortQuestionFrag.parseData(result);
                        break;

                    case 111:
                        longQuestionFrag.parseData(result);
                        break;

                    case 114:
                        termsOfServiceFrag.parseData(result);
                        break;

                    case 118:
                        shortQuestionFrag.parseAddRemove(result);
                        break;

                    case 119:
                        longQuestionFrag.parseAddRemove(result);
                        break;

                    // Paired numbers share one target, and the screen receives request_no to tell
                    // them apart. For example, 120 and 121 both reach videobookmarkFrag.parseData,
                    // each with its own number.
                    case 120:
                    case 121:
                        videobookmarkFrag.parseData(request_no,result);
                        break;
                    case 122:
                    case 125:
                        sQuesBookmarkFrag.parseData(request_no,result);
                        break;

                    case 123:
                    case 126:
                        lQuesBookmarkFrag.parseData(request_no,result);
                        break;

                    case 124:
                    case 127:
                        mcqBookmarkFrag.parseData(request_no,result);
                        break;

                    case 128:
                        voiceoverFragment.parseData(result);
                        break;

                    case 129:
                        voiceoverFragment.parseAddRemove(result);
                        break;

                    case 130:
                    case 131:
                        voicebookmarkFrag.parseData(request_no,result);
                        break;

                    // Both numbers reach the same parseData without the number, so the bookmark
                    // screen handles either reply in the same way.
                    case 133:
                    case 202:
                        myBookmarkFrag.parseData(result);
                        break;

                    case 137:
                        notificationFrag.parseData(result);
                        break;

                    case 139:
                        notiSettingsFrag.parseData(result);
                        break;


                    // 141 and 143 are separate cases with identical bodies, each forwarding
                    // request_no to voiceOverPartFrag.
                    case 141:
                        voiceOverPartFrag.parseData(request_no,result);
                        break;

                    case 143:
                        voiceOverPartFrag.parseData(request_no,result);
                        break;
                    case 146:
                        feedBackFrag.parseData(result);
                        break;

                    case 147:
                        feedBackFrag.parseFeedback(result);
                        break;

                   // The literal passed here equals request_no, so changeStdFragment learns which
                   // of its two requests answered.
                   case 148:
                        changeStdFragment.parseData(result,148);
                        break;

                    case 149:
                        changeStdFragment.parseData(result,149);
                        break;

                    case 151:
                        myWalletFrag.parseData(result,151);
                        break;

                    case 152:
                        pairFragment.parseData(result);
                        break;

                    case 153:
                        pairFragment.parseAddRemove(result);
                        break;

                    case 154:
                    case 155:
                        pairBookmarkFrag.parseData(request_no,result);
                        break;


                    case 156:
                        editProfileFrag.parseData(result);
                        break;

                    case 157:
                        notificationFrag.parseClearNotification(result);
                        break;

                    case 159:
                        privacyPolicyFrag.parseData(result);
                        break;

                    case 161:
                        deleteBottomFrag.parseData(result);
                        break;

                    case 165:
                        subscriptionTwoFragment.parseData(result,165);
                        break;

                    case 170:
                        homeActivity.parseData(result, 170);
                        break;

                    case 171:
                        purchaseHistoryFragment.parseData(result);
                        break;

                    case 172:
                        partnerLoginFragment.parseData(result);
                        break;

                    case 173:
                        partnerSignUpFragment.parseData(result);
                        break;

                    case 174:
                        partnerOTPFragment.parseData(request_no,result);
                        break;

                    case 176:
                        referralUserFragment.parseData(result);
                        break;

                    case 177:
                        partnerHomeFragment.parseData(result,request_no);
                        break;

                    case 178:
                        editPartnerProfileFragment.parseData(result);
                        break;

                    case 179:
                        myWalletFrag.parseData(result,179);
                        break;

                    // This is the only case that picks its target at run time. A helper built for
                    // PartnerWalletFragment sends 180 and 181 there; any other helper using these
                    // numbers sends them to myWalletFrag.
                    case 180:
                    case 181:
                        if (partnerWalletFragment != null) partnerWalletFragment.parseData(result, request_no);
                        else myWalletFrag.parseData(result, request_no);
                        break;

                    case 182:
                        partnerPrivacyPolicyFragment.parseData(result);
                        break;

                    case 183:
                        partnerDisclaimerFragment.parseData(result);
                        break;

                    case 184:
                        forgetPasswordFragment.parseData(result,184);
                        break;

                    case 185:
                        forgetPasswordFragment.parseData(result,185);
                        break;

                    // 186 and 187 call partnerWalletFragment without the null check used for 180
                    // and 181, so they belong to helpers built with that constructor.
                    case 186:
                        partnerWalletFragment.parseData(result,186);
                        break;

                    case 187:
                        partnerWalletFragment.parseData(result,187);
                        break;

                    case 188:
                        partnerEventsFragment.parseData(result);
                        break;

                    case 189:
                        partnerUpcomingCourseFrag.parseData(result);
                        break;

                    case 190:
                        partnerPasswordFragment.parseData(result);
                        break;

                    case 191:
                        partnerTermsFragment.parseData(result);
                        break;

                    case 192:
                        partnerNotificationFrag.parseData(result);
                        break;

                    case 193:
                        partnerNotificationFrag.parseClearNotification(result);
                        break;

                    case 194:
                        partnerHomeFragment.parseData(result,194);
                        break;

                    case 195:
                        myProfileFrag.parseData(195,result);
                        break;

                    case 197:
                        partnerViewUsersFragment.parseData(result);
                        break;

                    case 198:
                        partnerAddUsersFragment.parseData(result);
                        break;

                    case 199:
                        supportChatFragment.parseData(result,199);
                        break;

                    case 200:
                        supportChatFragment.parseData(result,200);
                        break;

                    case 203:
                        grammarFragment.parseData(result);
                        break;

                    case 204:
                        grammarFragment.parseAddRemove(result);
                        break;

                    case 205:
                        grammarBookmarkFrag.parseData(205,result);
                        break;

                    case 206:
                        grammarBookmarkFrag.parseData(206,result);
                        break;

                    // PlayerActivity receives both numbers through one parseData that also gets
                    // the number.
                    case 207:
                    case 208:
                        playerActivity.parseData(request_no,result);
                        break;

                    case 209:
                        competitionFragment.parseData(request_no,result);
                        break;

                    case 210:
                        uploadPDFSheetFragment.parseData(request_no,result);
                        break;

                    case 211:
                        winnerListFragment.parseData(request_no,result);
                        break;

                    case 214:
                        homeActivity.parseData(result,214);
                        break;

                    case 216:
                        homeActivity.parseData(result,216);
                        break;

                    // Same screen as case 211 but a different method, parseQuizData, with the
                    // number passed as the first argument.
                    case 220:
                        winnerListFragment.parseQuizData(220,result);
                        break;
                    case 221:
                        shareReferalFrag.parseData(result,221);
                        break;

                    case 222:
                        shareReferalFrag.parseData(result,222);
                        break;

                    case 223:
                        homeActivity.parseData(result,223);
                        break;

                    case 225:
                        quizIntroFragment.parseData(result);
                        break;

                    case 226:
                        leaderBoardFragment.parseData(result);
                        break;

                    case 227:
                        quizQuestionFragment.parseData(result);
                        break;

                    case 228:
                        joinSchoolWithCodeFragment.parseData(result);
                        break;
                }

            }

            // The library calls this for connection errors, timeouts and HTTP status codes of 300
            // and above. The spinner is dismissed first so it is not left on screen after a
            // failure.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (kProgressHUD.isShowing()) {
                    kProgressHUD.dismiss();
                }
                // The message is prefixed with "" so a null message becomes the text "null" and
                // the comparison cannot throw. A message equal to "Unauthorized" in any letter
                // case is not toasted.
                if (null != error) {
                    if (!(""+ error.getLocalizedMessage()).equalsIgnoreCase("Unauthorized")) {
                        // The toast uses Constants.getActivity() instead of the screen stored in
                        // this helper.
                        Toast.makeText(Constants.getActivity(),""+ error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // On 401, stored preferences are cleared, the activity returned by
                // Constants.getActivity() is finished, and SplashActivity is started from that
                // same activity. This runs whether or not a toast was shown above.
                if (statusCode==401) {
                    SecurePreferences.clearSecurepreference(Constants.getActivity());
                    Constants.getActivity().finish();
                    Constants.getActivity().startActivity(new Intent(Constants.getActivity(), SplashActivity.class));
                }
            }

        });
    }

    /**
     * Static POST for callers that use a CallBack instead of a screen-specific parse method. It
     * shows the shared static spinner instead of an instance one.
     */
    public static void callPostApi(Activity context, String url, RequestParams params, boolean is_loading, CallBack callBack) {

        // Same space-only encoding as the instance method, applied to the path before
        // Constants.BASE_URL is prepended.
        url = url.replace(" ", "%20");

        AsyncHttpClient client = new AsyncHttpClient();
        // Unlike the instance method, the Accesstoken header is read from the stored access_token
        // preference instead of being passed in.
        client.addHeader("Accesstoken", SecurePreferences.getStringPreference(context, "access_token"));
        client.addHeader("Authorization", "Bearer "+SecurePreferences.getStringPreference(context, "auth_token"));
        client.addHeader("Accept", "application/json");
        client.setTimeout(1000 * 60);

        client.post(Constants.BASE_URL+url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // showProgressDialog first hides any static spinner already showing, then creates
                // and shows a new one for this call.
                if(is_loading) {
                    showProgressDialog(context);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The hide runs only if this call asked for a spinner, but hideProgressDialog
                // dismisses whatever static spinner is current, including one shown by another
                // request.
                if(is_loading) {
                    hideProgressDialog();
                }

                String result = new String(responseBody);
                // The raw body text goes to the callback without any parsing or status check here.
                callBack.onResponse(result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if(is_loading) {
                    hideProgressDialog();
                }
                // Same toast rule as the instance method, but using the passed activity. The
                // callback is not called on failure in this POST form.
                if (null != error) {
                    if (!(""+ error.getLocalizedMessage()).equalsIgnoreCase("Unauthorized")) {
                        Toast.makeText(context,""+ error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // The logout sequence uses the activity passed in: clear preferences, finish it,
                // then start SplashActivity from it.
                if (statusCode==401) {
                    SecurePreferences.clearSecurepreference(context);
                    context.finish();
                    context.startActivity(new Intent(context, SplashActivity.class));
                }
            }

        });
    }

    /**
     * Static GET to Constants.BASE_URL plus url. It sends no request parameters and no Accesstoken
     * header, only the bearer token and the Accept header.
     */
    public static void callGetApi(Activity context, String url, boolean is_loading,CallBack callBack) {

        // Only spaces are encoded, so any query string in url is sent otherwise as written.
        url = url.replace(" ", "%20");

        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Authorization", "Bearer "+SecurePreferences.getStringPreference(context, "auth_token"));
        client.addHeader("Accept", "application/json");
        client.setTimeout(1000 * 60);

        client.get(Constants.BASE_URL+url,  new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if(is_loading) {
                    showProgressDialog(context);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if(is_loading) {
                    hideProgressDialog();
                }

                String result = new String(responseBody);
                callBack.onResponse(result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if(is_loading) {
                    hideProgressDialog();
                }
                // Unlike both POST forms, a failure with an error object also calls
                // callBack.onResponse with the error's message. The callback thus receives success
                // bodies and error text through the same method and must tell them apart by
                // content. With no error object, the callback is not called.
                if (null != error) {
                    callBack.onResponse(error.getLocalizedMessage());
                    if (!(""+ error.getLocalizedMessage()).equalsIgnoreCase("Unauthorized")) {
                        Toast.makeText(context,""+ error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                if (statusCode==401) {
                    SecurePreferences.clearSecurepreference(context);
                    context.finish();
                    context.startActivity(new Intent(context, SplashActivity.class));
                }
            }

        });
    }

    /**
     * Hides any current static spinner before creating a new one, so the shared field holds at
     * most one live spinner. setCancellable(false) keeps the user from dismissing it with the back
     * button while the request runs.
     */
    public static void showProgressDialog(Activity context){
        hideProgressDialog();
        progressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(5)
                .setDimAmount(0.5f);
        // A freshly created HUD is not yet showing, so this check passes and the spinner is shown.
        if (!progressHUD.isShowing())
            progressHUD.show();
    }

    /**
     * Does nothing while progressHUD is still null (before the first showProgressDialog) or when
     * the spinner is already dismissed. The reference is kept after dismissing, so a later call
     * finds it not showing.
     */
    public static void hideProgressDialog(){
        if(progressHUD != null) {
            if (progressHUD.isShowing())
                progressHUD.dismiss();
        }
    }


}
