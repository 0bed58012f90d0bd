/*
 * Carries one quiz's settings as a plain mutable bean with no annotations or logic. Every setter
 * stores its argument unchanged and every getter returns the stored value. Callers can therefore
 * set fields in any order, and they must do any validation, parsing or defaulting themselves.
 */
package com.ellalix.learner.model;

public class QuizSelectionModel
{

    /**
     * These fields are package-private, so other classes in this package can read or write them
     * directly, bypassing the accessors. An unset id, flag or mark value reads as 0 and an unset
     * string reads as null.
     */
    String quizDescription;
    long boardId;
    long standardId;
    long divisionId;
    long subjectId;
    /**
     * Dates are kept as raw strings. Nothing here parses them or checks that the end date falls
     * after the start date.
     */
    String apiDate;
    String apiEndDate;

    /**
     * apiTime and apiStartTime are separate fields with their own accessors, so setting one leaves
     * the other unchanged.
     */
    String apiTime;
    String apiEndTime;
    String apiStartTime;

    /**
     * All chapter ids share one String, so splitting or joining several ids is left to the
     * callers.
     */
    String chapterIds;
    String quizTotalTime;
    String totalAskQuestion;
    String quizType;
    String quizTitle;
    /**
     * The marking flag is an int and the penalty is a double, and the two are stored
     * independently. A nonzero penalty is kept as-is even while the flag is 0.
     */
    int is_nagative_mark;
    double nagative_mark_value;


    public long getBoardId() {
        return boardId;
    }

    public void setBoardId(long boardId) {
        this.boardId = boardId;
    }

    public long getStandardId() {
        return standardId;
    }

    public void setStandardId(long standardId) {
        this.standardId = standardId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }


    public String getChapterIds() {
        return chapterIds;
    }

    public void setChapterIds(String chapterIds) {
        this.chapterIds = chapterIds;
    }

    public String getApiDate() {
        return apiDate;
    }

    public void setApiDate(String apiDate) {
        this.apiDate = apiDate;
    }

    public String getApiTime() {
        return apiTime;
    }

    public void setApiTime(String apiTime) {
        this.apiTime = apiTime;
    }

    public String getQuizTotalTime() {
        return quizTotalTime;
    }

    public void setQuizTotalTime(String quizTotalTime) {
        this.quizTotalTime = quizTotalTime;
    }

    public String getTotalAskQuestion() {
        return totalAskQuestion;
    }

    public void setTotalAskQuestion(String totalAskQuestion) {
        this.totalAskQuestion = totalAskQuestion;
    }

    public String getQuizType() { return quizType; }

    public void setQuizType(String quizType) { this.quizType = quizType; }

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public String getQuizDescription() {
        return quizDescription;
    }

    public void setQuizDescription(String quizDescription) {
        this.quizDescription = quizDescription;
    }

    public String getApiEndDate() {
        return apiEndDate;
    }

    public void setApiEndDate(String apiEndDate) {
        this.apiEndDate = apiEndDate;
    }

    public String getApiStartTime() {
        return apiStartTime;
    }

    public void setApiStartTime(String apiStartTime) {
        this.apiStartTime = apiStartTime;
    }

    public int getIs_nagative_mark() {
        return is_nagative_mark;
    }

    public void setIs_nagative_mark(int is_nagative_mark) {
        this.is_nagative_mark = is_nagative_mark;
    }

    public double getNagative_mark_value() {
        return nagative_mark_value;
    }

    public void setNagative_mark_value(double nagative_mark_value) {
        this.nagative_mark_value = nagative_mark_value;
    }

    public long getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(long divisionId) {
        this.divisionId = divisionId;
    }

    public String getApiEndTime() {
        return apiEndTime;
    }

    public void setApiEndTime(String apiEndTime) {
        this.apiEndTime = apiEndTime;
    }
}
