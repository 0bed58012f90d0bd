/*
 * Gson target for one competition: its id, title, description and is_join flag, each read through
 * a getter. A missing key leaves the field at its default, so compId reads 0 and isIs_join reads
 * false.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompetitionModel {

    @SerializedName("comp_id")
    @Expose
    private long compId;
    @SerializedName("comp_title")
    @Expose
    private String compTitle;
    @SerializedName("comp_description")
    @Expose
    private String compDescription;
    @SerializedName("is_join")
    @Expose
    private boolean is_join;

    public long getCompId() {
        return compId;
    }

    public String getCompTitle() {
        return compTitle;
    }

    public String getCompDescription() {
        return compDescription;
    }

    public boolean isIs_join() {
        return is_join;
    }
}
