/*
 * Binds one short question and its answer from JSON through Gson. Ids, texts, status and creation
 * time are kept as strings, the bookmark flag as a Boolean and the lock value as an int; accessors
 * only read and assign.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortQuesModel {

    /**
     * The question and chapter ids are strings, unlike the long ids in ScoreModel, so comparing
     * them across models needs a conversion.
     */
    @SerializedName("short_que_id")
    @Expose
    private String shortQueId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("short_question")
    @Expose
    private String shortQuestion;
    @SerializedName("short_question_answer")
    @Expose
    private String shortQuestionAnswer;
    @SerializedName("short_question_status")
    @Expose
    private String shortQuestionStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    /**
     * is_bookmark is a boxed Boolean, so it is null when the key is missing or null in the JSON.
     * Unboxing it in an if or a boolean assignment then throws NullPointerException.
     */
    @SerializedName("is_bookmark")
    @Expose
    private Boolean is_bookmark;
    /**
     * is_lock is a primitive int and falls back to 0 when absent, so its absence can't be
     * detected.
     */
    @SerializedName("is_lock")
    @Expose
    private int is_lock;

    public String getShortQueId() {
        return shortQueId;
    }

    public void setShortQueId(String shortQueId) {
        this.shortQueId = shortQueId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    public String getShortQuestionStatus() {
        return shortQuestionStatus;
    }

    public void setShortQuestionStatus(String shortQuestionStatus) {
        this.shortQuestionStatus = shortQuestionStatus;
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

    public Boolean getIs_bookmark() {
        return is_bookmark;
    }

    public void setIs_bookmark(Boolean is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }
}
