/*
 * Holds one feedback entry read by Gson: the feedback text, its reply, a creation time and a
 * suggested feature, each with a plain getter and setter.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackModel {


    @SerializedName("feedback")
    @Expose
    private String feedback;
    /**
     * Field names repeat the snake_case JSON keys, and the reply stays null while the payload
     * sends none.
     */
    @SerializedName("feedback_reply")
    @Expose
    private String feedback_reply;
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("suggested_feature")
    @Expose
    private String suggested_feature;

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback_reply() {
        return feedback_reply;
    }

    public void setFeedback_reply(String feedback_reply) {
        this.feedback_reply = feedback_reply;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getSuggested_feature() {
        return suggested_feature;
    }

    public void setSuggested_feature(String suggested_feature) {
        this.suggested_feature = suggested_feature;
    }
}
