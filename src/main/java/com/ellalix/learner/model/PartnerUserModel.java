/*
 * Binds one JSON object through Gson onto long ids and status and String profile fields, with
 * direct getters and setters. The board, standard and mobile values are all kept as Strings, so no
 * numeric parsing happens on them. Missing keys leave the longs at 0 and the Strings at null.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerUserModel {
    @SerializedName("pr_user_id")
    @Expose
    private long prUserId;
    /**
     * This id ties the record to a PartnerDetailModel partnerId only by equal value; nothing here
     * enforces that link.
     */
    @SerializedName("partner_id")
    @Expose
    private long partnerId;
    @SerializedName("pr_user_name")
    @Expose
    private String prUserName;
    @SerializedName("pr_user_board")
    @Expose
    private String prUserBoard;
    @SerializedName("pr_user_standard")
    @Expose
    private String prUserStandard;
    @SerializedName("pr_user_mobile")
    @Expose
    private String prUserMobile;
    /**
     * The status is a long whose values are not interpreted anywhere in this class.
     */
    @SerializedName("pr_user_status")
    @Expose
    private long prUserStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public long getPrUserId() {
        return prUserId;
    }

    public void setPrUserId(long prUserId) {
        this.prUserId = prUserId;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrUserName() {
        return prUserName;
    }

    public void setPrUserName(String prUserName) {
        this.prUserName = prUserName;
    }

    public String getPrUserBoard() {
        return prUserBoard;
    }

    public void setPrUserBoard(String prUserBoard) {
        this.prUserBoard = prUserBoard;
    }

    public String getPrUserStandard() {
        return prUserStandard;
    }

    public void setPrUserStandard(String prUserStandard) {
        this.prUserStandard = prUserStandard;
    }

    public String getPrUserMobile() {
        return prUserMobile;
    }

    public void setPrUserMobile(String prUserMobile) {
        this.prUserMobile = prUserMobile;
    }

    public long getPrUserStatus() {
        return prUserStatus;
    }

    public void setPrUserStatus(long prUserStatus) {
        this.prUserStatus = prUserStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
