/*
 * Maps a purchase JSON object through Gson, including a nested subjects array parsed into
 * SubjectModel items and several money fields held as doubles. Every accessor passes its field
 * through unchanged except getSubjects, which turns a missing list into an empty one so that
 * callers can iterate without a null check. The offer amount and referral amount stay Strings
 * while amount, wallet_amount, razorpay_amount and coupon_price are doubles, so sums across them
 * need parsing first. Unannotated behaviour is absent here: every field carries @Expose.
 */
package com.ellalix.learner.model;

import com.ellalix.learner.SubjectModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PurchaseModel {

    @SerializedName("purchase_id")
    @Expose
    private long purchaseId;
    @SerializedName("user_id")
    @Expose
    private long userId;
    @SerializedName("offer_id")
    @Expose
    private long offerId;
    @SerializedName("offer_name")
    @Expose
    private String offerName;
    /**
     * This field keeps the underscore spelling, and its accessors sit at the end of the class. It
     * is a String, so "499" and "499.00" are stored as different text.
     */
    @SerializedName("offer_amount")
    @Expose
    private String offer_amount;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("paytm_transaction_id")
    @Expose
    private String paytmTransactionId;
    @SerializedName("referral_user_id")
    @Expose
    private long referralUserId;
    @SerializedName("referral_amount")
    @Expose
    private String referralAmount;
    /**
     * This is a double, unlike the long in PurchaseDataModel, so fractional amounts such as 99.5
     * parse here. Exact comparisons may need rounding.
     */
    @SerializedName("amount")
    @Expose
    private double amount;
    @SerializedName("purchase_item_id")
    @Expose
    private String purchaseItemId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    @SerializedName("purchase_status")
    @Expose
    private long purchaseStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * The list starts as null and stays null when the JSON has no subjects key or has a null value
     * for it.
     */
    @SerializedName("subjects")
    @Expose
    private List<SubjectModel> subjects = null;

    /**
     * The wallet and razorpay amounts are kept as separate doubles. Nothing here checks that they
     * add up to amount or coupon_price.
     */
    @SerializedName("wallet_amount")
    @Expose
    private double wallet_amount;

    @SerializedName("razorpay_amount")
    @Expose
    private double razorpay_amount;

    /**
     * The expiry date is a raw String; nothing here compares it with the current time.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiry_date;

    @SerializedName("coupon_code")
    @Expose
    private String coupon_code;
    /**
     * The price stays 0.0 when the key is absent, which callers cannot tell apart from an explicit
     * zero.
     */
    @SerializedName("coupon_price")
    @Expose
    private double coupon_price;


    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaytmTransactionId() {
        return paytmTransactionId;
    }

    public void setPaytmTransactionId(String paytmTransactionId) {
        this.paytmTransactionId = paytmTransactionId;
    }

    public long getReferralUserId() {
        return referralUserId;
    }

    public void setReferralUserId(long referralUserId) {
        this.referralUserId = referralUserId;
    }

    public String getReferralAmount() {
        return referralAmount;
    }

    public void setReferralAmount(String referralAmount) {
        this.referralAmount = referralAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPurchaseItemId() {
        return purchaseItemId;
    }

    public void setPurchaseItemId(String purchaseItemId) {
        this.purchaseItemId = purchaseItemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public long getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(long purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getOfferName() {
        return offerName;
    }

    /**
     * The parameter carries the JSON key spelling, but it assigns the camel-case field.
     */
    public void setOfferName(String offer_name) {
        this.offerName = offer_name;
    }


    /**
     * When the field is null, each call returns a new empty ArrayList that is not stored. Items
     * added to that list are therefore lost, and the next call returns another empty list. Only
     * setSubjects changes what later calls see.
     */
    public List<SubjectModel> getSubjects() {
        return subjects!=null?subjects: new ArrayList<>();
    }

    public void setSubjects(List<SubjectModel> subjects) {
        this.subjects = subjects;
    }

    public double getWallet_amount() {
        return wallet_amount;
    }

    public void setWallet_amount(double wallet_amount) {
        this.wallet_amount = wallet_amount;
    }

    public double getRazorpay_amount() {
        return razorpay_amount;
    }

    public void setRazorpay_amount(double razorpay_amount) {
        this.razorpay_amount = razorpay_amount;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    /**
     * This returns the offer amount text exactly as received, possibly null.
     */
    public String getOffer_amount() {
        return offer_amount;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }
}
