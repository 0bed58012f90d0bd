/*
 * Holds one record that Gson fills from a JSON object, binding each field to the key named in its
 * @SerializedName. The fields cover many kinds of content side by side: video, voiceover, MCQ,
 * short and long questions, pairs, grammar, subject and chapter data, plus two nested lists. Any
 * key absent from the payload leaves its field at the Java default (null, 0 or false), so which
 * fields carry data depends entirely on the JSON received. Accessors only read or overwrite fields
 * and do no validation. Gson throws if two fields in this class declare the same serialized name,
 * so a new field needs a key not already used below.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookmarkModel {

    /**
     * These ids are Strings, so Gson stores a numeric JSON value as its text: 42 becomes "42".
     * Comparing one with an int id, such as BookModel's chapterId, needs a parse first.
     */
    @SerializedName("bookmark_id")
    @Expose
    private String bookmarkId;
    @SerializedName("mark_id")
    @Expose
    private String markId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Gson also accepts a numeric string here, so "1" becomes 1. A JSON null leaves 0, and a value
     * like "abc" makes Gson throw for the whole object.
     */
    @SerializedName("live_view")
    @Expose
    private int live_view;
    @SerializedName("bookmark_status")
    @Expose
    private String bookmarkStatus;
    /**
     * Both created_at and created_date are read as separate keys and kept as raw text. Nothing in
     * this class parses them as dates or picks between them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    /**
     * This is kept as text, so any arithmetic on hours needs the caller to parse it first.
     */
    @SerializedName("total_hours")
    @Expose
    private String totalHours;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("video_id")
    @Expose
    private String video_id;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("video_thumb")
    @Expose
    private String videoThumb;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * The question, four options, right answer and explanation are independent Strings. Nothing
     * here checks that the right answer matches one of the options.
     */
    @SerializedName("mcq_question")
    @Expose
    private String mcqQuestion;
    @SerializedName("mcq_option1")
    @Expose
    private String mcqOption1;
    @SerializedName("mcq_option2")
    @Expose
    private String mcqOption2;
    @SerializedName("mcq_option3")
    @Expose
    private String mcqOption3;
    @SerializedName("mcq_option4")
    @Expose
    private String mcqOption4;
    @SerializedName("mcq_right_answer")
    @Expose
    private String mcqRightAnswer;
    @SerializedName("mcq_explaination")
    @Expose
    private String mcqExplaination;
    @SerializedName("long_question")
    @Expose
    private String longQuestion;
    @SerializedName("long_question_answer")
    @Expose
    private String longQuestionAnswer;
    @SerializedName("short_question")
    @Expose
    private String shortQuestion;
    @SerializedName("short_question_answer")
    @Expose
    private String shortQuestionAnswer;
    @SerializedName("voiceover_id")
    @Expose
    private String voiceover_id;
    @SerializedName("voiceover_title")
    @Expose
    private String voiceover_title;
    @SerializedName("voiceover_url")
    @Expose
    private String voiceover_url;
    @SerializedName("voiceover_thumb")
    @Expose
    private String voiceover_thumb;
    /**
     * This is an int, unlike the String ids above. A JSON value "15" parses to 15, but "x15" makes
     * deserialization fail.
     */
    @SerializedName("any_id")
    @Expose
    private int any_id;
    @SerializedName("created_date")
    @Expose
    private String created_date;
    /**
     * A missing key and an explicit 0 both read back as 0 here.
     */
    @SerializedName("is_download")
    @Expose
    private int is_download;
    @SerializedName("video_url_high")
    @Expose
    private String video_url_high;
    @SerializedName("pair_question")
    @Expose
    private String pair_question;
    @SerializedName("pair_answer")
    @Expose
    private String pair_answer;
    @SerializedName("std_id")
    @Expose
    private String stdId;
    @SerializedName("subject_logo")
    @Expose
    private String subjectLogo;
    @SerializedName("subject_video_thumb")
    @Expose
    private String subjectVideoThumb;
    @SerializedName("subject_video_path")
    @Expose
    private String subjectVideoPath;
    /**
     * These counts are longs, so values beyond the int range still fit. A missing key reads back
     * as 0, the same as a real count of zero.
     */
    @SerializedName("total_videos")
    @Expose
    private long totalVideos;
    @SerializedName("total_voice_over")
    @Expose
    private long totalVoiceOver;
    @SerializedName("total_mcq")
    @Expose
    private long totalMcq;
    @SerializedName("total_short_questions")
    @Expose
    private long totalShortQuestions;
    @SerializedName("total_long_questions")
    @Expose
    private long totalLongQuestions;
    @SerializedName("subject_status")
    @Expose
    private String subjectStatus;
    @SerializedName("std_name")
    @Expose
    private String stdName;
    /**
     * This is an int, so a JSON value of 99 parses but 99.5 makes Gson throw, because the reader
     * rejects a number with a fractional part for an int.
     */
    @SerializedName("subject_price")
    @Expose
    private int subject_price;

    /**
     * The field starts as null and stays null when the key is absent. An empty JSON array gives an
     * empty list instead, so callers must handle both cases.
     */
    @SerializedName("chapters")
    @Expose
    private List<ChapterModel> chapters_list = null;
    @SerializedName("progress")
    @Expose
    private int progress;
    /**
     * This is an int here but a String in BookModel for the same key. A JSON "1" parses into
     * either, but a value like "yes" only parses into BookModel's String and throws here.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @SerializedName("mcq_test_id")
    @Expose
    private int mcq_test_id;
    @SerializedName("total_test")
    @Expose
    private long totaltest;
    /**
     * The three color values are kept as plain strings and are not validated or parsed by this
     * class.
     */
    @SerializedName("color_one")
    @Expose
    private String color_one;
    @SerializedName("color_two")
    @Expose
    private String color_two;
    @SerializedName("color_three")
    @Expose
    private String color_three;
    @SerializedName("total_pairs")
    @Expose
    private long total_pairs;
    @SerializedName("total_audiopdf")
    @Expose
    private long total_audiopdf;

    @SerializedName("chapter_description")
    private String chapter_description;
    @SerializedName("search_type")
    @Expose
    private String search_type;
    @SerializedName("subject_description")
    @Expose
    private String subject_description;
    @SerializedName("coming_soon")
    @Expose
    private int coming_soon;
    /**
     * This follows the same null rules as chapters_list: it is null when the key is missing and an
     * empty list for an empty array.
     */
    @SerializedName("video_parts_list")
    @Expose
    private List<VideoPartsList> videoPartsList = null;
    @SerializedName("teacher_name")
    @Expose
    private String teacherName;
    @SerializedName("video_rating")
    @Expose
    private String videoRating;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("chapter_notes")
    @Expose
    private String chapterNotes;

    @SerializedName("chapter_video_thumb")
    @Expose
    private String chapterVideoThumb;
    @SerializedName("chapter_video_path")
    @Expose
    private String chapterVideoPath;

    @SerializedName("other_youtube_link")
    @Expose
    private String otherYoutubeLink;

    @SerializedName("long_question_audio")
    @Expose
    private String long_question_audio;
    @SerializedName("grammar_id")
    @Expose
    private String grammarId;
    @SerializedName("grammar_question")
    @Expose
    private String grammarQuestion;
    @SerializedName("grammar_answer")
    @Expose
    private String grammarAnswer;
    /**
     * This, is_web_lock and sequence are longs here but ints in BookModel for the same keys.
     * Values read from one payload therefore differ in Java type between the two models.
     */
    @SerializedName("is_web")
    @Expose
    private long isWeb;
    @SerializedName("is_web_lock")
    @Expose
    private long isWebLock;
    @SerializedName("sequence")
    @Expose
    private long sequence;
    @SerializedName("grammar_status")
    @Expose
    private long grammarStatus;
    @SerializedName("youtube_link")
    @Expose
    private String youtube_link;
    /**
     * Gson fills this from a JSON boolean or a string such as "true", and rejects a number such as
     * 1. It is independent of is_old_bookmark below.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;
    /**
     * This is a String and is not kept in step with isBookmark; each field holds whatever its own
     * key carried.
     */
    @SerializedName("is_old_bookmark")
    @Expose
    private String isOldBookmark;

    /**
     * The question type and its title arrive as separate strings, and nothing here derives one
     * from the other.
     */
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("question_type_title")
    @Expose
    private String questionTypeTitle;

    /**
     * The accessors use the field names as they stand. Gson binds fields rather than accessors, so
     * an accessor's name has no effect on the JSON.
     */
    public int getLive_view() {
        return live_view;
    }

    public void setLive_view(int live_view) {
        this.live_view = live_view;
    }

    public int getAny_id() {
        return any_id;
    }

    /**
     * This id is an int, so a numeric string key value is parsed and a null leaves 0.
     */
    public int getMcq_test_id() {
        return mcq_test_id;
    }

    public void setMcq_test_id(int mcq_test_id) {
        this.mcq_test_id = mcq_test_id;
    }

    public void setAny_id(int any_id) {
        this.any_id = any_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * A missing key and an explicit 0 both return 0 here.
     */
    public int getIs_download() {
        return is_download;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }

    /**
     * This returns the raw text from youtube_link. It is a separate field from other_youtube_link,
     * and neither is checked as a link.
     */
    public String getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public String getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBookmarkStatus() {
        return bookmarkStatus;
    }

    public void setBookmarkStatus(String bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMcqQuestion() {
        return mcqQuestion;
    }

    public void setMcqQuestion(String mcqQuestion) {
        this.mcqQuestion = mcqQuestion;
    }

    public String getMcqOption1() {
        return mcqOption1;
    }

    public void setMcqOption1(String mcqOption1) {
        this.mcqOption1 = mcqOption1;
    }

    public String getMcqOption2() {
        return mcqOption2;
    }

    public void setMcqOption2(String mcqOption2) {
        this.mcqOption2 = mcqOption2;
    }

    public String getMcqOption3() {
        return mcqOption3;
    }

    public void setMcqOption3(String mcqOption3) {
        this.mcqOption3 = mcqOption3;
    }

    public String getMcqOption4() {
        return mcqOption4;
    }

    public void setMcqOption4(String mcqOption4) {
        this.mcqOption4 = mcqOption4;
    }

    public String getMcqRightAnswer() {
        return mcqRightAnswer;
    }

    public void setMcqRightAnswer(String mcqRightAnswer) {
        this.mcqRightAnswer = mcqRightAnswer;
    }

    public String getMcqExplaination() {
        return mcqExplaination;
    }

    public void setMcqExplaination(String mcqExplaination) {
        this.mcqExplaination = mcqExplaination;
    }

    public String getLongQuestion() {
        return longQuestion;
    }

    public void setLongQuestion(String longQuestion) {
        this.longQuestion = longQuestion;
    }

    public String getLongQuestionAnswer() {
        return longQuestionAnswer;
    }

    public void setLongQuestionAnswer(String longQuestionAnswer) {
        this.longQuestionAnswer = longQuestionAnswer;
    }

    public String getShortQuestion() {
        return shortQuestion;
    }

    public void setShortQuestion(String shortQuestion) {
        this.shortQuestion = shortQuestion;
    }

    public String getShortQuestionAnswer() {
        return shortQuestionAnswer;
    }

    public void setShortQuestionAnswer(String shortQuestionAnswer) {
        this.shortQuestionAnswer = shortQuestionAnswer;
    }

    public String getVoiceover_id() {
        return voiceover_id;
    }

    public void setVoiceover_id(String voiceover_id) {
        this.voiceover_id = voiceover_id;
    }

    public String getVoiceover_title() {
        return voiceover_title;
    }

    public void setVoiceover_title(String voiceover_title) {
        this.voiceover_title = voiceover_title;
    }

    public String getVoiceover_url() {
        return voiceover_url;
    }

    public void setVoiceover_url(String voiceover_url) {
        this.voiceover_url = voiceover_url;
    }

    public String getVoiceover_thumb() {
        return voiceover_thumb;
    }

    public void setVoiceover_thumb(String voiceover_thumb) {
        this.voiceover_thumb = voiceover_thumb;
    }

    public String getChapter_description() {
        return chapter_description;
    }

    public void setChapter_description(String chapter_description) {
        this.chapter_description = chapter_description;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getSubject_description() {
        return subject_description;
    }

    public void setSubject_description(String subject_description) {
        this.subject_description = subject_description;
    }

    public String getVideo_url_high() {
        return video_url_high;
    }

    public void setVideo_url_high(String video_url_high) {
        this.video_url_high = video_url_high;
    }

    public String getPair_question() {
        return pair_question;
    }

    public void setPair_question(String pair_question) {
        this.pair_question = pair_question;
    }

    public String getPair_answer() {
        return pair_answer;
    }

    public void setPair_answer(String pair_answer) {
        this.pair_answer = pair_answer;
    }

    public String getStdId() {
        return stdId;
    }

    public void setStdId(String stdId) {
        this.stdId = stdId;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public void setSubjectLogo(String subjectLogo) {
        this.subjectLogo = subjectLogo;
    }

    public String getSubjectVideoThumb() {
        return subjectVideoThumb;
    }

    public void setSubjectVideoThumb(String subjectVideoThumb) {
        this.subjectVideoThumb = subjectVideoThumb;
    }

    public String getSubjectVideoPath() {
        return subjectVideoPath;
    }

    public void setSubjectVideoPath(String subjectVideoPath) {
        this.subjectVideoPath = subjectVideoPath;
    }

    public long getTotalVideos() {
        return totalVideos;
    }

    public void setTotalVideos(long totalVideos) {
        this.totalVideos = totalVideos;
    }

    public long getTotalVoiceOver() {
        return totalVoiceOver;
    }

    public void setTotalVoiceOver(long totalVoiceOver) {
        this.totalVoiceOver = totalVoiceOver;
    }

    public long getTotalMcq() {
        return totalMcq;
    }

    public void setTotalMcq(long totalMcq) {
        this.totalMcq = totalMcq;
    }

    public long getTotalShortQuestions() {
        return totalShortQuestions;
    }

    public void setTotalShortQuestions(long totalShortQuestions) {
        this.totalShortQuestions = totalShortQuestions;
    }

    public long getTotalLongQuestions() {
        return totalLongQuestions;
    }

    public void setTotalLongQuestions(long totalLongQuestions) {
        this.totalLongQuestions = totalLongQuestions;
    }

    public String getSubjectStatus() {
        return subjectStatus;
    }

    public void setSubjectStatus(String subjectStatus) {
        this.subjectStatus = subjectStatus;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public int getSubject_price() {
        return subject_price;
    }

    public void setSubject_price(int subject_price) {
        this.subject_price = subject_price;
    }

    /**
     * The list is returned as is, not copied, so changes a caller makes to it are visible through
     * this object.
     */
    public List<ChapterModel> getChapters_list() {
        return chapters_list;
    }

    /**
     * The given list reference is stored without copying, and null is accepted.
     */
    public void setChapters_list(List<ChapterModel> chapters_list) {
        this.chapters_list = chapters_list;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Any int is stored, so values outside a 0 to 100 range are not clamped.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * This returns an int, while BookModel's accessor for the same key returns a String. Callers
     * switching between the two models must change how they compare.
     */
    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public long getTotaltest() {
        return totaltest;
    }

    public void setTotaltest(long totaltest) {
        this.totaltest = totaltest;
    }

    public String getColor_one() {
        return color_one;
    }

    public void setColor_one(String color_one) {
        this.color_one = color_one;
    }

    public String getColor_two() {
        return color_two;
    }

    public void setColor_two(String color_two) {
        this.color_two = color_two;
    }

    public String getColor_three() {
        return color_three;
    }

    public void setColor_three(String color_three) {
        this.color_three = color_three;
    }

    public long getTotal_pairs() {
        return total_pairs;
    }

    public void setTotal_pairs(long total_pairs) {
        this.total_pairs = total_pairs;
    }

    public long getTotal_audiopdf() {
        return total_audiopdf;
    }

    public void setTotal_audiopdf(long total_audiopdf) {
        this.total_audiopdf = total_audiopdf;
    }

    public int getComing_soon() {
        return coming_soon;
    }

    public void setComing_soon(int coming_soon) {
        this.coming_soon = coming_soon;
    }

    /**
     * As with the chapters list, the stored reference is returned directly and may be null.
     */
    public List<VideoPartsList> getVideoPartsList() {
        return videoPartsList;
    }

    public void setVideoPartsList(List<VideoPartsList> videoPartsList) {
        this.videoPartsList = videoPartsList;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getVideoRating() {
        return videoRating;
    }

    public void setVideoRating(String videoRating) {
        this.videoRating = videoRating;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getChapterNotes() {
        return chapterNotes;
    }

    public void setChapterNotes(String chapterNotes) {
        this.chapterNotes = chapterNotes;
    }

    public String getChapterVideoThumb() {
        return chapterVideoThumb;
    }

    public void setChapterVideoThumb(String chapterVideoThumb) {
        this.chapterVideoThumb = chapterVideoThumb;
    }

    public String getChapterVideoPath() {
        return chapterVideoPath;
    }

    public void setChapterVideoPath(String chapterVideoPath) {
        this.chapterVideoPath = chapterVideoPath;
    }

    public String getLong_question_audio() {
        return long_question_audio;
    }

    public void setLong_question_audio(String long_question_audio) {
        this.long_question_audio = long_question_audio;
    }

    public String getGrammarId() {
        return grammarId;
    }

    public void setGrammarId(String grammarId) {
        this.grammarId = grammarId;
    }

    public String getGrammarQuestion() {
        return grammarQuestion;
    }

    public void setGrammarQuestion(String grammarQuestion) {
        this.grammarQuestion = grammarQuestion;
    }

    public String getGrammarAnswer() {
        return grammarAnswer;
    }

    public void setGrammarAnswer(String grammarAnswer) {
        this.grammarAnswer = grammarAnswer;
    }

    /**
     * This returns a long, whereas BookModel returns an int for the same key.
     */
    public long getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(long isWeb) {
        this.isWeb = isWeb;
    }

    public long getIsWebLock() {
        return isWebLock;
    }

    public void setIsWebLock(long isWebLock) {
        this.isWebLock = isWebLock;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getGrammarStatus() {
        return grammarStatus;
    }

    public void setGrammarStatus(long grammarStatus) {
        this.grammarStatus = grammarStatus;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public String getIsOldBookmark() {
        return isOldBookmark;
    }

    public void setIsOldBookmark(String isOldBookmark) {
        this.isOldBookmark = isOldBookmark;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionTypeTitle() {
        return questionTypeTitle;
    }

    public void setQuestionTypeTitle(String questionTypeTitle) {
        this.questionTypeTitle = questionTypeTitle;
    }

    /**
     * The value is returned exactly as parsed, and a missing key gives null.
     */
    public String getOtherYoutubeLink() {
        return otherYoutubeLink;
    }

    public void setOtherYoutubeLink(String otherYoutubeLink) {
        this.otherYoutubeLink = otherYoutubeLink;
    }
}
