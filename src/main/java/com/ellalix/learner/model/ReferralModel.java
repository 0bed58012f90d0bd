/*
 * Holds one referral record that Gson reads from or writes to JSON. Each field's @SerializedName
 * fixes its JSON key, and @Expose keeps the field when only exposed fields are serialized. The
 * fields are public and also have plain getters and setters, so code may use either path. Both
 * paths touch the same storage, and nothing is validated or derived.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralModel {

    @SerializedName("referral_id")
    @Expose
    public long referralId;
    @SerializedName("user_id")
    @Expose
    public long userId;
    @SerializedName("referral_user_id")
    @Expose
    public long referralUserId;
    @SerializedName("referral_code")
    @Expose
    public String referralCode;
    /**
     * The price is a long, so it holds whole numbers only.
     */
    @SerializedName("referral_price")
    @Expose
    public long referralPrice;
    /**
     * The purchase state is an int rather than a boolean, and a missing key leaves it at 0.
     */
    @SerializedName("is_purchase")
    @Expose
    public int isPurchase;
    @SerializedName("user_type")
    @Expose
    public String userType;
    /**
     * Both timestamps stay as the raw strings from JSON, and nothing here parses or compares them.
     */
    @SerializedName("created_date")
    @Expose
    public String createdDate;
    @SerializedName("update_at")
    @Expose
    public String updateAt;
    @SerializedName("user_first_name")
    @Expose
    public String userFirstName;
    @SerializedName("user_last_name")
    @Expose
    public String userLastName;
    /**
     * This key string must match the incoming JSON key letter for letter, or Gson leaves the field
     * at its default of 0.
     */
    @SerializedName("is_purchase_nofified")
    @Expose
    public int isPurchaseNofified;
    @SerializedName("user_profile")
    @Expose
    public String userProfile;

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

    public int getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(int isPurchase) {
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

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public int getIsPurchaseNofified() {
        return isPurchaseNofified;
    }

    public void setIsPurchaseNofified(int isPurchaseNofified) {
        this.isPurchaseNofified = isPurchaseNofified;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }
}
