/*
 * Holds one division record read by Gson, with its own id and the school, board and standard ids
 * it belongs to, plus its name, status and creation date. Each field has a plain getter and
 * setter.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivisionModel {

    /**
     * Ids are longs, so a key missing from the payload reads as 0.
     */
    @SerializedName("dev_id")
    @Expose
    private long devId;
    @SerializedName("school_id")
    @Expose
    private long schoolId;
    @SerializedName("board_id")
    @Expose
    private long boardId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    @SerializedName("dev_name")
    @Expose
    private String devName;
    /**
     * Status is an int code and creation date raw text, both kept as sent.
     */
    @SerializedName("dev_status")
    @Expose
    private int devStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public long getDevId() {
        return devId;
    }

    public void setDevId(long devId) {
        this.devId = devId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public long getBoardId() {
        return boardId;
    }

    public void setBoardId(long boardId) {
        this.boardId = boardId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getDevStatus() {
        return devStatus;
    }

    public void setDevStatus(int devStatus) {
        this.devStatus = devStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
