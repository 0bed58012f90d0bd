/*
 * Holds one decoded server reply. Gson maps each JSON key named in a @SerializedName to the field
 * beneath it, and the app reads whatever keys a given request returns through plain getters and
 * setters. No method computes anything: every accessor reads or writes exactly one field, and a
 * few fields are also public. Fields that start as new ArrayList stay empty rather than null when
 * their key is missing, while the rest stay null, so callers must know which kind they hold.
 * Several lists share an element type but come from different keys, and nothing merges them.
 */
package com.ellalix.learner.model;

import com.ellalix.learner.SubjectModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseModel {

    /**
     * A reply without this key leaves it false, which reads the same as an explicit false. Gson's
     * boolean adapter also accepts a JSON string: "true" decodes to true, but the string "1"
     * decodes to false, and a bare number such as 1 fails decoding.
     */
    @Expose
    @SerializedName("status")
    private boolean status;
    /**
     * Null when the key is absent; nothing here supplies a fallback text.
     */
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The explicit null restates the default. The list stays null when board_list is missing, so
     * callers must null-check it before iterating.
     */
    @Expose
    @SerializedName("board_list")
    private List<BoardList> boardList = null;
    /**
     * SubjectModel is imported from the parent package com.ellalix.learner. Every other element
     * type here compiles without an import, so each of them lives in this model package.
     */
    @Expose
    @SerializedName("subject_list")
    private List<SubjectModel> subjectlist = null;
    @Expose
    @SerializedName("chapter_list")
    private List<ChapterModel> chapterlist = null;
    /**
     * This field is keyed short_question_list. shortQuestionList further down reads a different
     * key, short_question, and starts empty instead of null.
     */
    @Expose
    @SerializedName("short_question_list")
    private List<ShortQuesModel> shortquestionlist = null;
    @Expose
    @SerializedName("grammar_list")
    private List<GrammarModel> grammar_list = null;
    /**
     * This field is keyed long_question_list. longQuestionList further down reads long_question
     * and starts empty, so the two are filled independently.
     */
    @Expose
    @SerializedName("long_question_list")
    private List<LongQuesModel> longquestionlist = null;
    /**
     * Shares the BookModel element type with bookList, which reads book_list. The two lists are
     * decoded from different keys and never combined.
     */
    @Expose
    @SerializedName("audiopdf_list")
    private List<BookModel> audiopdflist = null;
    /**
     * The key here is pairs_list, plural, while the camel-case pairList field takes the key
     * pair_list. getPair_list and getPairList therefore return different lists, and only pairList
     * starts empty.
     */
    @Expose
    @SerializedName("pairs_list")
    private List<PairModel> pair_list = null;
    /**
     * Reached through two accessor pairs, getSubscription_plans/setSubscription_plans and
     * getSubscription_plans_list/setSubscription_plans_list. All four read or write this one
     * field.
     */
    @Expose
    @SerializedName("subscription_plans")
    private List<OfferModel> subscription_plans_list = null;
    @Expose
    @SerializedName("cms_list")
    private List<CMSModel> cms_list = null;
    /**
     * Has no initializer, so it is null when video_list is absent. videosList, keyed videos, is a
     * separate list of the same type that starts empty.
     */
    @Expose
    @SerializedName("video_list")
    private List<VideoList> video_list;
    /**
     * Keyed bookmarked and typed BookmarkModel. other_bookmarked_list reads bookmarked_list into
     * GeneralModel items instead.
     */
    @Expose
    @SerializedName("bookmarked")
    private List<BookmarkModel> list_bookmarked;
    @Expose
    @SerializedName("voiceover_list")
    private List<VoiceOverModel> list_voiceover;
    @Expose
    @SerializedName("search_result")
    private List<GeneralModel> search_result;
    @Expose
    @SerializedName("notifications")
    private List<NotificationModel> notifications;
    /**
     * Held as text. A JSON number under this key is still accepted, because Gson's string adapter
     * reads numbers as strings.
     */
    @Expose
    @SerializedName("total_message")
    private String total_message;
    @Expose
    @SerializedName("score_list")
    private List<ScoreModel> scoreList = null;
    /**
     * Zero when the key is absent. A JSON null also leaves it zero, because Gson does not assign
     * null to a primitive field.
     */
    @Expose
    @SerializedName("android_version")
    private long android_version;
    @Expose
    @SerializedName("feedback_list")
    private List<FeedbackModel> feedback_list = null;
    /**
     * A single object, not a list, so it is null when how_to_use is missing.
     */
    @Expose
    @SerializedName("how_to_use")
    private Howtouse how_to_use;
    /**
     * Distinct from mcqTestList, which holds the same TestListModel type from the mcq_test key and
     * starts empty rather than null.
     */
    @Expose
    @SerializedName("chapter_mcq_test_list")
    private List<TestListModel> chapter_mcq_test_list = null;
    /**
     * A long that defaults to 0 when absent, so a missing key and an explicit 0 cannot be told
     * apart.
     */
    @Expose
    @SerializedName("error")
    private long error;
    /**
     * An int, so a JSON value with a fractional part, such as 1.5, or one beyond the int range
     * makes Gson fail decoding instead of truncating.
     */
    @Expose
    @SerializedName("user_wallet")
    private int user_wallet;
    /**
     * Same element type as the public referrals list, but decoded from referral_user_list; each
     * stays null when its own key is absent.
     */
    @Expose
    @SerializedName("referral_user_list")
    private List<ReferralModel> referral_user_list = null;
    @Expose
    @SerializedName("referral_user_transactions")
    private List<TransactionModel> referral_user_transactions = null;
    @Expose
    @SerializedName("active_section")
    private String active_section;
    @Expose
    @SerializedName("blog_data")
    private List<BlogModel> blog_data = null;
    /**
     * A String rather than a boolean, so callers compare text. Absence gives null, not false.
     */
    @Expose
    @SerializedName("is_email_verified")
    private String is_email_verified;
    /**
     * Uses the same String flag handling as is_email_verified, including null when the key is
     * absent.
     */
    @Expose
    @SerializedName("is_rated")
    private String is_rated;
    @Expose
    @SerializedName("Razorpay_ID")
    private String Razorpay_ID;
    @Expose
    @SerializedName("Razorpay_TESTID")
    private String Razorpay_TESTID;
    /**
     * No initializer, so the list is null when paper_list is missing.
     */
    @Expose
    @SerializedName("paper_list")
    private List<PaperModel> paper_list;
    @Expose
    @SerializedName("update_note")
    private List<UpdateNoteModel> update_note;
    /**
     * Starts as an empty ArrayList, so a reply without competition_list still yields a list
     * callers can iterate. Calling the setter with null replaces it with null.
     */
    @Expose
    @SerializedName("competition_list")
    private List<CompetitionModel> competition_list = new ArrayList<>();
    /**
     * A single CompetitionModel, while competition_list holds many of the same type; the two keys
     * are decoded independently.
     */
    @Expose
    @SerializedName("competition_winners")
    private CompetitionModel competition_winners;
    /**
     * Defaults to false when absent, like the other boolean fields.
     */
    @Expose
    @SerializedName("show_winner")
    private boolean show_winner;
    @Expose
    @SerializedName("mobile_number")
    private String mobile_number;
    /**
     * Stays null when advertise_list is missing, unlike the newer list fields that start empty.
     */
    @Expose
    @SerializedName("advertise_list")
    private List<AdsModel> advertiseList = null;
    /**
     * Readable through both getGoogleAds and isGoogleAds, which return this same field.
     */
    @Expose
    @SerializedName("google_ads")
    private boolean googleAds;
    /**
     * Public as well as wrapped by getBlueprint/setBlueprint, so code may read or replace it
     * directly with the same effect.
     */
    @Expose
    @SerializedName("blueprint")
    public BlueprintModel blueprint;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Like every list getter here, this returns the stored reference itself. A caller that adds to
     * or clears the list changes what this object holds.
     */
    public List<BoardList> getBoardList() {
        return boardList;
    }

    /**
     * Stores the argument as given, null included; no copy is made.
     */
    public void setBoardList(List<BoardList> boardList) {
        this.boardList = boardList;
    }

    public List<SubjectModel> getSubjectlist() {
        return subjectlist;
    }

    public void setSubjectlist(List<SubjectModel> subjectlist) {
        this.subjectlist = subjectlist;
    }

    public List<ChapterModel> getChapterlist() {
        return chapterlist;
    }

    public void setChapterlist(List<ChapterModel> chapterlist) {
        this.chapterlist = chapterlist;
    }

    public List<ShortQuesModel> getShortquestionlist() {
        return shortquestionlist;
    }

    public void setShortquestionlist(List<ShortQuesModel> shortquestionlist) {
        this.shortquestionlist = shortquestionlist;
    }

    public List<LongQuesModel> getLongquestionlist() {
        return longquestionlist;
    }

    public void setLongquestionlist(List<LongQuesModel> longquestionlist) {
        this.longquestionlist = longquestionlist;
    }

    /**
     * Returns the same field as getSubscription_plans_list.
     */
    public List<OfferModel> getSubscription_plans() {
        return subscription_plans_list;
    }

    /**
     * A write here is visible through getSubscription_plans_list too, since both pairs share one
     * backing field.
     */
    public void setSubscription_plans(List<OfferModel> subscription_plans) {
        this.subscription_plans_list = subscription_plans;
    }

    public List<CMSModel> getCms_list() {
        return cms_list;
    }

    public void setCms_list(List<CMSModel> cms_list) {
        this.cms_list = cms_list;
    }

    public List<VideoList> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<VideoList> video_list) {
        this.video_list = video_list;
    }

    public List<BookmarkModel> getList_bookmarked() {
        return list_bookmarked;
    }

    public void setList_bookmarked(List<BookmarkModel> list_bookmarked) {
        this.list_bookmarked = list_bookmarked;
    }

    public List<VoiceOverModel> getList_voiceover() {
        return list_voiceover;
    }

    public void setList_voiceover(List<VoiceOverModel> list_voiceover) {
        this.list_voiceover = list_voiceover;
    }

    public List<GeneralModel> getSearch_result() {
        return search_result;
    }

    public void setSearch_result(List<GeneralModel> search_result) {
        this.search_result = search_result;
    }

    public List<NotificationModel> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationModel> notifications) {
        this.notifications = notifications;
    }

    public String getTotal_message() {
        return total_message;
    }

    public void setTotal_message(String total_message) {
        this.total_message = total_message;
    }

    public List<ScoreModel> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<ScoreModel> scoreList) {
        this.scoreList = scoreList;
    }

    public long getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(long android_version) {
        this.android_version = android_version;
    }

    public List<FeedbackModel> getFeedback_list() {
        return feedback_list;
    }

    public void setFeedback_list(List<FeedbackModel> feedback_list) {
        this.feedback_list = feedback_list;
    }

    public Howtouse getHow_to_use() {
        return how_to_use;
    }

    public void setHow_to_use(Howtouse how_to_use) {
        this.how_to_use = how_to_use;
    }

    public List<TestListModel> getChapter_mcq_test_list() {
        return chapter_mcq_test_list;
    }

    public void setChapter_mcq_test_list(List<TestListModel> chapter_mcq_test_list) {
        this.chapter_mcq_test_list = chapter_mcq_test_list;
    }

    public long getError() {
        return error;
    }

    public void setError(long error) {
        this.error = error;
    }

    public int getUser_wallet() {
        return user_wallet;
    }

    public void setUser_wallet(int user_wallet) {
        this.user_wallet = user_wallet;
    }

    public List<ReferralModel> getReferral_user_list() {
        return referral_user_list;
    }

    public void setReferral_user_list(List<ReferralModel> referral_user_list) {
        this.referral_user_list = referral_user_list;
    }

    public List<TransactionModel> getReferral_user_transactions() {
        return referral_user_transactions;
    }

    public void setReferral_user_transactions(List<TransactionModel> referral_user_transactions) {
        this.referral_user_transactions = referral_user_transactions;
    }

    public String getActive_section() {
        return active_section;
    }

    public void setActive_section(String active_section) {
        this.active_section = active_section;
    }

    /**
     * Reads the pairs_list key, not pair_list; use getPairList for the latter.
     */
    public List<PairModel> getPair_list() {
        return pair_list;
    }

    public void setPair_list(List<PairModel> pair_list) {
        this.pair_list = pair_list;
    }

    public List<BookModel> getAudiopdflist() {
        return audiopdflist;
    }

    public void setAudiopdflist(List<BookModel> audiopdflist) {
        this.audiopdflist = audiopdflist;
    }

    /**
     * Second getter for subscription_plans_list, identical in effect to getSubscription_plans.
     */
    public List<OfferModel> getSubscription_plans_list() {
        return subscription_plans_list;
    }

    public void setSubscription_plans_list(List<OfferModel> subscription_plans_list) {
        this.subscription_plans_list = subscription_plans_list;
    }

    public List<BlogModel> getBlog_data() {
        return blog_data;
    }

    public void setBlog_data(List<BlogModel> blog_data) {
        this.blog_data = blog_data;
    }

    public List<UpdateNoteModel> getUpdate_note() {
        return update_note;
    }

    public void setUpdate_note(List<UpdateNoteModel> update_note) {
        this.update_note = update_note;
    }

    public String getIs_email_verified() {
        return is_email_verified;
    }

    public void setIs_email_verified(String is_email_verified) {
        this.is_email_verified = is_email_verified;
    }

    public String getIs_rated() {
        return is_rated;
    }

    public void setIs_rated(String is_rated) {
        this.is_rated = is_rated;
    }

    public String getRazorpay_ID() {
        return Razorpay_ID;
    }

    /**
     * The bare name on the left is the capitalised field. The lowercase parameter razorpay_ID does
     * not shadow it because Java names are case-sensitive, so no this. is needed.
     */
    public void setRazorpay_ID(String razorpay_ID) {
        Razorpay_ID = razorpay_ID;
    }

    public String getRazorpay_TESTID() {
        return Razorpay_TESTID;
    }

    /**
     * Same case-based split between parameter and field as setRazorpay_ID.
     */
    public void setRazorpay_TESTID(String razorpay_TESTID) {
        Razorpay_TESTID = razorpay_TESTID;
    }

    public List<PaperModel> getPaper_list() {
        return paper_list;
    }

    public void setPaper_list(List<PaperModel> paper_list) {
        this.paper_list = paper_list;
    }

    public List<GrammarModel> getGrammar_list() {
        return grammar_list;
    }

    public void setGrammar_list(List<GrammarModel> grammar_list) {
        this.grammar_list = grammar_list;
    }

    /**
     * Returns the empty list when the key was absent, unless a setter has stored null since.
     */
    public List<CompetitionModel> getCompetition_list() {
        return competition_list;
    }

    public void setCompetition_list(List<CompetitionModel> competition_list) {
        this.competition_list = competition_list;
    }

    public CompetitionModel getCompetition_winners() {
        return competition_winners;
    }

    public void setCompetition_winners(CompetitionModel competition_winners) {
        this.competition_winners = competition_winners;
    }

    public boolean isShow_winner() {
        return show_winner;
    }

    public void setShow_winner(boolean show_winner) {
        this.show_winner = show_winner;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public List<AdsModel> getAdvertiseList() {
        return advertiseList;
    }

    public void setAdvertiseList(List<AdsModel> advertiseList) {
        this.advertiseList = advertiseList;
    }

    /**
     * Duplicates isGoogleAds further down; both return googleAds.
     */
    public boolean getGoogleAds() {
        return googleAds;
    }

    public void setGoogleAds(boolean googleAds) {
        this.googleAds = googleAds;
    }

    public BlueprintModel getBlueprint() {
        return blueprint;
    }

    public void setBlueprint(BlueprintModel blueprint) {
        this.blueprint = blueprint;
    }

// Quiz Competition
    @Expose
    @SerializedName("quiz_competition_list_new")
    public List<QuizCompetitionModel> quizCompetitionList = null;

    /**
     * Public list of winners, decoded from quizcompetition_winners, which has no underscore
     * between quiz and competition. It is null when that key is missing.
     */
    @Expose
    @SerializedName("quizcompetition_winners")
    public List<WinnerUser> quizcompetitionWinners = null;

    /**
     * Public long, 0 when score_id is absent; getScoreId and direct field access see the same
     * value.
     */
    @Expose
    @SerializedName("score_id")
    public long scoreId;

    /**
     * An int, not a boolean, despite its is prefix. getIsPro returns the raw number, and no method
     * here interprets it.
     */
    @Expose
    @SerializedName("is_pro")
    public int isPro;

    /**
     * Public and decoded from the referrals key, separately from referral_user_list, though both
     * hold ReferralModel items.
     */
    @Expose
    @SerializedName("referrals")
    public List<ReferralModel> referrals = null;

    /**
     * Defaults to false when google_pay_status is missing; read through isGoogle_pay_status.
     */
    @Expose
    @SerializedName("google_pay_status")
    private boolean google_pay_status;

    /**
     * Second reader for googleAds, returning the same value as getGoogleAds.
     */
    public boolean isGoogleAds() {
        return googleAds;
    }

    public boolean isGoogle_pay_status() {
        return google_pay_status;
    }

    public void setGoogle_pay_status(boolean google_pay_status) {
        this.google_pay_status = google_pay_status;
    }

    public List<QuizCompetitionModel> getQuizCompetitionList() {
        return quizCompetitionList;
    }

    public void setQuizCompetitionList(List<QuizCompetitionModel> quizCompetitionList) {
        this.quizCompetitionList = quizCompetitionList;
    }

    public List<WinnerUser> getQuizcompetitionWinners() {
        return quizcompetitionWinners;
    }

    public void setQuizcompetitionWinners(List<WinnerUser> quizcompetitionWinners) {
        this.quizcompetitionWinners = quizcompetitionWinners;
    }

    public long getScoreId() {
        return scoreId;
    }

    public void setScoreId(long scoreId) {
        this.scoreId = scoreId;
    }

    public int getIsPro() {
        return isPro;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public List<ReferralModel> getReferrals() {
        return referrals;
    }

    public void setReferrals(List<ReferralModel> referrals) {
        this.referrals = referrals;
    }

    /**
     * A long count taken as sent; it is 0 when absent and is not checked against the size of any
     * list here.
     */
    @Expose
    @SerializedName("total_records")
    private long totalRecords;

    /**
     * Public and also exposed through getSchoolData/setSchoolData; null when school is missing.
     */
    @Expose
    @SerializedName("school")
    public SchoolModel schoolData;

    /**
     * Starts empty, so getQuizList never returns null for a reply that simply omits quiz_list.
     */
    @Expose
    @SerializedName("quiz_list")
    private List<QuizListDataModel> quizList = new ArrayList<>();

    /**
     * Keyed quiz_question_list. questionList below uses the same QuizQuestionModel type but the
     * key question_list; the two lists are independent.
     */
    @Expose
    @SerializedName("quiz_question_list")
    private List<QuizQuestionModel> quizQuestionList = new ArrayList<>();

    @Expose
    @SerializedName("leaderboard_data")
    private List<LeaderboardDataModel> leaderboardDataList = new ArrayList<>();

    /**
     * No initializer, so this stays null when question_data is absent, unlike the neighbouring
     * lists.
     */
    @Expose
    @SerializedName("question_data")
    private List<QuestionModel> list_question;

    /**
     * An int that is 0 when absent. A fractional JSON value fails decoding rather than rounding.
     */
    @Expose
    @SerializedName("progress_value")
    private int progressValue;

    @Expose
    @SerializedName("user_accounts")
    private List<UserModel> userAccountsList = new ArrayList<>();

    /**
     * Decoded from question_list, separately from quizQuestionList, and starts empty.
     */
    @Expose
    @SerializedName("question_list")
    private List<QuizQuestionModel> questionList = new ArrayList<>();

    /**
     * Keyed short_question, not short_question_list; see shortquestionlist for that key.
     */
    @Expose
    @SerializedName("short_question")
    private List<ShortQuesModel> shortQuestionList = new ArrayList<>();

    /**
     * Keyed long_question, not long_question_list, and starts empty rather than null.
     */
    @Expose
    @SerializedName("long_question")
    private List<LongQuesModel> longQuestionList = new ArrayList<>();

    /**
     * One of four separate paper URL strings: paper_url, paper_url_answer, paper_url_original and
     * paper_url_inline. Each is null when its own key is missing.
     */
    @Expose
    @SerializedName("paper_url_answer")
    private String paperUrlAnswer;

    @Expose
    @SerializedName("paper_url_original")
    private String paperUrlOriginal;

    @Expose
    @SerializedName("paper_url")
    private String paperUrl;

    /**
     * Keyed videos and starts empty; video_list holds the same type from another key and starts
     * null.
     */
    @Expose
    @SerializedName("videos")
    private List<VideoList> videosList = new ArrayList<>();

    /**
     * Keyed book_list and starts empty, separately from audiopdflist.
     */
    @Expose
    @SerializedName("book_list")
    private List<BookModel> bookList = new ArrayList<>();

    @Expose
    @SerializedName("mcq_test")
    private List<TestListModel> mcqTestList = new ArrayList<>();

    /**
     * Keyed pair_list, singular, and starts empty; see pair_list for the pairs_list key.
     */
    @Expose
    @SerializedName("pair_list")
    private List<PairModel> pairList = new ArrayList<>();

    /**
     * An int flag, 0 when absent. getIsScreenshotAllow hands back the raw number without
     * interpreting it.
     */
    @Expose
    @SerializedName("is_screenshot_allow")
    private int isScreenshotAllow;

    /**
     * Starts empty, so callers can iterate it safely even when content_data is absent.
     */
    @Expose
    @SerializedName("content_data")
    private List<ContentDataModel> contentDataList = new ArrayList<>();

    @Expose
    @SerializedName("filename")
    private String filename;

    @Expose
    @SerializedName("paper_url_inline")
    private String paperUrlInline;

    /**
     * A long that is 0 when paper_id is missing, so 0 cannot be told apart from absence.
     */
    @Expose
    @SerializedName("paper_id")
    private long paperId;

    /**
     * Starts empty; each item is a GeneratedPaperModel decoded from my_paper_list.
     */
    @Expose
    @SerializedName("my_paper_list")
    private List<GeneratedPaperModel> myPaperList = new ArrayList<>();

    /**
     * Keyed content_list and typed GeneralModel; it starts empty.
     */
    @Expose
    @SerializedName("content_list")
    private List<GeneralModel> generalContentList = new ArrayList<>();

    /**
     * Keyed test_mcq_list, distinct from mcqTestList and chapter_mcq_test_list, which hold
     * TestListModel items.
     */
    @Expose
    @SerializedName("test_mcq_list")
    private List<GeneralModel> mcqList = new ArrayList<>();

    /**
     * Unlike contentDataList, which shares the ContentDataModel type and starts empty, this stays
     * null when question_type_data is missing.
     */
    @Expose
    @SerializedName("question_type_data")
    private List<ContentDataModel> questionTypeDataList = null;

    /**
     * Keyed type_list, not anything containing the word random, and null when absent.
     */
    @Expose
    @SerializedName("type_list")
    private List<ContentDataModel> randomQuestionTypeDataList = null;

    @Expose
    @SerializedName("bookmarked_list")
    private List<GeneralModel> other_bookmarked_list;

    /**
     * A list keyed active_section_new that starts empty, separate from the active_section String
     * field.
     */
    @Expose
    @SerializedName("active_section_new")
    private List<ActiveSectionModel> activeSectionNewList = new ArrayList<>();

    /**
     * No initializer, so null when question_bank is missing.
     */
    @Expose
    @SerializedName("question_bank")
    private List<GeneralModel> questionBankList;

    /**
     * No initializer, so null when history is missing.
     */
    @Expose
    @SerializedName("history")
    private List<GeneralModel> historyList;

    public List<GeneralModel> getOther_bookmarked_list() {
        return other_bookmarked_list;
    }

    public void setOther_bookmarked_list(List<GeneralModel> other_bookmarked_list) {
        this.other_bookmarked_list = other_bookmarked_list;
    }

    public List<ActiveSectionModel> getActiveSectionNewList() {
        return activeSectionNewList;
    }

    public void setActiveSectionNewList(List<ActiveSectionModel> activeSectionNewList) {
        this.activeSectionNewList = activeSectionNewList;
    }

    public List<ContentDataModel> getRandomQuestionTypeDataList() {
        return randomQuestionTypeDataList;
    }

    public void setRandomQuestionTypeDataList(List<ContentDataModel> randomQuestionTypeDataList) {
        this.randomQuestionTypeDataList = randomQuestionTypeDataList;
    }

    /**
     * May return null; see questionTypeDataList.
     */
    public List<ContentDataModel> getQuestionTypeDataList() {
        return questionTypeDataList;
    }

    public void setQuestionTypeDataList(List<ContentDataModel> questionTypeDataList) {
        this.questionTypeDataList = questionTypeDataList;
    }

    public List<GeneralModel> getMcqList() {
        return mcqList;
    }

    public void setMcqList(List<GeneralModel> mcqList) {
        this.mcqList = mcqList;
    }

    public List<GeneralModel> getGeneralContentList() {
        return generalContentList;
    }

    public void setGeneralContentList(List<GeneralModel> generalContentList) {
        this.generalContentList = generalContentList;
    }

    public List<GeneratedPaperModel> getMyPaperList() {
        return myPaperList;
    }

    public void setMyPaperList(List<GeneratedPaperModel> myPaperList) {
        this.myPaperList = myPaperList;
    }

    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public String getPaperUrlOriginal() {
        return paperUrlOriginal;
    }

    public void setPaperUrlOriginal(String paperUrlOriginal) {
        this.paperUrlOriginal = paperUrlOriginal;
    }

    public String getPaperUrlAnswer() {
        return paperUrlAnswer;
    }

    public void setPaperUrlAnswer(String paperUrlAnswer) {
        this.paperUrlAnswer = paperUrlAnswer;
    }

    public String getPaperUrlInline() {
        return paperUrlInline;
    }

    public void setPaperUrlInline(String paperUrlInline) {
        this.paperUrlInline = paperUrlInline;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public List<ContentDataModel> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<ContentDataModel> contentDataList) {
        this.contentDataList = contentDataList;
    }

    public int getIsScreenshotAllow() {
        return isScreenshotAllow;
    }

    public void setIsScreenshotAllow(int isScreenshotAllow) {
        this.isScreenshotAllow = isScreenshotAllow;
    }

    /**
     * Returns the list decoded from pair_list, singular.
     */
    public List<PairModel> getPairList() {
        return pairList;
    }

    public void setPairList(List<PairModel> pairList) {
        this.pairList = pairList;
    }

    /**
     * Returns the mcq_test list, not chapter_mcq_test_list.
     */
    public List<TestListModel> getMcqTestList() {
        return mcqTestList;
    }

    public void setMcqTestList(List<TestListModel> mcqTestList) {
        this.mcqTestList = mcqTestList;
    }

    public List<BookModel> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookModel> bookList) {
        this.bookList = bookList;
    }

    public List<VideoList> getVideosList() {
        return videosList;
    }

    public void setVideosList(List<VideoList> videosList) {
        this.videosList = videosList;
    }

    public List<LongQuesModel> getLongQuestionList() {
        return longQuestionList;
    }

    public void setLongQuestionList(List<LongQuesModel> longQuestionList) {
        this.longQuestionList = longQuestionList;
    }

    public List<ShortQuesModel> getShortQuestionList() {
        return shortQuestionList;
    }

    public void setShortQuestionList(List<ShortQuesModel> shortQuestionList) {
        this.shortQuestionList = shortQuestionList;
    }

    /**
     * Returns the question_list data; getQuizQuestionList returns quiz_question_list.
     */
    public List<QuizQuestionModel> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuizQuestionModel> questionList) {
        this.questionList = questionList;
    }

    public String getPaperUrl() {
        return paperUrl;
    }

    public void setPaperUrl(String paperUrl) {
        this.paperUrl = paperUrl;
    }

    public List<UserModel> getUserAccountsList() {
        return userAccountsList;
    }

    public void setUserAccountsList(List<UserModel> userAccountsList) {
        this.userAccountsList = userAccountsList;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public List<QuestionModel> getList_question() {
        return list_question;
    }

    public void setList_question(List<QuestionModel> list_question) {
        this.list_question = list_question;
    }

    public List<LeaderboardDataModel> getLeaderboardDataList() {
        return leaderboardDataList;
    }

    public void setLeaderboardDataList(List<LeaderboardDataModel> leaderboardDataList) {
        this.leaderboardDataList = leaderboardDataList;
    }

    /**
     * Returns quiz_question_list, empty rather than null when that key was absent.
     */
    public List<QuizQuestionModel> getQuizQuestionList() {
        return quizQuestionList;
    }

    public void setQuizQuestionList(List<QuizQuestionModel> quizQuestionList) {
        this.quizQuestionList = quizQuestionList;
    }

    public List<QuizListDataModel> getQuizList() {
        return quizList;
    }

    public void setQuizList(List<QuizListDataModel> quizList) {
        this.quizList = quizList;
    }

    public SchoolModel getSchoolData() {
        return schoolData;
    }

    public void setSchoolData(SchoolModel schoolData) {
        this.schoolData = schoolData;
    }

    /**
     * Returns the count exactly as sent, or 0 when it was missing.
     */
    public long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(long totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<GeneralModel> getQuestionBankList() {
        return questionBankList;
    }

    public void setQuestionBankList(List<GeneralModel> questionBankList) {
        this.questionBankList = questionBankList;
    }

    public List<GeneralModel> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<GeneralModel> historyList) {
        this.historyList = historyList;
    }

    /**
     * No initializer, so this stays null when subject_quiz_list_new is missing.
     */
    @Expose
    @SerializedName("subject_quiz_list_new")
    private List<GeneralModel> subjectQuizList;

    public List<GeneralModel> getSubjectQuizList() {
        return subjectQuizList;
    }

    public void setSubjectQuizList(List<GeneralModel> subjectQuizList) {
        this.subjectQuizList = subjectQuizList;
    }

    /**
     * Decoded from flashcard_question_data and null when that key is absent.
     */
    @Expose
    @SerializedName("flashcard_question_data")
    private List<FlashCardModel> flashcardQuestionDataList;

    public List<FlashCardModel> getFlashcardQuestionDataList() {
        return flashcardQuestionDataList;
    }

    public void setFlashcardQuestionDataList(List<FlashCardModel> flashcardQuestionDataList) {
        this.flashcardQuestionDataList = flashcardQuestionDataList;
    }
    /**
     * An int rather than a boolean, 0 when absent; getIs_password_set returns it unchanged.
     */
    @Expose
    @SerializedName("is_password_set")
    private int is_password_set;

    public int getIs_password_set() {
        return is_password_set;
    }

    public void setIs_password_set(int is_password_set) {
        this.is_password_set = is_password_set;
    }

    /**
     * A String taken as sent, and null when last_otp is missing.
     */
    @Expose
    @SerializedName("last_otp")
    private String last_otp;

    public String getLast_otp() {
        return last_otp;
    }

    public void setLast_otp(String last_otp) {
        this.last_otp = last_otp;
    }
}
