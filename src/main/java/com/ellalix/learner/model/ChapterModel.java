/*
 * Holds one chapter record as Gson reads it from JSON, with each field bound to its snake_case key
 * through SerializedName. Besides the chapter's ids and text, it carries per-content-type counts
 * as longs, lock, free and coming-soon markers as ints, and a nested list of TypeModel entries. A
 * getter and setter pair exposes each field, and the two accessor pairs for the grammar count
 * share one field. The only field without a JSON binding is the public is_select flag, which is
 * set and read through its accessors.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills fields by reflection, not through the setters, so the key in each SerializedName is
 * what must match the payload. Expose only matters when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; then unannotated fields are skipped.
 */
public class ChapterModel {

    /**
     * Ids arrive and are kept as Strings here, so comparing them with the numeric ids of other
     * models needs a conversion.
     */
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("subject_id")
    @Expose
    private String subjectId;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    @SerializedName("chapter_description")
    @Expose
    private String chapterDescription;
    @SerializedName("chapter_notes")
    @Expose
    private String chapterNotes;
    @SerializedName("chapter_video_thumb")
    @Expose
    private String chapterVideoThumb;
    @SerializedName("chapter_video_path")
    @Expose
    private String chapterVideoPath;
    /**
     * A count key missing from the payload leaves its long at 0, so 0 cannot tell "none" from "not
     * sent".
     */
    @SerializedName("total_videos")
    @Expose
    private long totalVideos;
    @SerializedName("total_voice_over")
    @Expose
    private long totalVoiceOver;
    /**
     * getTotal_grammar and getTotalGrammar read and write this same field, so a change through
     * either pair shows in the other.
     */
    @SerializedName("total_grammar")
    @Expose
    private long total_grammar;
    @SerializedName("total_mcq")
    @Expose
    private long totalMcq;
    @SerializedName("total_short_questions")
    @Expose
    private long totalShortQuestions;
    @SerializedName("total_long_questions")
    @Expose
    private long totalLongQuestions;
    @SerializedName("chapter_status")
    @Expose
    private String chapterStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("total_pairs")
    @Expose
    private long total_pairs;
    @SerializedName("total_test")
    @Expose
    private long totalTest;
    /**
     * The hours total and the price below are kept as the raw text sent, and callers parse them if
     * they need numbers.
     */
    @SerializedName("total_hours")
    @Expose
    private String totalHours;
    @SerializedName("chapter_price")
    @Expose
    private String chapter_price;
    /**
     * The lock, free and coming-soon markers are ints rather than booleans, so callers test them
     * against numeric values.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("total_audiopdf")
    @Expose
    private long total_audiopdf;
    @SerializedName("std_name")
    @Expose
    private String std_name;
    @SerializedName("board_short_name")
    @Expose
    private String board_short_name;

    /**
     * Starts null and stays null when the payload has no type_list key or sends null, so readers
     * of getTypeList must check for null.
     */
    @SerializedName("type_list")
    @Expose
    private List<TypeModel> typeList = null;


    @SerializedName("coming_soon")
    @Expose
    private int coming_soon;



    @SerializedName("mark_weight")
    @Expose
    private int mark_weight;

    /**
     * Snake-case accessor for the grammar count; getTotalGrammar below reads the same field.
     */
    public long getTotal_grammar() {
        return total_grammar;
    }

    public void setTotal_grammar(long total_grammar) {
        this.total_grammar = total_grammar;
    }

    public int getMark_weight() {
        return mark_weight;
    }

    public void setMark_weight(int mark_weight) {
        this.mark_weight = mark_weight;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getChapterDescription() {
        return chapterDescription;
    }

    public void setChapterDescription(String chapterDescription) {
        this.chapterDescription = chapterDescription;
    }

    public String getChapterNotes() {
        return chapterNotes;
    }

    public void setChapterNotes(String chapterNotes) {
        this.chapterNotes = chapterNotes;
    }

    public String getChapterVideoThumb() {
        return chapterVideoThumb;
    }

    public void setChapterVideoThumb(String chapterVideoThumb) {
        this.chapterVideoThumb = chapterVideoThumb;
    }

    public String getChapterVideoPath() {
        return chapterVideoPath;
    }

    public void setChapterVideoPath(String chapterVideoPath) {
        this.chapterVideoPath = chapterVideoPath;
    }

    public long getTotalVideos() {
        return totalVideos;
    }

    public void setTotalVideos(long totalVideos) {
        this.totalVideos = totalVideos;
    }

    public long getTotalVoiceOver() {
        return totalVoiceOver;
    }

    public void setTotalVoiceOver(long totalVoiceOver) {
        this.totalVoiceOver = totalVoiceOver;
    }

    public long getTotalMcq() {
        return totalMcq;
    }

    public void setTotalMcq(long totalMcq) {
        this.totalMcq = totalMcq;
    }

    public long getTotalShortQuestions() {
        return totalShortQuestions;
    }

    public void setTotalShortQuestions(long totalShortQuestions) {
        this.totalShortQuestions = totalShortQuestions;
    }

    public long getTotalLongQuestions() {
        return totalLongQuestions;
    }

    public void setTotalLongQuestions(long totalLongQuestions) {
        this.totalLongQuestions = totalLongQuestions;
    }

    public String getChapterStatus() {
        return chapterStatus;
    }

    public void setChapterStatus(String chapterStatus) {
        this.chapterStatus = chapterStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getChapter_price() {
        return chapter_price;
    }

    public void setChapter_price(String chapter_price) {
        this.chapter_price = chapter_price;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public long getTotalTest() {
        return totalTest;
    }

    public void setTotalTest(long totalTest) {
        this.totalTest = totalTest;
    }

    public long getTotal_pairs() {
        return total_pairs;
    }

    public void setTotal_pairs(long total_pairs) {
        this.total_pairs = total_pairs;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public long getTotal_audiopdf() {
        return total_audiopdf;
    }

    public void setTotal_audiopdf(long total_audiopdf) {
        this.total_audiopdf = total_audiopdf;
    }

    public String getStd_name() {
        return std_name;
    }

    public void setStd_name(String std_name) {
        this.std_name = std_name;
    }

    public String getBoard_short_name() {
        return board_short_name;
    }

    public void setBoard_short_name(String board_short_name) {
        this.board_short_name = board_short_name;
    }

    public int getComing_soon() { return coming_soon; }

    public void setComing_soon(int coming_soon) { this.coming_soon = coming_soon; }

    /**
     * Camel-case alias of getTotal_grammar and setTotal_grammar over the same total_grammar field.
     */
    public long getTotalGrammar() {return total_grammar; }

    public void setTotalGrammar(long total_grammar) { this.total_grammar = total_grammar; }

    /**
     * Declared after the accessors, but Gson binds by annotation and not by field order, so these
     * map like the fields above.
     */
    @SerializedName("chapter_code")
    @Expose
    private String chapterCode;
    @SerializedName("is_free")
    @Expose
    private int isFree;

    /**
     * Has no SerializedName or Expose, so a Gson built to require Expose never reads or writes it;
     * a default Gson would use "is_select" as its key. Otherwise it is state kept on the object
     * through its accessors and starts false.
     */
    public boolean is_select;


    public String getChapterCode() {
        return chapterCode;
    }

    public void setChapterCode(String chapterCode) {
        this.chapterCode = chapterCode;
    }

    /**
     * The getter takes the usual boolean "is" prefix in front of the field name, which gives the
     * doubled name.
     */
    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this chapter.
     */
    public List<TypeModel> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeModel> typeList) {
        this.typeList = typeList;
    }


}
