/*
 * Holds one school record that Gson reads from or writes to JSON. Each private field is bound to a
 * snake_case key by @SerializedName, and the getters and setters read and replace the values
 * without any checks.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one that Gson can use. Fields
 * that a JSON document leaves out keep their defaults: 0 for schoolId and null for every String.
 */
public class SchoolModel {

    @SerializedName("school_id")
    @Expose
    private long schoolId;
    @SerializedName("school_name")
    @Expose
    private String schoolName;
    @SerializedName("user_referral_code")
    @Expose
    private String userReferralCode;
    @SerializedName("school_email")
    @Expose
    private String schoolEmail;
    @SerializedName("school_city")
    @Expose
    private String schoolCity;
    @SerializedName("school_district")
    @Expose
    private String schoolDistrict;
    @SerializedName("school_mobile")
    @Expose
    private String schoolMobile;
    @SerializedName("std_name")
    @Expose
    private String stdName;
    @SerializedName("dev_name")
    @Expose
    private String devName;

    public long getSchoolId() {
        return schoolId;
    }

    /**
     * Setters accept any value, including 0 and null. Nothing here validates ids, email text or
     * mobile numbers.
     */
    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getUserReferralCode() {
        return userReferralCode;
    }

    public void setUserReferralCode(String userReferralCode) {
        this.userReferralCode = userReferralCode;
    }

    public String getSchoolEmail() {
        return schoolEmail;
    }

    public void setSchoolEmail(String schoolEmail) {
        this.schoolEmail = schoolEmail;
    }

    public String getSchoolCity() {
        return schoolCity;
    }

    public void setSchoolCity(String schoolCity) {
        this.schoolCity = schoolCity;
    }

    public String getSchoolDistrict() {
        return schoolDistrict;
    }

    public void setSchoolDistrict(String schoolDistrict) {
        this.schoolDistrict = schoolDistrict;
    }

    public String getSchoolMobile() {
        return schoolMobile;
    }

    public void setSchoolMobile(String schoolMobile) {
        this.schoolMobile = schoolMobile;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }
}
