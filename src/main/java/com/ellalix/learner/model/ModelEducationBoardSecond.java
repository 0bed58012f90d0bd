/*
 * Holds display data for one education-board choice that is built in code through its constructors
 * rather than parsed from JSON. It stores names, an int background image and a selection flag.
 * Either constructor fills it, and setters then change any field in place.
 */
package com.ellalix.learner.model;

public class ModelEducationBoardSecond {

    String strEducationName;
    String strBoardName;
    /**
     * Stored as an int and passed through unchanged.
     */
    int bgImage;
    String strStandartName;
    String strStandartDescription;
    boolean btnIsSelect;

    /**
     * Full constructor: fills every field, including the standard name, the description and the
     * initial selection state.
     */
    public ModelEducationBoardSecond(String strEducationName, String strBoardName, int bgImage, String strStandartName, String strStandartDescription, boolean btnIsSelect) {
        this.strEducationName = strEducationName;
        this.strStandartName=strStandartName;
        this.strStandartDescription=strStandartDescription;
        this.btnIsSelect=btnIsSelect;
        this.bgImage = bgImage;
        this.strBoardName = strBoardName;
    }

    public String getStrStandartName() {
        return strStandartName;
    }

    public void setStrStandartName(String strStandartName) {
        this.strStandartName = strStandartName;
    }

    public String getStrStandartDescription() {
        return strStandartDescription;
    }

    public void setStrStandartDescription(String strStandartDescription) {
        this.strStandartDescription = strStandartDescription;
    }

    public boolean getBtnIsSelect() {
        return btnIsSelect;
    }

    public void setBtnIsSelect(boolean btnIsSelect) {
        this.btnIsSelect = btnIsSelect;
    }

    /**
     * Short constructor: only the education name, board name and image are set. The standard name
     * and description stay null, and btnIsSelect stays false until a setter runs.
     */
    public ModelEducationBoardSecond(String strEducationName, String strBoardName, int bgImage) {
        this.strEducationName = strEducationName;
        this.bgImage = bgImage;
        this.strBoardName = strBoardName;
    }

    public int getBgImage() {
        return bgImage;
    }

    public void setBgImage(int bgImage) {
        this.bgImage = bgImage;
    }

    public String getStrEducationName() {
        return strEducationName;
    }

    public void setStrEducationName(String strEducationName) {
        this.strEducationName = strEducationName;
    }

    public String getStrBoardName() {
        return strBoardName;
    }

    public void setStrBoardName(String strBoardName) {
        this.strBoardName = strBoardName;
    }
}
