/*
 * Models one purchasable offer that bundles subjects for a standard. Gson fills it from JSON and
 * parses the subject list into SubjectModel objects. Besides the annotated fields it has three
 * unannotated ones: a purchase flag, an order id and a currency. Accessors only read and write
 * fields, and prices, dates and colours are stored as received without checks.
 */
package com.ellalix.learner.model;

import com.ellalix.learner.SubjectModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferModel {


    @SerializedName("offer_id")
    @Expose
    private long offerId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    @SerializedName("offer_name")
    @Expose
    private String offerName;
    /**
     * Subject ids come as one String while subjectList holds parsed objects, and nothing here
     * keeps the two in step.
     */
    @SerializedName("subject_ids")
    @Expose
    private String subjectIds;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("offer_language")
    @Expose
    private String offerLanguage;
    @SerializedName("color_one")
    @Expose
    private String colorOne;
    @SerializedName("color_two")
    @Expose
    private String colorTwo;
    @SerializedName("color_three")
    @Expose
    private String colorThree;
    @SerializedName("offer_status")
    @Expose
    private long offerStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Starts as null and stays null when the key is absent, so iterate only after a null check.
     * Gson fills it with SubjectModel elements because the field's generic type is declared.
     */
    @SerializedName("subject_list")
    @Expose
    private List<SubjectModel> subjectList = null;
    private boolean is_offer_purchase;
    @SerializedName("board_name")
    @Expose
    private String board_name;
    @SerializedName("std_name")
    @Expose
    private String std_name;
    /**
     * Expiry and validity dates are raw Strings; no comparison with the current time happens in
     * this class.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiry_date;
    @SerializedName("offer_valid_date")
    @Expose
    private String offer_valid_date;
    @SerializedName("google_pay_purchase_id")
    @Expose
    private String google_pay_purchase_id;
    /**
     * Offer price and selling price are separate doubles, and the class computes no discount from
     * them. Values of 499.0 and 299.0 are stored as given, and any difference is left to callers.
     */
    @SerializedName("offer_price")
    @Expose
    private double offerPrice;
    @SerializedName("selling_price")
    @Expose
    private double sellingPrice;
    /**
     * Public and unannotated, so it can be set directly or through setOrder_id. The same Gson rule
     * as for is_offer_purchase decides whether it is read from or written to JSON.
     */
    public String order_id;
    /**
     * Same arrangement as order_id: a public field with a setter, no annotations, and null until
     * assigned.
     */
    public String currency;

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOfferLanguage() {
        return offerLanguage;
    }

    public void setOfferLanguage(String offerLanguage) {
        this.offerLanguage = offerLanguage;
    }

    public String getColorOne() {
        return colorOne;
    }

    public void setColorOne(String colorOne) {
        this.colorOne = colorOne;
    }

    public String getColorTwo() {
        return colorTwo;
    }

    public void setColorTwo(String colorTwo) {
        this.colorTwo = colorTwo;
    }

    public String getColorThree() {
        return colorThree;
    }

    public void setColorThree(String colorThree) {
        this.colorThree = colorThree;
    }

    public long getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(long offerStatus) {
        this.offerStatus = offerStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<SubjectModel> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<SubjectModel> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * Both getIs_offer_purchase and isIs_offer_purchase return this same field, so either can be
     * used and they never disagree.
     */
    public boolean getIs_offer_purchase() {
        return is_offer_purchase;
    }

    public void setIs_offer_purchase(boolean is_offer_purchase) {
        this.is_offer_purchase = is_offer_purchase;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public String getStd_name() {
        return std_name;
    }

    public void setStd_name(String std_name) {
        this.std_name = std_name;
    }

    public boolean isIs_offer_purchase() {
        return is_offer_purchase;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getOffer_valid_date() {
        return offer_valid_date;
    }

    public void setOffer_valid_date(String offer_valid_date) {
        this.offer_valid_date = offer_valid_date;
    }

    public String getGoogle_pay_purchase_id() {
        return google_pay_purchase_id;
    }

    public void setGoogle_pay_purchase_id(String google_pay_purchase_id) {
        this.google_pay_purchase_id = google_pay_purchase_id;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
