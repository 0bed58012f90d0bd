/*
 * Describes one advertisement as Gson reads it from JSON. It holds the ad's content, media and
 * link fields, a WhatsApp number and message, a display window and city, and counters for opens
 * and clicks. Each field maps to the exact key string in its @SerializedName, and the accessors
 * only read and write the fields.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {



    /**
     * The ad's own id, a long that reads as 0 when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Gson matches keys letter for letter, so this key and the whatspp keys below must stay
     * spelled as the JSON sends them; the Java names can change freely.
     */
    @SerializedName("advetiser_id")
    @Expose
    private long advetiserId;

    @SerializedName("ad_title")
    @Expose
    private String adTitle;
    @SerializedName("ad_description")
    @Expose
    private String adDescription;
    /**
     * Image, video and link are plain strings; nothing here checks that they are valid URLs or
     * that any one of them is present.
     */
    @SerializedName("ad_image")
    @Expose
    private String adImage;
    @SerializedName("ad_video")
    @Expose
    private String adVideo;
    @SerializedName("ad_link")
    @Expose
    private String adLink;
    @SerializedName("whatspp_no")
    @Expose
    private String whatsppNo;
    @SerializedName("whatspp_message")
    @Expose
    private String whatsppMessage;
    /**
     * The display window is two raw date strings; nothing here compares them to the current date
     * or checks that fromDate comes before toDate.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("ad_city")
    @Expose
    private String adCity;
    /**
     * The counters are longs, so a missing key reads as 0 and each holds whatever the JSON
     * reported; nothing here increments them.
     */
    @SerializedName("ad_total_open")
    @Expose
    private long adTotalOpen;
    @SerializedName("ad_total_click")
    @Expose
    private long adTotalClick;
    @SerializedName("ad_total_whatspp_click")
    @Expose
    private long adTotalWhatsppClick;
    /**
     * The ad type is a free string with no fixed set of values here.
     */
    @SerializedName("ad_type")
    @Expose
    private String adType;
    /**
     * Status is an int while the other numeric fields are longs, so a JSON value beyond the int
     * range fails to parse here.
     */
    @SerializedName("ad_status")
    @Expose
    private int adStatus;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
    public long getAdvetiserId() {
        return advetiserId;
    }

    public void setAdvetiserId(long advetiserId) {
        this.advetiserId = advetiserId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getAdVideo() {
        return adVideo;
    }

    public void setAdVideo(String adVideo) {
        this.adVideo = adVideo;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adlink) {
        this.adLink = adlink;
    }

    public String getWhatsppNo() {
        return whatsppNo;
    }

    public void setWhatsppNo(String whatsppNo) {
        this.whatsppNo = whatsppNo;
    }

    public String getWhatsppMessage() {
        return whatsppMessage;
    }

    public void setWhatsppMessage(String whatsppMessage) {
        this.whatsppMessage = whatsppMessage;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getAdCity() {
        return adCity;
    }

    public void setAdCity(String adCity) {
        this.adCity = adCity;
    }

    public long getAdTotalOpen() {
        return adTotalOpen;
    }

    public void setAdTotalOpen(long adTotalOpen) {
        this.adTotalOpen = adTotalOpen;
    }

    public long getAdTotalClick() {
        return adTotalClick;
    }

    public void setAdTotalClick(long adTotalClick) {
        this.adTotalClick = adTotalClick;
    }

    public long getAdTotalWhatsppClick() {
        return adTotalWhatsppClick;
    }

    public void setAdTotalWhatsppClick(long adTotalWhatsppClick) {
        this.adTotalWhatsppClick = adTotalWhatsppClick;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

}
