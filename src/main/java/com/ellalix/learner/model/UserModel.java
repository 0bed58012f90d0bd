/*
 * Holds a user record decoded by Gson: a status flag and message, profile and contact details,
 * board and standard selections, tokens, referral and bank details, and the linked school's
 * details. Every accessor reads or replaces a single field. Only getUserFirstName, getUserLastName
 * and getUserMobile substitute an empty string for null; every other String getter can return
 * null. Field types follow the payload rather than one convention, so ids and flags appear as
 * String, int or long depending on the key, and each must be compared in its own type.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {
    /**
     * status is a primitive boolean, so an absent key reads back as false, the same as an explicit
     * false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * is_profile_complete is kept as a String even though it reads like a flag. Callers compare
     * text, and a missing key gives null rather than a default.
     */
    @Expose
    @SerializedName("is_profile_complete")
    private String isProfileComplete;

    /**
     * user_id is a String, while school_id and referral_id further down are int and long, so
     * comparing across them needs an explicit conversion.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("user_first_name")
    private String userFirstName;

    @Expose
    @SerializedName("user_last_name")
    private String userLastName;

    @Expose
    @SerializedName("user_email")
    private String userEmail;

    @Expose
    @SerializedName("user_mobile")
    private String userMobile;

    @Expose
    @SerializedName("user_status")
    private String userStatus;

    @Expose
    @SerializedName("user_city")
    private String userCity;

    @Expose
    @SerializedName("user_dob")
    private String userDob;

    @Expose
    @SerializedName("user_gender")
    private String userGender;

    @Expose
    @SerializedName("login_type")
    private String loginType;

    /**
     * register_type and login_type come from separate keys, and nothing here links or reconciles
     * them.
     */
    @Expose
    @SerializedName("register_type")
    private String register_type;

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    @Expose
    @SerializedName("current_board_id")
    private String currentBoardId;

    @Expose
    @SerializedName("current_standard_id")
    private String currentStandardId;

    /**
     * last_otp, token and auth_token are three independent strings copied from the payload;
     * setting one leaves the others untouched.
     */
    @Expose
    @SerializedName("last_otp")
    private String lastOtp;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * notify_me is an int, so an absent key gives 0; its getter and setter keep the field's
     * underscored name.
     */
    @Expose
    @SerializedName("notify_me")
    private int notify_me;

    /**
     * The Java field referral_code is bound to the JSON key user_referral_code, so the annotation,
     * not the field name, decides which key is read. Renaming the field or its accessors leaves
     * the JSON mapping as it is.
     */
    @Expose
    @SerializedName("user_referral_code")
    private String referral_code;

    @Expose
    @SerializedName("user_profile")
    private String user_profile;

    @Expose
    @SerializedName("user_medium_language")
    private String user_medium_language;

    @Expose
    @SerializedName("school_id")
    private int schoolId;

    /**
     * referral_id is a long, separate from the referral code string above; a missing key gives 0.
     */
    @Expose
    @SerializedName("referral_id")
    private long referralId;

    @Expose
    @SerializedName("area_name")
    private String areaName;

    /**
     * The bank details are plain strings with no format checks. Keeping the account number as a
     * String preserves leading zeros that a numeric type would drop.
     */
    @Expose
    @SerializedName("bank_account_no")
    private String bankAccountNo;
    @Expose
    @SerializedName("bank_ifsc_code")
    private String bankIfscCode;

    @Expose
    @SerializedName("bank_holder")
    private String bankHolder;

    /**
     * clear_notification and last_notify are held as strings, and no time or flag parsing is done
     * here.
     */
    @Expose
    @SerializedName("clear_notification")
    private String clearNotification;

    @Expose
    @SerializedName("last_notify")
    private String lastNotify;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @Expose
    @SerializedName("bank_name")
    private String bankName;


    @Expose
    @SerializedName("school_name")
    private String schoolName;

    @Expose
    @SerializedName("school_logo")
    private String schoolLogo;

    @Expose
    @SerializedName("school_address")
    private String schoolAddress;

    @Expose
    @SerializedName("school_city")
    private String schoolCity;

    @Expose
    @SerializedName("school_mobile")
    private String schoolMobile;

    @Expose
    @SerializedName("note")
    private String note;

    /**
     * school_paper_point is the only floating-point field, so exact comparisons on it are subject
     * to binary rounding, and a missing key gives 0.0.
     */
    @Expose
    @SerializedName("school_paper_point")
    private double schoolPaperPoint;

    /**
     * point_expiry_date is kept as text; nothing here compares it against any date.
     */
    @Expose
    @SerializedName("point_expiry_date")
    private String pointExpiryDate;

    /**
     * school_status is an int, while user_status above is a String, so the two statuses are
     * compared in different types.
     */
    @Expose
    @SerializedName("school_status")
    private int schoolStatus;

    @Expose
    @SerializedName("paper_logo")
    private String paper_logo;

    @Expose
    @SerializedName("paper_title")
    private String paper_title;

    @Expose
    @SerializedName("paper_subtitle")
    private String paper_subtitle;

    @Expose
    @SerializedName("school_email")
    private String schoolEmail;

    @Expose
    @SerializedName("school_other_mobile")
    private String schoolOtherMobile;

    @Expose
    @SerializedName("user_type")
    private String userType;

    @Expose
    @SerializedName("is_delete")
    private int isDelete;
    @Expose
    @SerializedName("delete_reson")
    private String deleteReson;

    @Expose
    @SerializedName("auth_token")
    private String authToken;

    /**
     * Named isStatus because the field is a boolean; it returns false when the key was missing.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsProfileComplete() {
        return isProfileComplete;
    }

    public void setIsProfileComplete(String isProfileComplete) {
        this.isProfileComplete = isProfileComplete;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Maps a null first name to an empty string, so callers can use the result without a null
     * check.
     */
    public String getUserFirstName() {
        return userFirstName==null?"":userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    /**
     * Also maps null to "". With user_first_name "A" and user_last_name absent, getUserFirstName()
     * + " " + getUserLastName() gives "A " rather than "A null".
     */
    public String getUserLastName() {
        return userLastName==null?"":userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    /**
     * Unlike the name and mobile getters, this returns null when user_email was absent, so callers
     * must null-check it.
     */
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * Maps null to "", so length() and isEmpty() can be called directly; a missing mobile reads as
     * length 0.
     */
    public String getUserMobile() {
        return userMobile==null?"":userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getCurrentBoardId() {
        return currentBoardId;
    }

    public void setCurrentBoardId(String currentBoardId) {
        this.currentBoardId = currentBoardId;
    }

    public String getCurrentStandardId() {
        return currentStandardId;
    }

    public void setCurrentStandardId(String currentStandardId) {
        this.currentStandardId = currentStandardId;
    }

    public String getLastOtp() {
        return lastOtp;
    }

    public void setLastOtp(String lastOtp) {
        this.lastOtp = lastOtp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public int getNotify_me() {
        return notify_me;
    }

    public void setNotify_me(int notify_me) {
        this.notify_me = notify_me;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public String getUser_medium_language() {
        return user_medium_language;
    }

    public void setUser_medium_language(String user_medium_language) {
        this.user_medium_language = user_medium_language;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public long getReferralId() {
        return referralId;
    }

    public void setReferralId(long referralId) {
        this.referralId = referralId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankIfscCode() {
        return bankIfscCode;
    }

    public void setBankIfscCode(String bankIfscCode) {
        this.bankIfscCode = bankIfscCode;
    }

    public String getBankHolder() {
        return bankHolder;
    }

    public void setBankHolder(String bankHolder) {
        this.bankHolder = bankHolder;
    }

    public String getClearNotification() {
        return clearNotification;
    }

    public void setClearNotification(String clearNotification) {
        this.clearNotification = clearNotification;
    }

    public String getLastNotify() {
        return lastNotify;
    }

    public void setLastNotify(String lastNotify) {
        this.lastNotify = lastNotify;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public String getSchoolCity() {
        return schoolCity;
    }

    public void setSchoolCity(String schoolCity) {
        this.schoolCity = schoolCity;
    }

    public String getSchoolMobile() {
        return schoolMobile;
    }

    public void setSchoolMobile(String schoolMobile) {
        this.schoolMobile = schoolMobile;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the raw double, which is 0.0 both when the payload sent 0 and when the key was
     * absent.
     */
    public double getSchoolPaperPoint() {
        return schoolPaperPoint;
    }

    public void setSchoolPaperPoint(double schoolPaperPoint) {
        this.schoolPaperPoint = schoolPaperPoint;
    }

    public String getPointExpiryDate() {
        return pointExpiryDate;
    }

    public void setPointExpiryDate(String pointExpiryDate) {
        this.pointExpiryDate = pointExpiryDate;
    }

    public int getSchoolStatus() {
        return schoolStatus;
    }

    public void setSchoolStatus(int schoolStatus) {
        this.schoolStatus = schoolStatus;
    }

    public String getPaper_logo() {
        return paper_logo;
    }

    public void setPaper_logo(String paper_logo) {
        this.paper_logo = paper_logo;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }

    public String getPaper_subtitle() {
        return paper_subtitle;
    }

    public void setPaper_subtitle(String paper_subtitle) {
        this.paper_subtitle = paper_subtitle;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public String getSchoolEmail() {
        return schoolEmail;
    }

    public void setSchoolEmail(String schoolEmail) {
        this.schoolEmail = schoolEmail;
    }

    public String getSchoolOtherMobile() {
        return schoolOtherMobile;
    }

    public void setSchoolOtherMobile(String schoolOtherMobile) {
        this.schoolOtherMobile = schoolOtherMobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns 0 for an absent is_delete, the same as an explicit 0.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getDeleteReson() {
        return deleteReson;
    }

    public void setDeleteReson(String deleteReson) {
        this.deleteReson = deleteReson;
    }

    /**
     * Returns the auth_token value as decoded; it is independent of getToken, which reads the
     * token key.
     */
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
