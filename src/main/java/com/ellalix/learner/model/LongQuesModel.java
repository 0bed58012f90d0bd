/*
 * Represents one long-form question with its answer, an audio value, chapter title and lock and
 * bookmark state. Gson fills it from the keys named in each @SerializedName, and all accessors
 * pass values straight through without checks.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LongQuesModel {

    /**
     * Both ids are Strings here, so numeric JSON ids are held as their text and must be parsed
     * before any numeric comparison.
     */
    @SerializedName("long_que_id")
    @Expose
    private String longQueId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("long_question")
    @Expose
    private String longQuestion;
    @SerializedName("long_question_answer")
    @Expose
    private String longQuestionAnswer;
    @SerializedName("long_question_status")
    @Expose
    private String longQuestionStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    /**
     * Boxed Boolean rather than boolean, so it stays null when the key is missing or null. Code
     * that unboxes it, for example in an if test, must check for null first.
     */
    @SerializedName("is_bookmark")
    @Expose
    private Boolean is_bookmark;
    /**
     * Primitive int: a missing key reads as 0, and the class gives its values no other meaning.
     */
    @SerializedName("is_lock")
    @Expose
    private int is_lock;
    /**
     * Kept as received text; the class does not check whether it is empty or what it refers to.
     */
    @SerializedName("long_question_audio")
    @Expose
    private String long_question_audio;

    public String getLongQueId() {
        return longQueId;
    }

    public void setLongQueId(String longQueId) {
        this.longQueId = longQueId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getLongQuestion() {
        return longQuestion;
    }

    public void setLongQuestion(String longQuestion) {
        this.longQuestion = longQuestion;
    }

    public String getLongQuestionAnswer() {
        return longQuestionAnswer;
    }

    public void setLongQuestionAnswer(String longQuestionAnswer) {
        this.longQuestionAnswer = longQuestionAnswer;
    }

    public String getLongQuestionStatus() {
        return longQuestionStatus;
    }

    public void setLongQuestionStatus(String longQuestionStatus) {
        this.longQuestionStatus = longQuestionStatus;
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

    public String getLong_question_audio() {
        return long_question_audio;
    }

    public void setLong_question_audio(String long_question_audio) {
        this.long_question_audio = long_question_audio;
    }
}
