/*
 * Holds one question-type entry as Gson reads it from JSON, with each field mapped by its
 * @SerializedName key. The getters and setters only read and write those fields. The short
 * constructor fills just the id and two titles, for entries built in code.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveSectionModel {

    @SerializedName("type_id")
    @Expose
    private long typeId;
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("question_title")
    @Expose
    private String questionTitle;
    @SerializedName("user_id")
    @Expose
    private long userId;

    @SerializedName("question_type_code")
    @Expose
    private String questionTypeCode;
    /**
     * Kept as a number, so a JSON true or false here would fail to parse rather than map to 1 or
     * 0.
     */
    @SerializedName("is_display_answer")
    @Expose
    private long isDisplayAnswer;

    /**
     * The date stays the raw string from the JSON; nothing here parses it or checks its format.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("type_status")
    @Expose
    private long typeStatus;

    @SerializedName("type_short_title")
    @Expose
    private String typeShortTitle;

    @SerializedName("sequence")
    @Expose
    private long sequence;

    @SerializedName("subject_id")
    @Expose
    private long subjectId;

    public ActiveSectionModel() {

    }

    /**
     * type_title goes into questionType, not questionTitle, and every other field stays 0 or null.
     * For example, new ActiveSectionModel(3, title, shortTitle) leaves userId at 0 and
     * questionTitle null.
     */
    public ActiveSectionModel(long type_id, String type_title, String type_short_title) {
        this.typeId = type_id;
        this.questionType = type_title;
        this.typeShortTitle = type_short_title;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeShortTitle() {
        return typeShortTitle;
    }

    public void setTypeShortTitle(String typeShortTitle) {
        this.typeShortTitle = typeShortTitle;
    }


    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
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

    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public long getIsDisplayAnswer() {
        return isDisplayAnswer;
    }

    public void setIsDisplayAnswer(long isDisplayAnswer) {
        this.isDisplayAnswer = isDisplayAnswer;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(long typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
