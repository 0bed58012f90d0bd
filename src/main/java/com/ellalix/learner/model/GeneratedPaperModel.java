/*
 * Holds one generated-paper record as Gson maps it from JSON, binding each field to a snake_case
 * key through @SerializedName. Every getter and setter passes the value through unchanged. Four
 * String fields carry JSON documents as text, so whoever reads them must parse them. Missing
 * numeric keys stay 0 and missing text keys stay null.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneratedPaperModel {
    @SerializedName("paper_id")
    @Expose
    private long paperId;

    @SerializedName("paper_title")
    @Expose
    private String paperTitle;

    @SerializedName("school_id")
    @Expose
    private long schoolId;

    @SerializedName("subject_id")
    @Expose
    private long subjectId;

    @SerializedName("paper_path")
    @Expose
    private String paperPath;

    /**
     * A double, so a fractional value such as 2.5 survives; an absent key leaves 0.0.
     */
    @SerializedName("paper_point")
    @Expose
    private double paperPoint;

    @SerializedName("generate_date")
    @Expose
    private String generateDate;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("std_name")
    @Expose
    private String stdName;

    /**
     * When the key is missing this reads as 0, the same as an explicit 0 in the payload.
     */
    @SerializedName("parent_id")
    @Expose
    private long parentId;

    @SerializedName("user_id")
    @Expose
    private long userId;


    /**
     * Declared String, so the payload must send this value as a quoted string containing JSON.
     * Gson's String parsing rejects a nested object or array here, which fails the whole record.
     * The original, answer and inline variants below follow the same rule.
     */
    @SerializedName("paper_json")
    @Expose
    private String paperJson;

    @SerializedName("paper_original_json")
    @Expose
    private String paperOriginalJson;

    @SerializedName("paper_answer_json")
    @Expose
    private String paperAnswerJson;

    @SerializedName("paper_inline_json")
    @Expose
    private String paperInlineJson;

    /**
     * Plain text passed through as received; nothing in this class checks or derives it.
     */
    @SerializedName("paper_generate_code")
    @Expose
    private String paperGenerateCode;

    @SerializedName("paper_type")
    @Expose
    private String paperType;

    @SerializedName("generate_from")
    @Expose
    private String generateFrom;




    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getPaperPath() {
        return paperPath;
    }

    public void setPaperPath(String paperPath) {
        this.paperPath = paperPath;
    }

    public double getPaperPoint() {
        return paperPoint;
    }

    public void setPaperPoint(double paperPoint) {
        this.paperPoint = paperPoint;
    }

    public String getGenerateDate() {
        return generateDate;
    }

    public void setGenerateDate(String generateDate) {
        this.generateDate = generateDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored JSON text as is; callers parse it and must handle null when the key was
     * absent.
     */
    public String getPaperJson() {
        return paperJson;
    }

    public void setPaperJson(String paperJson) {
        this.paperJson = paperJson;
    }

    public String getPaperOriginalJson() {
        return paperOriginalJson;
    }

    public void setPaperOriginalJson(String paperOriginalJson) {
        this.paperOriginalJson = paperOriginalJson;
    }

    public String getPaperAnswerJson() {
        return paperAnswerJson;
    }

    public void setPaperAnswerJson(String paperAnswerJson) {
        this.paperAnswerJson = paperAnswerJson;
    }

    public String getPaperInlineJson() {
        return paperInlineJson;
    }

    public void setPaperInlineJson(String paperInlineJson) {
        this.paperInlineJson = paperInlineJson;
    }

    public String getPaperGenerateCode() {
        return paperGenerateCode;
    }

    public void setPaperGenerateCode(String paperGenerateCode) {
        this.paperGenerateCode = paperGenerateCode;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getGenerateFrom() {
        return generateFrom;
    }

    public void setGenerateFrom(String generateFrom) {
        this.generateFrom = generateFrom;
    }

    /**
     * Returned unchanged, HTML included, unlike the question text getters in GeneralModel, which
     * strip a <p> wrapper.
     */
    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }
}
