/*
 * Carries one JSON object through Gson as plain fields, each renamed from its snake_case key by
 * @SerializedName and kept under @Expose. The getters and setters pass values straight through
 * with no validation. Numbers come in two shapes: the id and commission are whole-number longs,
 * and the wallet is a double that can hold fractions. Strings missing from the JSON stay null, and
 * the getters return that null unchanged.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerDetailModel {
    @SerializedName("partner_id")
    @Expose
    private long partnerId;
    @SerializedName("partner_profile")
    @Expose
    private String partnerProfile;
    @SerializedName("partner_name")
    @Expose
    private String partnerName;
    /**
     * Unlike its neighbours, this field keeps the underscore spelling, and its accessors sit at
     * the end of the class. Gson uses the annotation, so renaming the field would not change the
     * JSON key it reads.
     */
    @SerializedName("partner_address")
    @Expose
    private String partner_address;
    @SerializedName("partner_email")
    @Expose
    private String partnerEmail;
    @SerializedName("partner_business")
    @Expose
    private String partnerBusiness;
    /**
     * The field is typed long, so a JSON value with a fractional part, such as 5.5, fails to parse
     * here. The wallet field below would accept the same value.
     */
    @SerializedName("partner_commission")
    @Expose
    private long partnerCommission;
    /**
     * The number is kept as a String, which keeps leading zeros or a plus sign intact. No format
     * is checked.
     */
    @SerializedName("partner_mobile")
    @Expose
    private String partnerMobile;
    @SerializedName("partner_uniqid")
    @Expose
    private String partnerUniqid;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("social_profile_link")
    @Expose
    private String socialProfileLink;
    @SerializedName("website_link")
    @Expose
    private String websiteLink;
    /**
     * As a double, 10.1 may be stored as a nearby binary value, so callers comparing exact amounts
     * should round first.
     */
    @SerializedName("wallet")
    @Expose
    private double wallet;
    /**
     * The date is left as the raw JSON string.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerProfile() {
        return partnerProfile;
    }

    public void setPartnerProfile(String partnerProfile) {
        this.partnerProfile = partnerProfile;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerEmail() {
        return partnerEmail;
    }

    public void setPartnerEmail(String partnerEmail) {
        this.partnerEmail = partnerEmail;
    }

    public String getPartnerBusiness() {
        return partnerBusiness;
    }

    public void setPartnerBusiness(String partnerBusiness) {
        this.partnerBusiness = partnerBusiness;
    }

    public long getPartnerCommission() {
        return partnerCommission;
    }

    public void setPartnerCommission(long partnerCommission) {
        this.partnerCommission = partnerCommission;
    }

    public String getPartnerMobile() {
        return partnerMobile;
    }

    public void setPartnerMobile(String partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public String getPartnerUniqid() {
        return partnerUniqid;
    }

    public void setPartnerUniqid(String partnerUniqid) {
        this.partnerUniqid = partnerUniqid;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getSocialProfileLink() {
        return socialProfileLink;
    }

    public void setSocialProfileLink(String socialProfileLink) {
        this.socialProfileLink = socialProfileLink;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public double getWallet() {
        return wallet;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getPartner_address() {
        return partner_address;
    }

    public void setPartner_address(String partner_address) {
        this.partner_address = partner_address;
    }
}
