/*
 * Holds one record that Gson reads from or writes to JSON. Each field is bound to a snake_case key
 * by @SerializedName and carries @Expose, so it stays in even when a Gson instance excludes
 * unannotated fields. Every field is reached only through its getter and setter, which read or
 * assign it directly with no checks or conversion. Keys missing from the JSON leave the ints at 0,
 * the Strings at null and the boolean at false.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PairModel {
    @SerializedName("pair_id")
    @Expose
    private int pairId;
    @SerializedName("chapter_id")
    @Expose
    private int chapterId;
    @SerializedName("pair_question")
    @Expose
    private String pairQuestion;
    @SerializedName("pair_answer")
    @Expose
    private String pairAnswer;
    /**
     * The lock and web markers are kept as int rather than boolean, so callers test them against
     * numbers; is_bookmark is the only Java boolean in this class.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @SerializedName("is_web")
    @Expose
    private int isWeb;
    @SerializedName("is_web_lock")
    @Expose
    private int isWebLock;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("pair_status")
    @Expose
    private int pairStatus;
    /**
     * The timestamp stays a raw String; nothing here parses or validates its format.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;

    public int getPairId() {
        return pairId;
    }

    public void setPairId(int pairId) {
        this.pairId = pairId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getPairQuestion() {
        return pairQuestion;
    }

    public void setPairQuestion(String pairQuestion) {
        this.pairQuestion = pairQuestion;
    }

    public String getPairAnswer() {
        return pairAnswer;
    }

    public void setPairAnswer(String pairAnswer) {
        this.pairAnswer = pairAnswer;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(int isWeb) {
        this.isWeb = isWeb;
    }

    public int getIsWebLock() {
        return isWebLock;
    }

    public void setIsWebLock(int isWebLock) {
        this.isWebLock = isWebLock;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getPairStatus() {
        return pairStatus;
    }

    public void setPairStatus(int pairStatus) {
        this.pairStatus = pairStatus;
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

    /**
     * Gson binds the field itself, not this getter, so renaming the method does not change the
     * JSON key.
     */
    public boolean isIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }
}
