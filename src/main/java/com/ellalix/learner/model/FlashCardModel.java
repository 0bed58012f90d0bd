/*
 * Holds one flash card read by Gson: its question id, owner and adder ids, board, standard,
 * semester, subject and chapter ids, order, lock and status codes, a bookmark flag, the card and
 * question text, and the standard, subject and chapter names. Each field has a plain getter and
 * setter. Numeric ids and codes are longs, so a key missing from the payload reads as 0.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlashCardModel {

    /**
     * Ids here are longs, while ChapterModel keeps chapter ids as Strings, so matching cards to
     * chapters needs a conversion.
     */
    @SerializedName("question_id")
    @Expose
    private long questionId;
    @SerializedName("user_id")
    @Expose
    private long userId;
    @SerializedName("added_by_id")
    @Expose
    private long addedById;
    @SerializedName("board_id")
    @Expose
    private long boardId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    @SerializedName("sem_id")
    @Expose
    private long semId;
    @SerializedName("subject_id")
    @Expose
    private long subjectId;
    @SerializedName("chapter_id")
    @Expose
    private long chapterId;
    @SerializedName("sequence")
    @Expose
    private long sequence;
    /**
     * Lock is a long here but an int in ChapterModel; callers compare it numerically.
     */
    @SerializedName("is_lock")
    @Expose
    private long isLock;
    @SerializedName("question_status")
    @Expose
    private long questionStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Gson's boolean adapter accepts JSON true/false and parses a string with
     * Boolean.parseBoolean; a numeric value here fails deserialization.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;
    @SerializedName("card_title")
    @Expose
    private String cardTitle;
    /**
     * Question, answer and tips are held as the text sent, with no parsing here.
     */
    @SerializedName("question_title")
    @Expose
    private String questionTitle;
    @SerializedName("question_answer")
    @Expose
    private String questionAnswer;
    @SerializedName("question_tips")
    @Expose
    private String questionTips;
    /**
     * Display names are carried alongside the matching ids, so a card can be shown without looking
     * them up.
     */
    @SerializedName("std_name")
    @Expose
    private String stdName;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;

    /**
     * Accessor names drop the field's "is" prefix; Gson binds the field itself, so they do not
     * affect JSON mapping.
     */
    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getAddedById() {
        return addedById;
    }

    public void setAddedById(long addedById) {
        this.addedById = addedById;
    }

    public long getBoardId() {
        return boardId;
    }

    public void setBoardId(long boardId) {
        this.boardId = boardId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public long getSemId() {
        return semId;
    }

    public void setSemId(long semId) {
        this.semId = semId;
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

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getIsLock() {
        return isLock;
    }

    public void setIsLock(long isLock) {
        this.isLock = isLock;
    }

    public long getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(long questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getQuestionTips() {
        return questionTips;
    }

    public void setQuestionTips(String questionTips) {
        this.questionTips = questionTips;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

}
