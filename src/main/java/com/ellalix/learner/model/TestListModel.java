/*
 * Describes one MCQ test decoded by Gson: identifiers, title, detail text, counts, numeric status
 * values, and a nested list of GeneralModel entries bound from mcq_list. Accessors only read and
 * replace fields. The list is the one field with a starting object, so a freshly constructed
 * instance exposes an empty list rather than null.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TestListModel {

    @Expose
    @SerializedName("chapter_id")
    private int chapterId;

    @Expose
    @SerializedName("created_date")
    private String createdDate;

    /**
     * is_lock and is_web are numeric flags held as int, whereas is_played below is a boolean. The
     * payload is therefore expected to carry a JSON boolean for is_played and numbers for the
     * other two.
     */
    @SerializedName("is_lock")
    @Expose
    private int isLock;
    @Expose
    @SerializedName("is_web")
    private int isWeb;

    @Expose
    @SerializedName("is_played")
    private boolean is_played;

    @Expose
    @SerializedName("mcq_test_detail")
    private String mcqTestDetail;

    @SerializedName("mcq_test_id")
    @Expose
    private int mcqTestId;

    @SerializedName("mcq_test_status")
    @Expose
    private int mcqTestStatus;

    @SerializedName("mcq_test_title")
    @Expose
    private String mcqTestTitle;

    @SerializedName("sequence")
    @Expose
    private int sequence;

    /**
     * test_total_mcq is a count copied from the payload; nothing ties it to mcqList.size(), so the
     * two can differ.
     */
    @SerializedName("test_total_mcq")
    @Expose
    private int testTotalMcq;

    /**
     * Starts as an empty ArrayList so getMcqList returns a list even if nothing set it. setMcqList
     * stores the given reference as is, null included. The getter hands back that same list, so
     * edits through it change this object.
     */
    @SerializedName("mcq_list")
    @Expose
    private List<GeneralModel> mcqList=new ArrayList<>();

    public int getMcqTestId() {
        return mcqTestId;
    }

    public void setMcqTestId(int mcqTestId) {
        this.mcqTestId = mcqTestId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getMcqTestTitle() {
        return mcqTestTitle;
    }

    public void setMcqTestTitle(String mcqTestTitle) {
        this.mcqTestTitle = mcqTestTitle;
    }

    public String getMcqTestDetail() {
        return mcqTestDetail;
    }

    public void setMcqTestDetail(String mcqTestDetail) {
        this.mcqTestDetail = mcqTestDetail;
    }

    public int getTestTotalMcq() {
        return testTotalMcq;
    }

    public void setTestTotalMcq(int testTotalMcq) {
        this.testTotalMcq = testTotalMcq;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(int isWeb) {
        this.isWeb = isWeb;
    }

    public int getMcqTestStatus() {
        return mcqTestStatus;
    }

    public void setMcqTestStatus(int mcqTestStatus) {
        this.mcqTestStatus = mcqTestStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isIs_played() {
        return is_played;
    }

    public void setIs_played(boolean is_played) {
        this.is_played = is_played;
    }

    public List<GeneralModel> getMcqList() {
        return mcqList;
    }

    public void setMcqList(List<GeneralModel> mcqList) {
        this.mcqList = mcqList;
    }
}
