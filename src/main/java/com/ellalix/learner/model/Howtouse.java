/*
 * Gson target for one how-to item: a title, a description, a thumbnail path and two video paths,
 * one low and one high. Every field is a string read through its getter, and it is null when its
 * key is missing from the JSON.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Howtouse {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumb_path")
    @Expose
    private String thumbPath;
    @SerializedName("low_video_path")
    @Expose
    private String lowVideoPath;
    @SerializedName("high_video_path")
    @Expose
    private String highVideoPath;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getLowVideoPath() {
        return lowVideoPath;
    }

    public String getHighVideoPath() {
        return highVideoPath;
    }
}
