/*
 * Holds one record that Gson fills from a JSON object, binding each field to the key named in its
 * @SerializedName. The class has no logic of its own: every getter returns its field and every
 * setter overwrites it without checks. A key missing from the JSON leaves its field at the Java
 * default, so ints read 0, Strings read null and the boolean reads false. The chapter_id and
 * chapter_title fields tie the record to a chapter.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookModel {

    /**
     * Gson also accepts a numeric JSON string here, so "7" is stored as 7. A JSON null leaves the
     * field at 0, and a non-numeric string makes Gson throw for the whole object.
     */
    @SerializedName("audiopdf_id")
    @Expose
    private int audiopdfId;
    @SerializedName("chapter_id")
    @Expose
    private int chapterId;
    @SerializedName("audiopdf_title")
    @Expose
    private String audiopdfTitle;
    @SerializedName("audiopdf_description")
    @Expose
    private String audiopdfDescription;
    @SerializedName("audiopdf_audio")
    @Expose
    private String audiopdfAudio;
    @SerializedName("audiopdf_pdf")
    @Expose
    private String audiopdfPdf;
    /**
     * Because this is a String, Gson keeps whatever scalar arrives as text: JSON 1 is stored as
     * "1" and true as "true". Code that tests it must compare strings, not numbers.
     */
    @SerializedName("is_lock")
    @Expose
    private String isLock;
    @SerializedName("is_web")
    @Expose
    private int isWeb;
    @SerializedName("is_web_lock")
    @Expose
    private int isWebLock;
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("audiopdf_status")
    @Expose
    private int audiopdfStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    /**
     * This must arrive as a JSON boolean or as a string such as "true". Gson's boolean reader does
     * not accept a number such as 1.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;

    public int getAudiopdfId() {
        return audiopdfId;
    }

    public void setAudiopdfId(int audiopdfId) {
        this.audiopdfId = audiopdfId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getAudiopdfTitle() {
        return audiopdfTitle;
    }

    public void setAudiopdfTitle(String audiopdfTitle) {
        this.audiopdfTitle = audiopdfTitle;
    }

    public String getAudiopdfDescription() {
        return audiopdfDescription;
    }

    public void setAudiopdfDescription(String audiopdfDescription) {
        this.audiopdfDescription = audiopdfDescription;
    }

    public String getAudiopdfAudio() {
        return audiopdfAudio;
    }

    public void setAudiopdfAudio(String audiopdfAudio) {
        this.audiopdfAudio = audiopdfAudio;
    }

    public String getAudiopdfPdf() {
        return audiopdfPdf;
    }

    public void setAudiopdfPdf(String audiopdfPdf) {
        this.audiopdfPdf = audiopdfPdf;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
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

    public int getAudiopdfStatus() {
        return audiopdfStatus;
    }

    public void setAudiopdfStatus(int audiopdfStatus) {
        this.audiopdfStatus = audiopdfStatus;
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
     * Gson reads and writes the field directly, not through this accessor, so renaming the
     * accessor leaves the JSON unchanged.
     */
    public boolean isIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }
}
