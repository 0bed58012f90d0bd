/*
 * Holds one blueprint row from JSON: its id, its subject id, a blueprint payload kept as a raw
 * string, and a creation date.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlueprintModel {

    /**
     * The fields are public as well as having accessors, so code can bypass the setters and write
     * them directly.
     */
    @SerializedName("blueprint_id")
    @Expose
    public long blueprintId;
    @SerializedName("subject_id")
    @Expose
    public long subjectId;
    /**
     * Kept unparsed; any structure inside it is left for callers to decode.
     */
    @SerializedName("blue_print_data")
    @Expose
    public String bluePrintData;

    @SerializedName("created_date")
    @Expose
    public String createdDate;

    public long getBlueprintId() {
        return blueprintId;
    }

    public void setBlueprintId(long blueprintId) {
        this.blueprintId = blueprintId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getBluePrintData() {
        return bluePrintData;
    }

    public void setBluePrintData(String bluePrintData) {
        this.bluePrintData = bluePrintData;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
