/*
 * Holds one voice-over entry decoded by Gson from JSON, and mirrors the shape of VideoList with
 * voiceover_ keys. Its voiceover_parts_list array becomes a list of VoiceoverPartsList objects.
 * The fields are bound to keys by @SerializedName, and Gson sets them directly, so accessor names
 * do not affect the JSON. Unlike VideoList, this class does not implement Serializable, so it can
 * only travel as JSON or as a live object.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Java serialization of an instance, directly or as a field of a Serializable object, throws
 * NotSerializableException unless the class is changed to implement Serializable.
 */
public class VoiceOverModel {

    /**
     * A numeric voiceover_id in JSON is stored as its text, so 7 becomes "7".
     */
    @SerializedName("voiceover_id")
    @Expose
    private String voiceoverId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    @SerializedName("voiceover_title")
    @Expose
    private String voiceoverTitle;
    @SerializedName("voiceover_thumb")
    @Expose
    private String voiceoverThumb;
    @SerializedName("voiceover_url")
    @Expose
    private String voiceoverUrl;
    @SerializedName("voiceover_duration")
    @Expose
    private String voiceoverDuration;
    @SerializedName("voiceover_rating")
    @Expose
    private String voiceoverRating;
    @SerializedName("total_view")
    @Expose
    private String totalView;
    @SerializedName("total_bookmark")
    @Expose
    private String totalBookmark;
    /**
     * This is a primitive int, so an absent is_lock key reads as 0.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @SerializedName("voiceover_status")
    @Expose
    private String voiceoverStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("teacher_name")
    @Expose
    private String teacherName;
    /**
     * Only one accessor pair exists for this field, isIsBookmark and setIsBookmark. A numeric 0 or
     * 1 in JSON cannot be read into it.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;
    /**
     * This stays null when the key is absent or null, so callers must check before looping.
     */
    @SerializedName("voiceover_parts_list")
    @Expose
    private List<VoiceoverPartsList> voiceoverPartsList = null;

    @SerializedName("is_download")
    @Expose
    private int is_download;

    /**
     * This field is bound to the key video_url_high, not to a voiceover_ key, so the JSON must use
     * that exact name for it to be filled.
     */
    @SerializedName("video_url_high")
    @Expose
    private String video_url_high;

    public String getVoiceoverId() {
        return voiceoverId;
    }

    public void setVoiceoverId(String voiceoverId) {
        this.voiceoverId = voiceoverId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getVoiceoverTitle() {
        return voiceoverTitle;
    }

    public void setVoiceoverTitle(String voiceoverTitle) {
        this.voiceoverTitle = voiceoverTitle;
    }

    public String getVoiceoverThumb() {
        return voiceoverThumb;
    }

    public void setVoiceoverThumb(String voiceoverThumb) {
        this.voiceoverThumb = voiceoverThumb;
    }

    public String getVoiceoverUrl() {
        return voiceoverUrl;
    }

    public void setVoiceoverUrl(String voiceoverUrl) {
        this.voiceoverUrl = voiceoverUrl;
    }

    public String getVoiceoverDuration() {
        return voiceoverDuration;
    }

    public void setVoiceoverDuration(String voiceoverDuration) {
        this.voiceoverDuration = voiceoverDuration;
    }

    public String getVoiceoverRating() {
        return voiceoverRating;
    }

    public void setVoiceoverRating(String voiceoverRating) {
        this.voiceoverRating = voiceoverRating;
    }

    public String getTotalView() {
        return totalView;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public String getTotalBookmark() {
        return totalBookmark;
    }

    public void setTotalBookmark(String totalBookmark) {
        this.totalBookmark = totalBookmark;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getVoiceoverStatus() {
        return voiceoverStatus;
    }

    public void setVoiceoverStatus(String voiceoverStatus) {
        this.voiceoverStatus = voiceoverStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public boolean isIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this model.
     */
    public List<VoiceoverPartsList> getVoiceoverPartsList() {
        return voiceoverPartsList;
    }

    public void setVoiceoverPartsList(List<VoiceoverPartsList> voiceoverPartsList) {
        this.voiceoverPartsList = voiceoverPartsList;
    }

    public int getIs_download() {
        return is_download;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }

    public String getVideo_url_high() {
        return video_url_high;
    }

    public void setVideo_url_high(String video_url_high) {
        this.video_url_high = video_url_high;
    }
}
