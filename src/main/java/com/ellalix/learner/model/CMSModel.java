/*
 * Gson target for a reply's "content" string, read through getContent. It is null when the key is
 * absent.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CMSModel {

    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }
}
