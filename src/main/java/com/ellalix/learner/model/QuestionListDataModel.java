/*
 * Holds one question entry parsed by Gson, plus extra fields that are never mapped from JSON and
 * keep their initial values until their setters run. Two getters do more than read. getQuestion
 * strips a wrapping paragraph tag and writes the result back into the field, and getSection
 * replaces null or empty with "NONE". The other accessors pass values through unchanged. The
 * mapped mark is a String, while typeId and the selection flag are set only from code.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionListDataModel {
    @SerializedName("question_id")
    @Expose
    private long questionId;
    @SerializedName("question_title")
    @Expose
    private String question;
    @SerializedName("chapter_title")
    @Expose
    private String chapterName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("question_mark")
    @Expose
    private String questionMark;
    @SerializedName("question_type")
    @Expose
    private String questionType;

    boolean isQuestionSelected=false;

    String or_que_id="0";
    private String optional="N";
    String section="NONE";

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * The trimmed text is stored back into question, so each call can strip another layer. For
     * example, "<p><p>x</p></p>" reads as "<p>x</p>" on the first call and "x" on the second.
     */
    public String getQuestion() {
        if (question != null && !question.isEmpty()) {

            // strips one enclosing <p>...</p> pair and keeps the stripped text
            if(question.startsWith("<p>") && question.endsWith("</p>")){
                // replaceFirst takes a regex, but "<p>" has no special characters, and startsWith
                // guarantees the first match is the leading tag. "<p>What?</p>" becomes
                // "What?</p>".
                question=question.replaceFirst("<p>", "");
                // This cuts the four characters of "</p>". The shortest text that passes both
                // checks is "<p></p>", which ends as "", so the length never goes below 4.
                question=question.substring(0,question.length() - 4);
            }


            return question;
        }
        // Null and empty both read as "", but a null field stays null.
        return "";
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionMark() {
        return questionMark;
    }

    public void setQuestionMark(String questionMark) {
        this.questionMark = questionMark;
    }

    public String getOr_que_id() {
        return or_que_id;
    }

    public void setOr_que_id(String or_que_id) {
        this.or_que_id = or_que_id;
    }

    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    /**
     * A null or empty section reads as "NONE", the same as the initial value, so setSection(null)
     * cannot be told apart from never setting it.
     */
    public String getSection() {

        if(section==null || section.isEmpty()){
            return "NONE";
        }

        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }


    public boolean isQuestionSelected() {
        return isQuestionSelected;
    }

    public void setQuestionSelected(boolean questionSelected) {
        isQuestionSelected = questionSelected;
    }

    /**
     * The mark total is kept as the text "0.0" by default; callers parse it if they need
     * arithmetic.
     */
    String totalmarkCount="0.0";

    public String getTotalmarkCount() {
        return totalmarkCount;
    }

    public void setTotalmarkCount(String totalmarkCount) {
        this.totalmarkCount = totalmarkCount;
    }

    /**
     * This id stays 0 unless setTypeId is called, because no JSON key feeds it.
     */
    long typeId=0;

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
