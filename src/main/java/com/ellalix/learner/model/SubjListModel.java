/*
 * Holds one subject entry decoded by Gson from a JSON object, with each snake_case key bound to a
 * camelCase field through @SerializedName. The entry can be read back or rebuilt through plain
 * getters and setters, which do no computing or checking: each getter returns its field unchanged
 * and each setter overwrites it. Keys missing from the JSON leave numeric fields at 0 and
 * reference fields at null, so callers must treat 0 and null as "not supplied".
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubjListModel  {
    /**
     * The three colour values are kept as raw strings with no format check, so whatever turns them
     * into colours must handle null and malformed text itself.
     */
    @Expose
    @SerializedName("color_one")
    private String colorOne;
    @Expose
    @SerializedName("color_three")
    private String colorThree;
    @Expose
    @SerializedName("color_two")
    private String colorTwo;
    /**
     * coming_soon, is_free and subject_status arrive as numbers rather than booleans, and this
     * class attaches no meaning to any value. An absent key reads back as 0, which cannot be told
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("coming_soon")
    private long comingSoon;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("is_free")
    private long isFree;
    /**
     * sequence is copied straight from the payload; no ordering by it happens here, and ties or
     * gaps are not resolved.
     */
    @Expose
    @SerializedName("sequence")
    private long sequence;
    /**
     * std_id and subject_id are primitives, so a missing key gives 0 rather than null, and 0
     * cannot be told apart from an unsupplied id.
     */
    @Expose
    @SerializedName("std_id")
    private long stdId;
    @Expose
    @SerializedName("subject_description")
    private String subjectDescription;
    @Expose
    @SerializedName("subject_id")
    private long subjectId;
    @Expose
    @SerializedName("subject_language_type")
    private String subjectLanguageType;
    @Expose
    @SerializedName("subject_logo")
    private String subjectLogo;
    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    /**
     * subject_price is a long, so the payload has to send a whole number; Gson rejects a
     * fractional value for a long field.
     */
    @Expose
    @SerializedName("subject_price")
    private long subjectPrice;
    @Expose
    @SerializedName("subject_status")
    private long subjectStatus;
    @Expose
    @SerializedName("subject_video_path")
    private String subjectVideoPath;
    @Expose
    @SerializedName("subject_video_thumb")
    private String subjectVideoThumb;
    /**
     * Typed Object, so Gson's default handling picks the runtime type from the JSON: an array
     * becomes a List, an object a Map, a string a String, a number a Double, and null stays null.
     * Callers must check the type before casting.
     */
    @Expose
    @SerializedName("suggest_subject_ids")
    private Object suggestSubjectIds;
    /**
     * The total_* counters are independent longs; nothing sums them or checks them against any
     * list sizes.
     */
    @Expose
    @SerializedName("total_audiopdf")
    private long totalAudiopdf;
    @Expose
    @SerializedName("total_long_questions")
    private long totalLongQuestions;
    @Expose
    @SerializedName("total_mcq")
    private long totalMcq;
    @Expose
    @SerializedName("total_pairs")
    private long totalPairs;
    @Expose
    @SerializedName("total_short_questions")
    private long totalShortQuestions;
    @Expose
    @SerializedName("total_test")
    private long totalTest;
    @Expose
    @SerializedName("total_videos")
    private long totalVideos;
    @Expose
    @SerializedName("total_voice_over")
    private long totalVoiceOver;

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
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

    public String getColorOne() {
        return colorOne;
    }

    public void setColorOne(String colorOne) {
        this.colorOne = colorOne;
    }

    public String getColorTwo() {
        return colorTwo;
    }

    public void setColorTwo(String colorTwo) {
        this.colorTwo = colorTwo;
    }

    public String getColorThree() {
        return colorThree;
    }

    public void setColorThree(String colorThree) {
        this.colorThree = colorThree;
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

    public long getTotalTest() {
        return totalTest;
    }

    public void setTotalTest(long totalTest) {
        this.totalTest = totalTest;
    }

    public long getTotalPairs() {
        return totalPairs;
    }

    public void setTotalPairs(long totalPairs) {
        this.totalPairs = totalPairs;
    }

    public long getTotalAudiopdf() {
        return totalAudiopdf;
    }

    public void setTotalAudiopdf(long totalAudiopdf) {
        this.totalAudiopdf = totalAudiopdf;
    }

    public long getSubjectPrice() {
        return subjectPrice;
    }

    public void setSubjectPrice(long subjectPrice) {
        this.subjectPrice = subjectPrice;
    }

    /**
     * Returns the stored reference with no copy or conversion, so mutating a returned collection
     * changes this instance's value too.
     */
    public Object getSuggestSubjectIds() {
        return suggestSubjectIds;
    }

    public void setSuggestSubjectIds(Object suggestSubjectIds) {
        this.suggestSubjectIds = suggestSubjectIds;
    }

    /**
     * Returns the raw number rather than a boolean, so the caller decides what counts as free;
     * with the key absent it returns 0.
     */
    public long getIsFree() {
        return isFree;
    }

    public void setIsFree(long isFree) {
        this.isFree = isFree;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public String getSubjectLanguageType() {
        return subjectLanguageType;
    }

    public void setSubjectLanguageType(String subjectLanguageType) {
        this.subjectLanguageType = subjectLanguageType;
    }

    public long getComingSoon() {
        return comingSoon;
    }

    public void setComingSoon(long comingSoon) {
        this.comingSoon = comingSoon;
    }

    public long getSubjectStatus() {
        return subjectStatus;
    }

    public void setSubjectStatus(long subjectStatus) {
        this.subjectStatus = subjectStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }


}
