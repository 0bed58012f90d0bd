package com.ellalix.learner.model;

/**
 * One teacher-dashboard tile: a label, an icon and the two colours of its background gradient.
 */
public class DashboardModel {

    private final String name;
    private final int image;
    private final String color1;
    private final String color2;

    public DashboardModel(String name, int image, String color1, String color2) {
        this.name = name;
        this.image = image;
        this.color1 = color1;
        this.color2 = color2;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }
}
