/*
 * Describes one subject entry as Gson binds it from JSON. Ids and text come in as strings; counts
 * of videos, questions, tests and other items come in as longs; price, progress and flag-like
 * values come in as ints; and the chapters arrive as a nested list of ChapterModel objects.
 * Getters and setters read and replace fields directly, with no derived values, checks or shared
 * state, so the object can be filled in any order.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no declared constructor, Java's implicit no-argument constructor lets Gson create instances
 * and run the field initializers before any key is read.
 */
public class SearchModel {

    /**
     * subjectId and stdId are strings here, while ScoreModel keeps its subject id as a long.
     * Matching a search entry to a score therefore needs a conversion on one side.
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
    @SerializedName("std_name")
    @Expose
    private String stdName;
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
     * The price is an int, so a JSON value with a fraction, or one above Integer.MAX_VALUE, makes
     * Gson's parse fail instead of being stored.
     */
    @SerializedName("subject_price")
    @Expose
    private int subject_price;
    @SerializedName("total_videos")
    @Expose
    private long totalVideos;
    /**
     * total_voice_over and the other totals are longs. They hold any JSON integer up to
     * Long.MAX_VALUE and default to 0 when absent.
     */
    @SerializedName("total_voice_over")
    @Expose
    private long totalVoiceOver;
    @SerializedName("total_mcq")
    @Expose
    private long totalMcq;
    /**
     * The Java name totaltest differs in case from the other counters, and its accessors follow it
     * as getTotaltest and setTotaltest. The JSON key is still total_test.
     */
    @SerializedName("total_test")
    @Expose
    private long totaltest;
    @SerializedName("total_short_questions")
    @Expose
    private long totalShortQuestions;
    @SerializedName("total_long_questions")
    @Expose
    private long totalLongQuestions;
    @SerializedName("subject_status")
    @Expose
    private String subjectStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * The list starts as null, and Gson leaves it null when the chapters key is missing, so
     * getChapters_list can return null and callers must check before iterating. When the key is
     * present, Gson builds an ArrayList of ChapterModel items.
     */
    @SerializedName("chapters")
    @Expose
    private List<ChapterModel> chapters_list = null;

    /**
     * progress, isLock and coming_soon are ints taken as sent; this class gives no range or
     * meaning to their values.
     */
    @SerializedName("progress")
    @Expose
    private int progress;
    @SerializedName("is_lock")
    @Expose
    private int isLock;

    @SerializedName("color_one")
    @Expose
    private String color_one;

    @SerializedName("color_two")
    @Expose
    private String color_two;

    @SerializedName("color_three")
    @Expose
    private String color_three;

    /**
     * These accessors sit above the field they use. Java resolves members regardless of order, and
     * Gson binds total_audiopdf by its annotation, not by position.
     */
    public long getTotal_audiopdf() {
        return total_audiopdf;
    }

    public void setTotal_audiopdf(long total_audiopdf) {
        this.total_audiopdf = total_audiopdf;
    }

    @SerializedName("total_audiopdf")
    @Expose
    private long total_audiopdf;

    public long getTotal_pairs() {
        return total_pairs;
    }

    public void setTotal_pairs(long total_pairs) {
        this.total_pairs = total_pairs;
    }

    /**
     * Like the other counters, a missing total_pairs key leaves this at 0.
     */
    @SerializedName("total_pairs")
    @Expose
    private long total_pairs;

    @SerializedName("coming_soon")
    @Expose
    private int coming_soon;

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
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<ChapterModel> getChapters_list() {
        return chapters_list;
    }

    /**
     * Stores the given reference as is; a null argument puts the field back to null.
     */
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

    public int getComing_soon() {
        return coming_soon;
    }

    public void setComing_soon(int coming_soon) {
        this.coming_soon = coming_soon;
    }
}
