/*
 * Maps a JSON object onto long ids, text fields and a status through Gson's @SerializedName keys,
 * with plain getters and setters over each field. Two more booleans sit beside the mapped fields.
 * They have no annotations, start as false, and are changed only through their own setters, so
 * that callers can keep selection state on the same object. Absent numeric keys leave the longs at
 * 0.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperModel {

    @SerializedName("paper_id")
    @Expose
    private long paperId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    @SerializedName("subject_id")
    @Expose
    private long subjectId;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("paper_title")
    @Expose
    private String paperTitle;
    /**
     * The year is held as a String, so ordering or comparing years is textual unless callers
     * convert it.
     */
    @SerializedName("paper_year")
    @Expose
    private String paperYear;
    /**
     * The link is stored exactly as received; no URL checking happens here.
     */
    @SerializedName("paper_pdf_link")
    @Expose
    private String paperPdfLink;
    @SerializedName("paper_status")
    @Expose
    private long paperStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public long getPaperId() {
        return paperId;
    }

    public void setPaperId(long paperId) {
        this.paperId = paperId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public String getPaperYear() {
        return paperYear;
    }

    public void setPaperYear(String paperYear) {
        this.paperYear = paperYear;
    }

    public String getPaperPdfLink() {
        return paperPdfLink;
    }

    public void setPaperPdfLink(String paperPdfLink) {
        this.paperPdfLink = paperPdfLink;
    }

    public long getPaperStatus() {
        return paperStatus;
    }

    public void setPaperStatus(long paperStatus) {
        this.paperStatus = paperStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    boolean is_subject_selected=false;

    public boolean isIs_subject_selected() {
        return is_subject_selected;
    }

    public void setIs_subject_selected(boolean is_subject_selected) {
        this.is_subject_selected = is_subject_selected;
    }

    /**
     * This field follows the same rules as is_subject_selected: it has no annotations, starts as
     * false, and is set only from code.
     */
    boolean is_year_selected=false;

    public boolean isIs_year_selected() {
        return is_year_selected;
    }

    public void setIs_year_selected(boolean is_year_selected) {
        this.is_year_selected = is_year_selected;
    }
}
