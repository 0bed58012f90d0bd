/*
 * Holds one question record decoded by Gson, where each @SerializedName key maps a snake_case JSON
 * field onto a member, plus a few unannotated client-side fields with defaults. The getters for
 * the title, answer and four options strip one wrapping <p>…</p> pair and write the stripped text
 * back into the field, so those fields change on read. The section and optional getters substitute
 * defaults for null or empty values. Every other accessor returns or stores its field unchanged.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionModel {

    @SerializedName("question_id")
    @Expose
    private long questionId;
    @SerializedName("type_id")
    @Expose
    private long typeId;
    @SerializedName("prakashan_id")
    @Expose
    private long prakashanId;
    /**
     * The field and its accessors keep the snake_case name, unlike the camelCase members around
     * it.
     */
    @SerializedName("prakashan_name")
    @Expose
    private String prakashan_name;
    @SerializedName("ref_id")
    @Expose
    private long refId;
    @SerializedName("std_id")
    @Expose
    private long stdId;
    @SerializedName("sem_id")
    @Expose
    private long semId;
    @SerializedName("subject_id")
    @Expose
    private long subjectId;
    @SerializedName("chapter_id")
    @Expose
    private long chapterId;
    @SerializedName("question_lines")
    @Expose
    private long questionLines;
    @SerializedName("question_title")
    @Expose
    private String questionTitle;
    @SerializedName("question_answer")
    @Expose
    private String questionAnswer;
    @SerializedName("option_one")
    @Expose
    private String optionOne;
    @SerializedName("option_two")
    @Expose
    private String optionTwo;
    @SerializedName("option_three")
    @Expose
    private String optionThree;
    @SerializedName("option_four")
    @Expose
    private String optionFour;
    @SerializedName("right_answer")
    @Expose
    private String rightAnswer;
    /**
     * The JSON key is spelled "explaination" here, so the payload must use that exact spelling for
     * this field to be filled.
     */
    @SerializedName("explaination")
    @Expose
    private String explaination;
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("question_difficulty")
    @Expose
    private String questionDifficulty;
    @SerializedName("question_status")
    @Expose
    private int questionStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("std_name")
    @Expose
    private String stdName;
    @SerializedName("sem_name")
    @Expose
    private String semName;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("chapter_name")
    @Expose
    private String chapterName;
    @SerializedName("ref_name")
    @Expose
    private String refName;

    /**
     * Filled from the "question_mark" key, not from a key matching the field name. It is kept as
     * text, and nothing in this class parses it as a number.
     */
    @SerializedName("question_mark")
    @Expose
    private String question_custom_mark;
    String section;
    boolean isQuestionSelected = false;

    @SerializedName("question_type_title")
    @Expose
    private String question_type_title;
    /**
     * Starts as the text "0.0" rather than a number, so an object that is never given a value
     * still yields a decimal string.
     */
    String totalmarkCount = "0.0";
    @SerializedName("question_heading")
    @Expose
    private String question_heading;
    @SerializedName("q_type")
    @Expose
    private String q_type;
    String or_que_id = "0";
    private String optional = "N";

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getPrakashanId() {
        return prakashanId;
    }

    public void setPrakashanId(long prakashanId) {
        this.prakashanId = prakashanId;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public long getSemId() {
        return semId;
    }

    public void setSemId(long semId) {
        this.semId = semId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getQuestionLines() {
        return questionLines;
    }

    public void setQuestionLines(long questionLines) {
        this.questionLines = questionLines;
    }


    /**
     * This int overload widens into the long field. Gson fills fields directly by reflection, so
     * these overloads only matter to code that calls the setters.
     */
    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }


    /**
     * Returns "" for a null or empty title and leaves the field as it is. When the text starts
     * with "<p>" and ends with "</p>", the method removes the leading tag and the last four
     * characters, then saves the result back, so a later call sees the stripped text. For example,
     * "<p><p>x</p></p>" becomes "<p>x</p>" on the first call and "x" on the second, and "<p></p>"
     * becomes "".
     */
    public String getQuestionTitle() {
        if (questionTitle == null || questionTitle.isEmpty()) {
            return "";
        } else if (questionTitle.startsWith("<p>") && questionTitle.endsWith("</p>")) {
            // replaceFirst treats "<p>" as a regex, but it contains no metacharacters, so it
            // removes the first literal "<p>". The startsWith check guarantees that tag sits at
            // index 0.
            questionTitle = questionTitle.replaceFirst("<p>", "");
            // The two tags cannot overlap, since "<p>" ends with '>' and "</p>" begins with '<'.
            // So after the prefix is removed, the last four characters are still "</p>", and
            // cutting by length drops exactly that tag.
            questionTitle = questionTitle.substring(0, questionTitle.length() - 4);
        }
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    /**
     * Applies the same strip-and-store as getQuestionTitle to the answer text.
     */
    public String getQuestionAnswer() {
        if (questionAnswer == null || questionAnswer.isEmpty()) {
            return "";
        } else if (questionAnswer.startsWith("<p>") && questionAnswer.endsWith("</p>")) {
            questionAnswer = questionAnswer.replaceFirst("<p>", "");
            questionAnswer = questionAnswer.substring(0, questionAnswer.length() - 4);
        }
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    /**
     * This getter and the next three option getters repeat the strip-and-store of
     * getQuestionTitle. Text that does not both start with "<p>" and end with "</p>", such as
     * "<p>a", is returned unchanged.
     */
    public String getOptionOne() {
        if (optionOne == null || optionOne.isEmpty()) {
            return "";
        } else if (optionOne.startsWith("<p>") && optionOne.endsWith("</p>")) {
            optionOne = optionOne.replaceFirst("<p>", "");
            optionOne = optionOne.substring(0, optionOne.length() - 4);
        }
        return optionOne;
    }

    public void setOptionOne(String optionOne) {
        this.optionOne = optionOne;
    }

    public String getOptionTwo() {
        if (optionTwo == null || optionTwo.isEmpty()) {
            return "";
        } else if (optionTwo.startsWith("<p>") && optionTwo.endsWith("</p>")) {
            optionTwo = optionTwo.replaceFirst("<p>", "");
            optionTwo = optionTwo.substring(0, optionTwo.length() - 4);
        }
        return optionTwo;
    }

    public void setOptionTwo(String optionTwo) {
        this.optionTwo = optionTwo;
    }

    public String getOptionThree() {
        if (optionThree == null || optionThree.isEmpty()) {
            return "";
        } else if (optionThree.startsWith("<p>") && optionThree.endsWith("</p>")) {
            optionThree = optionThree.replaceFirst("<p>", "");
            optionThree = optionThree.substring(0, optionThree.length() - 4);
        }
        return optionThree;
    }

    public void setOptionThree(String optionThree) {
        this.optionThree = optionThree;
    }

    public String getOptionFour() {
        if (optionFour == null || optionFour.isEmpty()) {
            return "";
        } else if (optionFour.startsWith("<p>") && optionFour.endsWith("</p>")) {
            optionFour = optionFour.replaceFirst("<p>", "");
            optionFour = optionFour.substring(0, optionFour.length() - 4);
        }
        return optionFour;
    }

    public void setOptionFour(String optionFour) {
        this.optionFour = optionFour;
    }

    /**
     * Unlike the option getters, this returns the value exactly as stored. An HTML-wrapped value
     * keeps its tags, and an unset value comes back as null, not "".
     */
    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getExplaination() {
        return explaination;
    }

    public void setExplaination(String explaination) {
        this.explaination = explaination;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionDifficulty() {
        return questionDifficulty;
    }

    public void setQuestionDifficulty(String questionDifficulty) {
        this.questionDifficulty = questionDifficulty;
    }

    /**
     * This int overload widens into the long field, matching setChapterId(int).
     */
    public void setQuestionLines(int questionLines) {
        this.questionLines = questionLines;
    }


    public int getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getSemName() {
        return semName;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getQuestion_custom_mark() {
        return question_custom_mark;
    }

    public void setQuestion_custom_mark(String question_custom_mark) {
        this.question_custom_mark = question_custom_mark;
    }

    /**
     * The "NONE" fallback leaves the field untouched, so this getter never returns null or empty
     * even when section was never set.
     */
    public String getSection() {
        if (section != null && !section.isEmpty()) {
            return section;
        } else {
            return "NONE";
        }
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

    public String getPrakashan_name() {
        return prakashan_name;
    }

    public void setPrakashan_name(String prakashan_name) {
        this.prakashan_name = prakashan_name;
    }

    public String getQuestion_type_title() {
        return question_type_title;
    }

    public void setQuestion_type_title(String question_type_title) {
        this.question_type_title = question_type_title;
    }

    /**
     * Returns "0.0" until setTotalmarkCount is called. Passing null replaces the default, and this
     * getter then returns null, because it applies no fallback.
     */
    public String getTotalmarkCount() {
        return totalmarkCount;
    }

    public void setTotalmarkCount(String totalmarkCount) {
        this.totalmarkCount = totalmarkCount;
    }

    public String getQuestion_heading() {
        return question_heading;
    }

    public void setQuestion_heading(String question_heading) {
        this.question_heading = question_heading;
    }

    public String getQ_type() {
        return q_type;
    }

    public void setQ_type(String q_type) {
        this.q_type = q_type;
    }

    /**
     * Reads or_que_id, which holds "0" until it is set.
     */
    public String getQuestion_or_id() {
        return or_que_id;
    }

    public void setQuestion_or_id(String or_que_id) {
        this.or_que_id = or_que_id;
    }

    /**
     * Returns "N" when optional was set to null or empty, so the result is never null. Any other
     * value passes through without a check of its content.
     */
    public String getOptional_question() {
        if (optional == null || optional.isEmpty()) {
            return "N";
        } else {
            return optional;
        }
    }

    public void setOptional_question(String optional) {
        this.optional = optional;
    }
}
