/*
 * Maps one reference entry to and from JSON through Gson. Each private field is bound by
 * @SerializedName to a snake_case key, and @Expose keeps the field included when Gson is built to
 * skip fields without that annotation. The accessors only read and write these fields.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceType {

    @Expose
    @SerializedName("ref_id")
    private int refId;
    @Expose
    @SerializedName("board_id")
    private int boardId;
    @Expose
    @SerializedName("ref_name")
    private String refName;
    @Expose
    @SerializedName("ref_status")
    private int refStatus;
    /**
     * The creation date stays as the raw JSON string, and no date parsing happens here.
     */
    @Expose
    @SerializedName("created_date")
    private String createdDate;

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public int getRefStatus() {
        return refStatus;
    }

    public void setRefStatus(int refStatus) {
        this.refStatus = refStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
