/*
 * Gson target for one support chat message: conversation id, sender, text and creation date.
 * conv_id is a long that reads 0 when absent. The other fields are strings, and created_date is
 * left as raw text.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportChatModel {

    @SerializedName("conv_id")
    @Expose
    private long conv_id;
    @SerializedName("chat_from")
    @Expose
    private String chatFrom;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public long getConv_id() {
        return conv_id;
    }

    public String getChatFrom() {
        return chatFrom;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
