/*
 * Gson target for one transaction entry: type, amount prefix, transaction and wallet amounts,
 * title, detail, user name and creation date, each read through a getter. Text fields keep the
 * reply's raw text, created_date included, and read null when their key is absent.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionModel {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("amount_prefix")
    @Expose
    private String amountPrefix;
    /**
     * JSON numbers map to double, so an amount of 150 reads 150.0 and a missing amount reads 0.0.
     * The sign or prefix arrives separately, in amountPrefix.
     */
    @SerializedName("transaction_amount")
    @Expose
    private double transactionAmount;
    @SerializedName("wallet_amount")
    @Expose
    private double wallet_amount;
    @SerializedName("transaction_title")
    @Expose
    private String transaction_title;
    @SerializedName("transaction_detail")
    @Expose
    private String transactionDetail;
    @SerializedName("user_name")
    @Expose
    private String user_name;
    @SerializedName("created_date")
    @Expose
    private String createdDate;

    public String getType() {
        return type;
    }

    public String getAmountPrefix() {
        return amountPrefix;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public double getWallet_amount() {
        return wallet_amount;
    }

    public String getTransaction_title() {
        return transaction_title;
    }

    public String getTransactionDetail() {
        return transactionDetail;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
