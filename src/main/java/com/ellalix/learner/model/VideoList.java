/*
 * Holds one video entry decoded by Gson from JSON, with each field bound to a snake_case key
 * through @SerializedName. The nested video_parts_list array becomes a list of VideoPartsList
 * objects. The plain getters and setters let screens read and change the values after decoding.
 * Gson reads and writes the fields directly, not through the accessors, so the JSON key follows
 * the annotation and not the field or method name. The class implements Serializable, so an
 * instance and its parts list can also go through Java object serialization.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization here reaches every non-transient field, so a new field must also be
 * Serializable or marked transient, or writing an instance throws NotSerializableException.
 */
public class VideoList implements Serializable {

    /**
     * Gson reads a numeric JSON value into a String field as its text, so a key sent as 42 arrives
     * as "42". A missing key leaves the field null.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("teacher_id")
    @Expose
    private String teacherId;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("video_thumb")
    @Expose
    private String videoThumb;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("video_rating")
    @Expose
    private String videoRating;
    @SerializedName("total_view")
    @Expose
    private String totalView;
    @SerializedName("total_bookmark")
    @Expose
    private String totalBookmark;
    /**
     * Primitive int, so a missing or null is_lock key leaves 0 rather than null. The value is only
     * stored here; the class does not interpret it.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @SerializedName("video_status")
    @Expose
    private String videoStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("teacher_name")
    @Expose
    private String teacherName;
    /**
     * A quoted "true" is parsed into the boolean, but a numeric 0 or 1 under is_bookmark makes
     * Gson fail with a syntax error. A missing key leaves false.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean isBookmark;
    /**
     * Stays null when the key is absent or null, because Gson only replaces the initial value when
     * the key is present. Callers must check for null before iterating.
     */
    @SerializedName("video_parts_list")
    @Expose
    private List<VideoPartsList> videoPartsList = null;
    @SerializedName("bookmark_id")
    @Expose
    private String bookmark_id;
    @SerializedName("is_download")
    @Expose
    private int is_download;
    @SerializedName("video_url_high")
    @Expose
    private String video_url_high;
    @SerializedName("live_view")
    @Expose
    private int live_view;
    @SerializedName("coming_soon")
    @Expose
    private int coming_soon;
    @SerializedName("youtube_link")
    @Expose
    private String youtube_link;
    @SerializedName("other_youtube_link")
    @Expose
    private String otherYoutubeLink;

    /**
     * Unlike totalView, which holds text, this count is an int. A quoted number such as "12" is
     * still accepted, while a missing key gives 0.
     */
    @SerializedName("total_video_view")
    @Expose
    private int totalVideoView;

    @SerializedName("is_web")
    @Expose
    private int isWeb;
    @SerializedName("is_web_lock")
    @Expose
    private int isWebLock;

    /**
     * Gson parses this as an int, so "3" or 3 gives 3, but 3.5 cannot be narrowed and fails the
     * whole decode.
     */
    @SerializedName("sequence")
    @Expose
    private int sequence;
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    @SerializedName("is_old_bookmark")
    @Expose
    private String isOldBookmark;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("mark_id")
    @Expose
    private String markId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoRating() {
        return videoRating;
    }

    public void setVideoRating(String videoRating) {
        this.videoRating = videoRating;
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

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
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

    /**
     * This pair and the isBookmark/setBookmark pair further down read and write the same field. A
     * change through either pair is seen through the other.
     */
    public boolean isIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object's
     * parts.
     */
    public List<VideoPartsList> getVideoPartsList() {
        return videoPartsList;
    }

    public void setVideoPartsList(List<VideoPartsList> videoPartsList) {
        this.videoPartsList = videoPartsList;
    }

    public String getBookmark_id() {
        return bookmark_id;
    }

    public void setBookmark_id(String bookmark_id) {
        this.bookmark_id = bookmark_id;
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

    /**
     * This is a second accessor for the same isBookmark field that isIsBookmark reads.
     */
    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean bookmark) {
        isBookmark = bookmark;
    }

    public int getComing_soon() {
        return coming_soon;
    }

    public void setComing_soon(int coming_soon) {
        this.coming_soon = coming_soon;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public int getLive_view() {
        return live_view;
    }

    public void setLive_view(int live_view) {
        this.live_view = live_view;
    }

    public int getTotalVideoView() {
        return totalVideoView;
    }

    public void setTotalVideoView(int totalVideoView) {
        this.totalVideoView = totalVideoView;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getIsOldBookmark() {
        return isOldBookmark;
    }

    public void setIsOldBookmark(String isOldBookmark) {
        this.isOldBookmark = isOldBookmark;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    /**
     * This can be null when other_youtube_link is absent, independently of youtube_link.
     */
    public String getOtherYoutubeLink() {
        return otherYoutubeLink;
    }

    public void setOtherYoutubeLink(String otherYoutubeLink) {
        this.otherYoutubeLink = otherYoutubeLink;
    }
}
