/*
 * Holds one FAQ entry read by Gson: id, title, answer text, language, status and creation time,
 * each with a plain getter and setter.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqModel {

    @SerializedName("faq_id")
    @Expose
    private long faqId;
    @SerializedName("faq_name")
    @Expose
    private String faqName;
    @SerializedName("faq_description")
    @Expose
    private String faqDescription;
    /**
     * Language is kept as the raw string sent, and nothing here filters entries by it.
     */
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Status is a long code, defaulting to 0 when the key is absent.
     */
    @SerializedName("faq_status")
    @Expose
    private long faqStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public long getFaqId() {
        return faqId;
    }

    public void setFaqId(long faqId) {
        this.faqId = faqId;
    }

    public String getFaqName() {
        return faqName;
    }

    public void setFaqName(String faqName) {
        this.faqName = faqName;
    }

    public String getFaqDescription() {
        return faqDescription;
    }

    public void setFaqDescription(String faqDescription) {
        this.faqDescription = faqDescription;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getFaqStatus() {
        return faqStatus;
    }

    public void setFaqStatus(long faqStatus) {
        this.faqStatus = faqStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
