/*
 * Holds one grammar question and its answer as read from JSON through Gson. Each field carries
 * @SerializedName with the snake_case key it is filled from and written to, and @Expose so it
 * stays included when Gson only processes exposed fields. Getters and setters only read and write
 * their own field, with no checks or derived values, so anything parsed is handed on exactly as
 * received.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrammarModel {

    /**
     * Kept as a String while chapterId is a long, so an id that arrives as a JSON number is held
     * as its text: 12 becomes "12".
     */
    @SerializedName("grammar_id")
    @Expose
    private String grammarId;
    @SerializedName("chapter_id")
    @Expose
    private long chapterId;
    @SerializedName("grammar_question")
    @Expose
    private String grammarQuestion;
    @SerializedName("grammar_answer")
    @Expose
    private String grammarAnswer;
    /**
     * The lock and web flags are numbers, not booleans. A missing key leaves 0, and any other
     * value is passed on unchanged because the class never interprets them.
     */
    @SerializedName("is_lock")
    @Expose
    private long isLock;
    @SerializedName("is_web")
    @Expose
    private long isWeb;
    @SerializedName("is_web_lock")
    @Expose
    private long isWebLock;
    @SerializedName("sequence")
    @Expose
    private long sequence;
    @SerializedName("grammar_status")
    @Expose
    private long grammarStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    /**
     * Primitive boolean, so an absent key keeps the default false.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;

    public String getGrammarId() {
        return grammarId;
    }

    public void setGrammarId(String grammarId) {
        this.grammarId = grammarId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getGrammarQuestion() {
        return grammarQuestion;
    }

    public void setGrammarQuestion(String grammarQuestion) {
        this.grammarQuestion = grammarQuestion;
    }

    public String getGrammarAnswer() {
        return grammarAnswer;
    }

    public void setGrammarAnswer(String grammarAnswer) {
        this.grammarAnswer = grammarAnswer;
    }

    public long getIsLock() {
        return isLock;
    }

    public void setIsLock(long isLock) {
        this.isLock = isLock;
    }

    public long getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(long isWeb) {
        this.isWeb = isWeb;
    }

    public long getIsWebLock() {
        return isWebLock;
    }

    public void setIsWebLock(long isWebLock) {
        this.isWebLock = isWebLock;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getGrammarStatus() {
        return grammarStatus;
    }

    public void setGrammarStatus(long grammarStatus) {
        this.grammarStatus = grammarStatus;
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

    public boolean isIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }
}
