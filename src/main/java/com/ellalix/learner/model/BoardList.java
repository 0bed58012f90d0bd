/*
 * Describes a board-to-school connection together with the board's details and its nested standard
 * and reference-type lists, as Gson reads them from JSON. Two unannotated flags, isSelected and
 * isExpanded, hold screen state beside the JSON data and start false. The accessors are plain
 * reads and writes.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoardList {

    boolean isSelected=false;
    @SerializedName("connect_id")
    @Expose
    private long connectId;
    @SerializedName("school_id")
    @Expose
    private long schoolId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    /**
     * Connection status is an int, unlike the long ids around it.
     */
    @SerializedName("connect_status")
    @Expose
    private int connectStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Board id and status are strings here, while BoardModel holds them as longs. Gson reads a
     * JSON number into a String field as its text, so both numeric and quoted ids parse.
     */
    @SerializedName("board_id")
    @Expose
    private String boardId;
    @SerializedName("board_logo")
    @Expose
    private String boardLogo;
    @SerializedName("board_short_name")
    @Expose
    private String boardShortName;
    @SerializedName("board_long_name")
    @Expose
    private String boardLongName;
    @SerializedName("board_status")
    @Expose
    private String boardStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Both lists start null and stay null when their key is missing, so callers must check before
     * iterating; a present but empty array gives an empty list.
     */
    @SerializedName("standard_list")
    @Expose
    private List<StandardList> standardList = null;
    @SerializedName("reference_type")
    @Expose
    private List<ReferenceType> referenceType = null;

    boolean isExpanded = false;

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardLogo() {
        return boardLogo;
    }

    public void setBoardLogo(String boardLogo) {
        this.boardLogo = boardLogo;
    }

    public String getBoardShortName() {
        return boardShortName;
    }

    public void setBoardShortName(String boardShortName) {
        this.boardShortName = boardShortName;
    }

    public String getBoardLongName() {
        return boardLongName;
    }

    public void setBoardLongName(String boardLongName) {
        this.boardLongName = boardLongName;
    }

    public String getBoardStatus() {
        return boardStatus;
    }

    public void setBoardStatus(String boardStatus) {
        this.boardStatus = boardStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public List<StandardList> getStandardList() {
        return standardList;
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show through
     * getStandardList.
     */
    public void setStandardList(List<StandardList> standardList) {
        this.standardList = standardList;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public List<ReferenceType> getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(List<ReferenceType> referenceType) {
        this.referenceType = referenceType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public long getConnectId() {
        return connectId;
    }

    public void setConnectId(long connectId) {
        this.connectId = connectId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
