/*
 * Carries one user record from JSON, covering referral details, purchase state, and board and
 * standard names, with each field filled by Gson from its @SerializedName key. The accessors are
 * plain reads and writes with no checks or conversion.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveUserModel {


    @SerializedName("user_id")
    @Expose
    private long userId;
    /**
     * Ids are longs, so a missing key leaves 0 rather than null, and callers cannot tell an absent
     * id from a zero one.
     */
    @SerializedName("referral_id")
    @Expose
    private long referralId;
    @SerializedName("referral_user_id")
    @Expose
    private long referralUserId;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    /**
     * Prices are whole numbers here; a fractional JSON value such as 12.5 cannot be read into a
     * long and makes parsing fail.
     */
    @SerializedName("referral_price")
    @Expose
    private long referralPrice;

    /**
     * Unlike the two prices, the transaction amount is a double, so a value such as 12.5 is kept
     * as is.
     */
    @SerializedName("transaction_amount")
    @Expose
    private double transaction_amount;

    /**
     * A numeric flag read as a long; a JSON boolean under this key would fail to parse.
     */
    @SerializedName("is_purchase")
    @Expose
    private long isPurchase;

    @SerializedName("user_type")
    @Expose
    private String userType;

    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("board_short_name")
    @Expose
    private String boardShortName;

    @SerializedName("board_long_name")
    @Expose
    private String boardLongName;
    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * Purchase and creation dates are raw strings with no parsing or format check.
     */
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;

    @SerializedName("price")
    @Expose
    private long price;

    /**
     * Held as one string, not a list, so a JSON array under this key would fail to parse; any
     * splitting is left to callers.
     */
    @SerializedName("subject_list")
    @Expose
    private String subjectList;

    @SerializedName("std_name")
    @Expose
    private String std_name;



    public long getReferralId() {
        return referralId;
    }

    public void setReferralId(long referralId) {
        this.referralId = referralId;
    }
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getReferralUserId() {
        return referralUserId;
    }

    public void setReferralUserId(long referralUserId) {
        this.referralUserId = referralUserId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public long getReferralPrice() {
        return referralPrice;
    }

    public void setReferralPrice(long referralPrice) {
        this.referralPrice = referralPrice;
    }

    public long getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(long isPurchase) {
        this.isPurchase = isPurchase;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }


    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(String subjectList) {
        this.subjectList = subjectList;
    }

    public String getStd_name() {
        return std_name;
    }

    public void setStd_name(String std_name) {
        this.std_name = std_name;
    }

    public double getTransaction_amount() {
        return transaction_amount;
    }

    public void setTransaction_amount(double transaction_amount) {
        this.transaction_amount = transaction_amount;
    }
}
