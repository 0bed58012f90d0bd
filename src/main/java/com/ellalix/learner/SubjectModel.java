/*
 * A Gson-mapped record for one subject, built from a JSON object whose keys are named in each
 * @SerializedName, and then passed around through plain getters and setters. It implements
 * Serializable, so it can go into an Intent or Bundle as a whole object. Any key missing from the
 * JSON leaves its field at the default: null for strings and lists, 0 for numbers, false for
 * booleans. The exception is a field that has its own initializer. The chapter list and the
 * section list hold nested models, so those types must also be serializable, or Java serialization
 * of a subject throws NotSerializableException.
 */
package com.ellalix.learner;

import com.ellalix.learner.model.ActiveSectionModel;
import com.ellalix.learner.model.ChapterModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * below run before any JSON values are written over them. Every mapped field is private and is
 * reached only through its accessor pair, and no setter validates or converts its input.
 */
public class SubjectModel implements Serializable {
    /**
     * Ids are kept as strings, so a JSON number such as 12 is read as the text "12". Compare them
     * with equals, not ==.
     */
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("std_id")
    @Expose
    private String stdId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_logo")
    @Expose
    private String subjectLogo;
    @SerializedName("subject_description")
    @Expose
    private String subjectDescription;
    @SerializedName("subject_video_thumb")
    @Expose
    private String subjectVideoThumb;
    @SerializedName("subject_video_path")
    @Expose
    private String subjectVideoPath;
    /**
     * Counts are long, so large totals do not overflow. Gson also accepts a number sent as a JSON
     * string, such as "7", but fails on text that is not numeric.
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

    @SerializedName("subject_book_pdf")
    @Expose
    private String subjectBookPdf;

    @SerializedName("total_audiopdf")
    @Expose
    private long total_audiopdf;
    @SerializedName("total_grammar")
    @Expose
    private long total_grammar;
    @SerializedName("total_pairs")
    @Expose
    private long total_pairs;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("std_name")
    @Expose
    private String stdName;
    /**
     * Held as an int, so a decimal price in the JSON, such as 9.5, makes Gson throw instead of
     * rounding.
     */
    @SerializedName("subject_price")
    @Expose
    private int subject_price;

    /**
     * Stays null when the JSON has no "chapters" key, so callers must null-check it before they
     * iterate.
     */
    @SerializedName("chapters")
    @Expose
    private List<ChapterModel> chapters_list = null;

    /**
     * Stored exactly as the JSON int value. Nothing here limits it to a range.
     */
    @SerializedName("progress")
    @Expose
    private int progress;
    /**
     * Kept as an int, not a boolean, so callers compare it against numbers. A JSON true or false
     * here makes Gson fail to parse.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @SerializedName("total_test")
    @Expose
    private long totaltest;
    @SerializedName("color_one")
    @Expose
    private String color_one;
    @SerializedName("color_two")
    @Expose
    private String color_two;
    @SerializedName("color_three")
    @Expose
    private String color_three;
    @SerializedName("coming_soon")
    @Expose
    private int coming_soon;
    /**
     * The initializer makes false the value when "any_purchase" is missing, which matches Java's
     * own default for a boolean.
     */
    @SerializedName("any_purchase")
    @Expose
    private boolean anypurchase = false;
    @SerializedName("sem_id")
    @Expose
    private int semId;
    @SerializedName("subject_code")
    @Expose
    private String subjectCode;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("font_name")
    @Expose
    private String font_name;

    /**
     * A numeric flag read the same way as isLock, so a JSON boolean here also fails to parse.
     */
    @SerializedName("is_free")
    @Expose
    private int isFree;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("subject_language_type")
    @Expose
    private String subjectLanguageType;

    @SerializedName("keywords")
    @Expose
    private String keywords;

    @SerializedName("meta_title")
    @Expose
    private String metaTitle;

    @SerializedName("meta_description")
    @Expose
    private String metaDescription;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getStdId() {
        return stdId;
    }

    public void setStdId(String stdId) {
        this.stdId = stdId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public void setSubjectLogo(String subjectLogo) {
        this.subjectLogo = subjectLogo;
    }

    public String getSubjectDescription() {
        return subjectDescription;
    }

    public void setSubjectDescription(String subjectDescription) {
        this.subjectDescription = subjectDescription;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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
     * Returns the field itself, so a caller that adds or removes chapters changes this model
     * directly. It can be null; see the field.
     */
    public List<ChapterModel> getChapters_list() {
        return chapters_list;
    }

    public void setChapters_list(List<ChapterModel> chapters_list) {
        this.chapters_list = chapters_list;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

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
     * This getter and getTotal_grammar both read the same total_grammar field, so the two always
     * agree.
     */
    public long getTotalGrammar() {
        return total_grammar;
    }

    /**
     * This setter and setTotal_grammar both write the same field, so either one changes what both
     * getters return.
     */
    public void setTotalGrammar(long total_grammar) {
        this.total_grammar = total_grammar;
    }

    public long getTotal_grammar() {
        return total_grammar;
    }

    public void setTotal_grammar(long total_grammar) {
        this.total_grammar = total_grammar;
    }

    public boolean isAnypurchase() {
        return anypurchase;
    }

    public void setAnypurchase(boolean anypurchase) {
        this.anypurchase = anypurchase;
    }

    public int getSemId() {
        return semId;
    }

    public void setSemId(int semId) {
        this.semId = semId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getFont_name() {
        return font_name;
    }

    public void setFont_name(String font_name) {
        this.font_name = font_name;
    }

    /**
     * Reads a field that is declared just below. In Java, where a field is placed does not change
     * how it is serialized or reached.
     */
    public String getSuggestSubjectIds() {
        return suggestSubjectIds;
    }

    public void setSuggestSubjectIds(String suggestSubjectIds) {
        this.suggestSubjectIds = suggestSubjectIds;
    }

    /**
     * Mapped from the "suggest_subject_ids" key and kept as one raw string. Nothing here splits it
     * into separate ids.
     */
    @SerializedName("suggest_subject_ids")
    @Expose
    private String suggestSubjectIds;

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getSubjectLanguageType() {
        return subjectLanguageType;
    }

    public void setSubjectLanguageType(String subjectLanguageType) {
        this.subjectLanguageType = subjectLanguageType;
    }

    public String getSubjectBookPdf() {
        return subjectBookPdf;
    }

    public void setSubjectBookPdf(String subjectBookPdf) {
        this.subjectBookPdf = subjectBookPdf;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    /**
     * Returns the live list. Unless a caller has set it to null, it is never null, because the
     * field starts out as an empty list.
     */
    public List<ActiveSectionModel> getList_type() {
        return list_type;
    }

    public void setList_type(List<ActiveSectionModel> list_type) {
        this.list_type = list_type;
    }

    private List<ActiveSectionModel> list_type = new ArrayList<>();


}
