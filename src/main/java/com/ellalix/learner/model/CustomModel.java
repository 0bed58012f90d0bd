/*
 * Holds the settings for one generated paper: semester, subject and reference ids, a chapter-id
 * string, the paper's date, name, language, difficulty, generate type and option, and a purchase
 * flag. It has no JSON annotations, so it is filled only through its setters. Most String fields
 * start as "" while difficultyType and paperLanguage start null.
 */
package com.ellalix.learner.model;

public class CustomModel {

    long semId;
    long subjectId;
    long referanceId;
    /**
     * The chapter ids are kept together as one String, starting empty; the code here does not
     * split or check it.
     */
    String chapters_ids = "";
    String paperDate = "";
    String paperName = "";
    String subjectName = "";
    String standardName = "";
    /**
     * These two have no initializer, so they are null until set, unlike the other Strings that
     * start as "".
     */
    String difficultyType;
    String paperLanguage;
    String generateType = "";
    String paperoption = "";
    /**
     * Defaults to false; read through isPurchase and written through setPurchase.
     */
    boolean isPurchase;

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getReferanceId() {
        return referanceId;
    }

    public void setReferanceId(long referanceId) {
        this.referanceId = referanceId;
    }

    public String getDifficultyType() {
        return difficultyType;
    }

    public void setDifficultyType(String difficultyType) {
        this.difficultyType = difficultyType;
    }

    public String getChapters_ids() {
        return chapters_ids;
    }

    public void setChapters_ids(String chapters_ids) {
        this.chapters_ids = chapters_ids;
    }

    public String getPaperDate() {
        return paperDate;
    }

    public void setPaperDate(String paperDate) {
        this.paperDate = paperDate;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getPaperLanguage() {
        return paperLanguage;
    }

    public void setPaperLanguage(String paperLanguage) {
        this.paperLanguage = paperLanguage;
    }

    public String getGenerateType() {
        return generateType;
    }

    public void setGenerateType(String generateType) {
        this.generateType = generateType;
    }

    public String getPaperoption() {
        return paperoption;
    }

    public void setPaperoption(String paperoption) {
        this.paperoption = paperoption;
    }

    public long getSemId() {
        return semId;
    }

    public void setSemId(long semId) {
        this.semId = semId;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    /**
     * Assigns the field directly because the parameter name does not shadow it.
     */
    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }
}
