/*
 * Public fields hold a name, an int image and two color strings.
 */
package com.ellalix.learner.model;

public class PartnerOptionModel {
    public String name;
    public int image;
    public String colorOne, colorTwo;
}
