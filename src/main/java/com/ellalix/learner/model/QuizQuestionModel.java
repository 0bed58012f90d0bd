/*
 * Holds one multiple-choice question read from JSON, plus answer state kept on the client while a
 * user works through a quiz. Annotated fields are filled by Gson from snake_case keys. The fields
 * with no annotation (section, is_skip, is_right, is_selected, user_answer, or_que_id, optional,
 * isQuestionSelected, totalmarkCount) start at their initializers and are changed through setters.
 * The question, option and right-answer getters strip a single surrounding <p>…</p> pair and write
 * the stripped text back into the field. The first read therefore changes the stored value, and a
 * null or empty value reads as "".
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizQuestionModel {

    String section;

    @Expose
    @SerializedName("mcq_id")
    private long mcqId;
    @Expose
    @SerializedName("chapter_id")
    private long chapterId;
    @Expose
    @SerializedName("mcq_test_id")
    private long mcqTestId;
    @Expose
    @SerializedName("mcq_question")
    private String mcqQuestion;
    @Expose
    @SerializedName("mcq_option1")
    private String mcqOption1;
    @Expose
    @SerializedName("mcq_option2")
    private String mcqOption2;
    @Expose
    @SerializedName("mcq_option3")
    private String mcqOption3;
    @Expose
    @SerializedName("mcq_option4")
    private String mcqOption4;
    @Expose
    @SerializedName("mcq_right_answer")
    private String mcqRightAnswer;
    @Expose
    @SerializedName("mcq_explaination")
    private String mcqExplaination;
    @Expose
    @SerializedName("is_lock")
    private int isLock;
    @Expose
    @SerializedName("is_web")
    private int isWeb;
    @Expose
    @SerializedName("is_web_lock")
    private int isWebLock;
    @Expose
    @SerializedName("sequence")
    private int sequence;
    @Expose
    @SerializedName("mcq_status")
    private int mcqStatus;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("chapter_title")
    private String chapterTitle;

    /**
     * A question starts out counted as skipped and not right. The answer flow must flip these
     * through the setters for scoring to see an answer.
     */
    public boolean is_skip = true;
    public boolean is_right = false;
     public boolean is_selected=false;
    /**
     * Defaults to 0 until setUser_answer records a choice.
     */
    public int user_answer=0;

    @Expose
    @SerializedName("subject_name")
    private String subjectName;

    /**
     * These defaults are strings rather than numbers or booleans, so callers compare them as text,
     * for example optional against "N".
     */
    String or_que_id = "0";

    private String optional="N";

    boolean isQuestionSelected = false;
    /**
     * The mark total is held as a string that starts at "0.0". Any arithmetic needs parsing by the
     * caller.
     */
    String totalmarkCount = "0.0";

    public long getMcqId() {
        return mcqId;
    }

    public void setMcqId(long mcqId) {
        this.mcqId = mcqId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getMcqTestId() {
        return mcqTestId;
    }

    public void setMcqTestId(long mcqTestId) {
        this.mcqTestId = mcqTestId;
    }

    public String getMcqQuestion() {
        // Only values that start with exactly "<p>" and end with "</p>" are changed. For "<p>What
        // is 2+2?</p>", replaceFirst removes the leading tag to give "What is 2+2?</p>", then the
        // substring drops the last four characters to give "What is 2+2?". Because the result is
        // stored back, a value wrapped twice loses one layer per call. A tag with attributes, such
        // as "<p class=x>", is left as is.
        if (mcqQuestion != null && !mcqQuestion.isEmpty()) {
            if (mcqQuestion.startsWith("<p>") && mcqQuestion.endsWith("</p>")) {
                mcqQuestion = mcqQuestion.replaceFirst("<p>", "");
                mcqQuestion = mcqQuestion.substring(0, mcqQuestion.length() - 4);
            }
            return mcqQuestion;
        } else {
            // A null or empty question reads as "" so display code never receives null, but the
            // field itself stays null.
            return "";
        }
    }

    public void setMcqQuestion(String mcqQuestion) {
        this.mcqQuestion = mcqQuestion;
    }

    public String getMcqOption1() {
        // Options use the same one-layer <p> stripping and write-back as the question text.
        if (mcqOption1 != null && !mcqOption1.isEmpty()) {
            if (mcqOption1.startsWith("<p>") && mcqOption1.endsWith("</p>")) {
                mcqOption1 = mcqOption1.replaceFirst("<p>", "");
                mcqOption1 = mcqOption1.substring(0, mcqOption1.length() - 4);
            }
            return mcqOption1;
        } else {
            return "";
        }
    }

    public void setMcqOption1(String mcqOption1) {
        this.mcqOption1 = mcqOption1;
    }

    public String getMcqOption2() {
        if (mcqOption2 != null && !mcqOption2.isEmpty()) {
            if (mcqOption2.startsWith("<p>") && mcqOption2.endsWith("</p>")) {
                mcqOption2 = mcqOption2.replaceFirst("<p>", "");
                mcqOption2 = mcqOption2.substring(0, mcqOption2.length() - 4);
            }
            return mcqOption2;
        } else {
            return "";
        }
    }

    public void setMcqOption2(String mcqOption2) {
        this.mcqOption2 = mcqOption2;
    }

    public String getMcqOption3() {
        if (mcqOption3 != null && !mcqOption3.isEmpty()) {
            if (mcqOption3.startsWith("<p>") && mcqOption3.endsWith("</p>")) {
                mcqOption3 = mcqOption3.replaceFirst("<p>", "");
                mcqOption3 = mcqOption3.substring(0, mcqOption3.length() - 4);
            }
            return mcqOption3;
        } else {
            return "";
        }
    }

    public void setMcqOption3(String mcqOption3) {
        this.mcqOption3 = mcqOption3;
    }

    public String getMcqOption4() {
        if (mcqOption4 != null && !mcqOption4.isEmpty()) {
            if (mcqOption4.startsWith("<p>") && mcqOption4.endsWith("</p>")) {
                mcqOption4 = mcqOption4.replaceFirst("<p>", "");
                mcqOption4 = mcqOption4.substring(0, mcqOption4.length() - 4);
            }
            return mcqOption4;
        } else {
            return "";
        }
    }

    public void setMcqOption4(String mcqOption4) {
        this.mcqOption4 = mcqOption4;
    }

    public String getMcqRightAnswer() {
        // The right answer is stripped the same way as the options. Comparing getMcqRightAnswer()
        // with a getMcqOptionN() value therefore compares text in the same form.
        if (mcqRightAnswer != null && !mcqRightAnswer.isEmpty()) {
            if (mcqRightAnswer.startsWith("<p>") && mcqRightAnswer.endsWith("</p>")) {
                mcqRightAnswer = mcqRightAnswer.replaceFirst("<p>", "");
                mcqRightAnswer = mcqRightAnswer.substring(0, mcqRightAnswer.length() - 4);
            }
            return mcqRightAnswer;
        } else {
            return "";
        }
    }

    public void setMcqRightAnswer(String mcqRightAnswer) {
        this.mcqRightAnswer = mcqRightAnswer;
    }

    /**
     * The explanation is returned as stored, with no <p> stripping and no null-to-"" fallback.
     */
    public String getMcqExplaination() {
        return mcqExplaination;
    }

    public void setMcqExplaination(String mcqExplaination) {
        this.mcqExplaination = mcqExplaination;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(int isWeb) {
        this.isWeb = isWeb;
    }

    public int getIsWebLock() {
        return isWebLock;
    }

    public void setIsWebLock(int isWebLock) {
        this.isWebLock = isWebLock;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getMcqStatus() {
        return mcqStatus;
    }

    public void setMcqStatus(int mcqStatus) {
        this.mcqStatus = mcqStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isIs_skip() {
        return is_skip;
    }

    public void setIs_skip(boolean is_skip) {
        this.is_skip = is_skip;
    }

    public boolean isIs_right() {
        return is_right;
    }

    public void setIs_right(boolean is_right) {
        this.is_right = is_right;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(int user_answer) {
        this.user_answer = user_answer;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * This selection flag is independent of is_selected; the class sets neither from the other.
     */
    public boolean isQuestionSelected() {
        return isQuestionSelected;
    }

    public void setQuestionSelected(boolean questionSelected) {
        isQuestionSelected = questionSelected;
    }

    public String getTotalmarkCount() {
        return totalmarkCount;
    }

    public void setTotalmarkCount(String totalmarkCount) {
        this.totalmarkCount = totalmarkCount;
    }
}
