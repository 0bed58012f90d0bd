/*
 * Carries one score record as Gson maps it from JSON. The ids and question counts go into long
 * fields, while the question data, the creation date, the chapter title, the subject name, three
 * color strings and the logo stay as strings. Accessors only read and assign, so the class keeps
 * no state beyond its fields and needs no call order.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreModel {

    /**
     * The ids are primitive longs, so a missing or JSON-null key leaves them at 0 rather than
     * null. A stored 0 therefore can't be told apart from an absent value.
     */
    @SerializedName("score_id")
    @Expose
    private long scoreId;

    @SerializedName("user_id")
    @Expose
    private long userId;

    @SerializedName("subject_id")
    @Expose
    private long subjectId;

    @SerializedName("chapter_id")
    @Expose
    private long chapterId;

    /**
     * The four counts are stored as received and set one by one, so this class keeps no sum or
     * relation among them in step.
     */
    @SerializedName("total_mcq")
    @Expose
    private long totalMcq;

    @SerializedName("right_mcq")
    @Expose
    private long rightMcq;

    @SerializedName("wrong_mcq")
    @Expose
    private long wrongMcq;

    @SerializedName("skip_mcq")
    @Expose
    private long skipMcq;

    /**
     * The question data arrives as one string and is returned unchanged; this class never parses
     * it.
     */
    @SerializedName("mcq_data")
    @Expose
    private String mcqData;

    /**
     * The creation date stays text, so any comparison by date works on the string unless the
     * caller parses it.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    /**
     * These keys map to fields spelled with underscores, and the accessors keep that spelling, for
     * example getColor_one and setSubject_logo.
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

    @SerializedName("subject_logo")
    @Expose
    private String subject_logo;

    public long getScoreId() {
        return scoreId;
    }

    public void setScoreId(long scoreId) {
        this.scoreId = scoreId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getTotalMcq() {
        return totalMcq;
    }

    public void setTotalMcq(long totalMcq) {
        this.totalMcq = totalMcq;
    }

    public long getRightMcq() {
        return rightMcq;
    }

    public void setRightMcq(long rightMcq) {
        this.rightMcq = rightMcq;
    }

    public long getWrongMcq() {
        return wrongMcq;
    }

    public void setWrongMcq(long wrongMcq) {
        this.wrongMcq = wrongMcq;
    }

    public long getSkipMcq() {
        return skipMcq;
    }

    public void setSkipMcq(long skipMcq) {
        this.skipMcq = skipMcq;
    }

    public String getMcqData() {
        return mcqData;
    }

    public void setMcqData(String mcqData) {
        this.mcqData = mcqData;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public String getSubject_logo() {
        return subject_logo;
    }

    public void setSubject_logo(String subject_logo) {
        this.subject_logo = subject_logo;
    }
}
