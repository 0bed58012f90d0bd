/*
 * Holds one part of a video, decoded by Gson from an element of the video_parts_list array inside
 * VideoList. Each part carries a title, a description, start and end times as text, and a status.
 * Because it implements Serializable, a VideoList that contains these parts can go through Java
 * serialization.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoPartsList implements Serializable {

    @SerializedName("point_id")
    @Expose
    private String pointId;
    /**
     * This is filled only from the part's own video_id key, and nothing here ties it to the
     * enclosing VideoList's videoId.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("point_title")
    @Expose
    private String pointTitle;
    @SerializedName("point_description")
    @Expose
    private String pointDescription;
    /**
     * Start and end times are kept as raw strings with no parsing or ordering check, so callers
     * must convert and compare them themselves.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * A missing point_status key leaves this null rather than an empty string.
     */
    @SerializedName("point_status")
    @Expose
    private String pointStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getPointTitle() {
        return pointTitle;
    }

    public void setPointTitle(String pointTitle) {
        this.pointTitle = pointTitle;
    }

    public String getPointDescription() {
        return pointDescription;
    }

    public void setPointDescription(String pointDescription) {
        this.pointDescription = pointDescription;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
