/*
 * Maps one purchase JSON object through Gson. Ids, the amount and the status are longs, and the
 * transaction, referral, item, type, date and payment-method values are Strings. Each getter and
 * setter reads or assigns its field directly, so any conversion, such as turning referral_amount
 * into a number, is left to callers. Unlike PurchaseModel, this class types amount as a long and
 * has no subject list or coupon fields. The same JSON fed to both classes therefore parses
 * differently when amount has a fraction.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseDataModel {
    @SerializedName("purchase_id")
    @Expose
    private long purchaseId;
    @SerializedName("user_id")
    @Expose
    private long userId;
    @SerializedName("offer_id")
    @Expose
    private long offerId;
    /**
     * The two transaction ids are separate Strings; nothing here requires either to be present or
     * ties one to the other.
     */
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("paytm_transaction_id")
    @Expose
    private String paytmTransactionId;
    /**
     * An absent referral key leaves this at 0, which callers cannot tell apart from an explicit 0.
     */
    @SerializedName("referral_user_id")
    @Expose
    private long referralUserId;
    /**
     * The referral amount is a String while amount below is a long, so adding them needs a parse
     * that can throw on non-numeric text.
     */
    @SerializedName("referral_amount")
    @Expose
    private String referralAmount;
    /**
     * Whole numbers only: a JSON value of 99.5 makes Gson fail on this long field.
     */
    @SerializedName("amount")
    @Expose
    private long amount;
    /**
     * The item id is textual even though the other ids are long, so it may hold a list or a code
     * verbatim.
     */
    @SerializedName("purchase_item_id")
    @Expose
    private String purchaseItemId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("purchase_date")
    @Expose
    private String purchaseDate;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("purchase_status")
    @Expose
    private long purchaseStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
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

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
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
}
