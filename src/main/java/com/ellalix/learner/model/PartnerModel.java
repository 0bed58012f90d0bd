package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The flat partner login/sign-up reply: the partner's details plus the envelope status and the
 * access token. Stored as JSON under pref "partner_data".
 */
public class PartnerModel extends PartnerDetailModel {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("token")
    @Expose
    private String token;

    public boolean isStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getReferral_code() {
        return getReferralCode();
    }

    public String getPartner_profile() {
        return getPartnerProfile();
    }

    public long getPartner_commission() {
        return getPartnerCommission();
    }
}
