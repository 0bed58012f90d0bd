/*
 * Carries one update notice decoded by Gson: id and status as longs, and title, image, content,
 * language and creation date as unparsed strings. Each accessor returns or replaces its field with
 * no checks, so absent keys surface as null strings or 0 numbers.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateNoteModel {
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    /**
     * language is free text; any filtering by it is done by comparing this string, which may be
     * null.
     */
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("update_content")
    private String updateContent;
    @Expose
    @SerializedName("update_id")
    private long updateId;
    /**
     * update_image is stored exactly as given; nothing here resolves or validates it.
     */
    @Expose
    @SerializedName("update_image")
    private String updateImage;
    /**
     * update_status is a plain number whose values this class does not interpret; a missing key
     * yields 0.
     */
    @Expose
    @SerializedName("update_status")
    private long updateStatus;
    @Expose
    @SerializedName("update_title")
    private String updateTitle;

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateImage() {
        return updateImage;
    }

    public void setUpdateImage(String updateImage) {
        this.updateImage = updateImage;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(long updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
