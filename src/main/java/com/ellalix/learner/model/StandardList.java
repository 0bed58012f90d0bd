/*
 * Represents one standard entry bound from JSON by Gson, with board names, language fields,
 * subject counts, connection and school details, and nested lists of SubjectModel and
 * DivisionModel objects. It can also be built by hand with the eight-argument constructor, or
 * empty with the no-argument one. Gson relies on the no-argument constructor, so the list
 * initializers run. A separate isExtended flag is kept alongside the JSON data and read and
 * changed through its own accessors.
 */
package com.ellalix.learner.model;

import com.ellalix.learner.SubjectModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StandardList {

    @SerializedName("std_id")
    @Expose
    private String stdId;
    @SerializedName("board_id")
    @Expose
    private String boardId;
    @SerializedName("std_name")
    @Expose
    private String stdName;
    @SerializedName("std_description")
    @Expose
    private String stdDescription;
    @SerializedName("std_status")
    @Expose
    private String stdStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("board_short_name")
    @Expose
    private String boardShortName;
    @SerializedName("board_long_name")
    @Expose
    private String boardLongName;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * These two counts are ints under their own keys; nothing here ties them to the size of
     * stdSubjectList.
     */
    @Expose
    @SerializedName("total_subject_gujarati")
    private int total_subject_gujarati;

    @Expose
    @SerializedName("total_subject_english")
    private int total_subject_english;

    @Expose
    @SerializedName("std_language")
    private String stdLanguage;

    /**
     * connectId and schoolId are primitive longs and connectStatus is an int, so each reads 0 when
     * its key is missing or null.
     */
    @SerializedName("connect_id")
    @Expose
    private long connectId;

    @SerializedName("school_id")
    @Expose
    private long schoolId;

    @SerializedName("connect_status")
    @Expose
    private int connectStatus;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    /**
     * Starts as an empty list, so a missing key still yields a list to iterate. A JSON null or
     * setStdSubjectList(null) replaces it with null.
     */
    @SerializedName("std_subject_list")
    @Expose
    private List<SubjectModel> stdSubjectList = new ArrayList<>();

    /**
     * Same rule as the subject list: empty by default, and null only if set that way.
     */
    @SerializedName("std_division_list")
    @Expose
    private List<DivisionModel> stdDivisionList = new ArrayList<>();

    boolean isExtended=false;

    /**
     * Sets only the eight given fields. The others keep their defaults (0, null, false or the
     * empty lists) until setters change them.
     */
    public StandardList(String stdId, String boardId, String stdName, String stdDescription, String stdStatus, String boardShortName, String boardLongName, String language) {
        this.stdId = stdId;
        this.boardId = boardId;
        this.stdName = stdName;
        this.stdDescription = stdDescription;
        this.stdStatus = stdStatus;
        this.boardShortName = boardShortName;
        this.boardLongName = boardLongName;
        this.language = language;
    }
    /**
     * Gson uses this constructor when reading JSON, so the field initializers run and the lists
     * exist before any key is applied.
     */
    public StandardList(){}

    public String getStdId() {
        return stdId;
    }

    public void setStdId(String stdId) {
        this.stdId = stdId;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getStdDescription() {
        return stdDescription;
    }

    public void setStdDescription(String stdDescription) {
        this.stdDescription = stdDescription;
    }

    public String getStdStatus() {
        return stdStatus;
    }

    public void setStdStatus(String stdStatus) {
        this.stdStatus = stdStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getTotal_subject_gujarati() {
        return total_subject_gujarati;
    }

    public void setTotal_subject_gujarati(int total_subject_gujarati) {
        this.total_subject_gujarati = total_subject_gujarati;
    }

    public int getTotal_subject_english() {
        return total_subject_english;
    }

    public void setTotal_subject_english(int total_subject_english) {
        this.total_subject_english = total_subject_english;
    }

    public String getStdLanguage() {
        return stdLanguage;
    }

    public void setStdLanguage(String stdLanguage) {
        this.stdLanguage = stdLanguage;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public void setExtended(boolean extended) {
        isExtended = extended;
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

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<SubjectModel> getStdSubjectList() {
        return stdSubjectList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show here.
     */
    public void setStdSubjectList(List<SubjectModel> stdSubjectList) {
        this.stdSubjectList = stdSubjectList;
    }

    public List<DivisionModel> getStdDivisionList() {
        return stdDivisionList;
    }

    public void setStdDivisionList(List<DivisionModel> stdDivisionList) {
        this.stdDivisionList = stdDivisionList;
    }
}
