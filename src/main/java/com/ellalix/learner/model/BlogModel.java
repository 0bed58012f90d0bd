/*
 * Holds one blog post as Gson reads it from JSON. It keeps the post's id and standard, title,
 * body, image, language, status and timestamp, plus a content image and a low and a high quality
 * video source. Getters and setters pass values straight through without checks.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogModel {



    @SerializedName("blog_id")
    @Expose
    private long blogId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    @SerializedName("blog_image")
    @Expose
    private String blogImage;
    @SerializedName("blog_name")
    @Expose
    private String blogName;
    /**
     * The body is stored as sent; nothing here strips or renders any markup it holds.
     */
    @SerializedName("blog_content")
    @Expose
    private String blogContent;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Status is a number read as a long, so a missing key reads as 0.
     */
    @SerializedName("blog_status")
    @Expose
    private long blogStatus;
    /**
     * This class uses the created_at key, not created_date as several sibling models do, so the
     * JSON must match that exact spelling.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * The standard's name arrives alongside stdId and is stored separately; nothing here keeps the
     * two in step.
     */
    @SerializedName("std_name")
    @Expose
    private String stdName;

    @SerializedName("content_image")
    @Expose
    private String content_image;

    /**
     * The two video strings are kept side by side. Choosing the low or high one is left to
     * callers, and either may be null when its key is absent.
     */
    @SerializedName("content_video_low")
    @Expose
    private String content_video_low;

    @SerializedName("content_video_high")
    @Expose
    private String content_video_high;

    public long getBlogId() {
        return blogId;
    }

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }
    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public String getBlogImage() {
        return blogImage;
    }

    public void setBlogImage(String blogImage) {
        this.blogImage = blogImage;
    }

    public String getBlogName() {
        return blogName;
    }

    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public String getBlogContent() {
        return blogContent;
    }

    public void setBlogContent(String blogContent) {
        this.blogContent = blogContent;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getBlogStatus() {
        return blogStatus;
    }

    public void setBlogStatus(long blogStatus) {
        this.blogStatus = blogStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getContent_image() {
        return content_image;
    }

    public void setContent_image(String content_image) {
        this.content_image = content_image;
    }

    public String getContent_video_low() {
        return content_video_low;
    }

    public void setContent_video_low(String content_video_low) {
        this.content_video_low = content_video_low;
    }

    public String getContent_video_high() {
        return content_video_high;
    }

    public void setContent_video_high(String content_video_high) {
        this.content_video_high = content_video_high;
    }
}
