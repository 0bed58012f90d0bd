/*
 * Plain holder whose nine fields are filled one by one through setters. Prices, hours and ids all
 * stay as text, so any arithmetic on them needs parsing first.
 */
package com.ellalix.learner.dbhelper;

/**
 * One row of the local cart_master table, columns in table order.
 */
public class CartModel {

    /**
     * The only numeric field; every other column is kept as a String.
     */
    private int cart_id;
    private String item_id;
    private String item_name;
    private String item_type;
    private String subject_name;
    private String hours;
    private String price;
    private String special_price;
    private String subject_id;

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }
}
