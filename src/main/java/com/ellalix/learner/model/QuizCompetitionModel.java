/*
 * Carries one quiz competition as decoded by Gson from snake_case JSON keys, with its GeneralModel
 * questions in a list. Dates and question ids stay as unparsed strings. Fields are public and also
 * have getters and setters, so both paths read and write the same values.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizCompetitionModel {

    @SerializedName("quiz_competition_id")
    @Expose
    public long quizCompetitionId;
    @SerializedName("std_id")
    @Expose
    public long stdId;
    @SerializedName("quiz_name")
    @Expose
    public String quizName;
    /**
     * Kept as a single String, and nothing in this class splits it into separate ids.
     */
    @SerializedName("quiz_questions_ids")
    @Expose
    public String quizQuestionsIds;
    /**
     * Start and end dates are plain strings, so any comparison or parsing has to happen outside
     * this class.
     */
    @SerializedName("quiz_start_date")
    @Expose
    public String quizStartDate;
    @SerializedName("quiz_end_date")
    @Expose
    public String quizEndDate;
    @SerializedName("quiz_status")
    @Expose
    public int quizStatus;
    @SerializedName("created_date")
    @Expose
    public String createdDate;
    /**
     * Gson fills this from the "is_join" key. The accessors follow boolean bean naming, isJoin and
     * setJoin, and the value defaults to false when the key is absent.
     */
    @SerializedName("is_join")
    @Expose
    public boolean isJoin;

    /**
     * Stays null when the payload has no "question_list" key, so readers of getQuestionList must
     * handle null as well as an empty list.
     */
    @SerializedName("question_list")
    @Expose
    public List<GeneralModel> questionList = null;

    public long getQuizCompetitionId() {
        return quizCompetitionId;
    }

    public void setQuizCompetitionId(long quizCompetitionId) {
        this.quizCompetitionId = quizCompetitionId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public String getQuizQuestionsIds() {
        return quizQuestionsIds;
    }

    public void setQuizQuestionsIds(String quizQuestionsIds) {
        this.quizQuestionsIds = quizQuestionsIds;
    }

    public String getQuizStartDate() {
        return quizStartDate;
    }

    public void setQuizStartDate(String quizStartDate) {
        this.quizStartDate = quizStartDate;
    }

    public String getQuizEndDate() {
        return quizEndDate;
    }

    public void setQuizEndDate(String quizEndDate) {
        this.quizEndDate = quizEndDate;
    }

    public int getQuizStatus() {
        return quizStatus;
    }

    public void setQuizStatus(int quizStatus) {
        this.quizStatus = quizStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this object's questions.
     */
    public List<GeneralModel> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<GeneralModel> questionList) {
        this.questionList = questionList;
    }
}
