/*
 * Holds one question-type group: the Gson-bound type details and its list of GeneralModel
 * questions, plus unannotated working fields for marks, section, selection and an optional flag.
 * The working fields start with fixed defaults such as "0", "0.0", "N/A" and false, and are read
 * and written only through the accessors. Only getOptional adds logic, replacing a null or empty
 * value with "N".
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentDataModel {

    /**
     * Starts as an empty list, so a payload without question_list still gives a list to iterate;
     * an explicit JSON null replaces it with null.
     */
    @SerializedName("question_list")
    @Expose
    private List<GeneralModel> questionData = new ArrayList<>();

    /**
     * These working fields carry no SerializedName or Expose, so a Gson requiring Expose leaves
     * them at these initial values.
     */
    String mark = "";
    String or_que_id = "0";
    String total_ask_question = "";
    /**
     * Mark totals are kept as decimal text starting at "0.0", so callers parse them before doing
     * arithmetic.
     */
    String totalmarkCount = "0.0";
    String section = "N/A";
    boolean selected = false;

    @SerializedName("question_title")
    @Expose
    private String questionTitle;
    @SerializedName("total_questions")
    @Expose
    private long totalQuestions;
    @SerializedName("type_id")
    @Expose
    private long typeId;
    @SerializedName("subject_id")
    @Expose
    private long subjectId;
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("question_type_code")
    @Expose
    private String questionTypeCode;
    @SerializedName("type_status")
    @Expose
    private int typeStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("type_short_title")
    @Expose
    private String typeShortTitle;
    @SerializedName("is_display_answer")
    @Expose
    private long isDisplayAnswer;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Left without an initializer; getOptional supplies the value seen while it is null or empty.
     */
    String optional;

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public List<GeneralModel> getQuestionData() {
        return questionData;
    }

    public void setQuestionData(List<GeneralModel> questionData) {
        this.questionData = questionData;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOr_que_id() {
        return or_que_id;
    }

    public void setOr_que_id(String or_que_id) {
        this.or_que_id = or_que_id;
    }

    public String getTotal_ask_question() {
        return total_ask_question;
    }

    public void setTotal_ask_question(String total_ask_question) {
        this.total_ask_question = total_ask_question;
    }

    public String getTotalmarkCount() {
        return totalmarkCount;
    }

    public void setTotalmarkCount(String totalmarkCount) {
        this.totalmarkCount = totalmarkCount;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Example: after setOptional("") or with nothing set it returns "N", and after
     * setOptional("Y") it returns "Y", so callers never get null or an empty string from here.
     */
    public String getOptional() {
        if (optional == null || optional.isEmpty()) {
            return "N";
        }
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public String getType_mark_count() {
        return type_mark_count;
    }

    public void setType_mark_count(String type_mark_count) {
        this.type_mark_count = type_mark_count;
    }

    /**
     * Public and initialized to "0.0", so it can be read directly as well as through its
     * accessors.
     */
    public String type_mark_count = "0.0";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(long totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public int getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(int typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getTypeShortTitle() {
        return typeShortTitle;
    }

    public void setTypeShortTitle(String typeShortTitle) {
        this.typeShortTitle = typeShortTitle;
    }

    public long getIsDisplayAnswer() {
        return isDisplayAnswer;
    }

    public void setIsDisplayAnswer(long isDisplayAnswer) {
        this.isDisplayAnswer = isDisplayAnswer;
    }

    /**
     * Returns the same selected field as getSelected.
     */
    public boolean isSelected() {
        return selected;
    }
}
