/*
 * Carries one score record filled by Gson from JSON, using the keys named in each @SerializedName.
 * It mixes the score itself (question counts, obtained mark, total score, negative mark, time)
 * with display data joined onto the row: user, standard, subject with its logo and three colours,
 * quiz title and student details. Every accessor is a plain read or write with no validation or
 * conversion. The numeric, text and decimal types chosen below therefore decide how callers must
 * parse and compare each value.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardDataModel {

    /**
     * Ids are primitive longs, so a key missing from the JSON leaves 0, and a caller cannot tell
     * that apart from an id of 0.
     */
    @SerializedName("score_id")
    @Expose
    private long scoreId;
    @SerializedName("user_id")
    @Expose
    private long userId;
    @SerializedName("subject_id")
    @Expose
    private long subjectId;
    @SerializedName("chapter_id")
    @Expose
    private long chapterId;
    /**
     * Separate ids for a test, a quiz competition and a school quiz sit side by side. The class
     * keeps all three and does not decide which one applies.
     */
    @SerializedName("mcq_test_id")
    @Expose
    private long mcqTestId;
    @SerializedName("quiz_competition_id")
    @Expose
    private long quizCompetitionId;
    @SerializedName("school_quiz_id")
    @Expose
    private long schoolQuizId;
    /**
     * Question counts are ints, and nothing here checks that right, wrong and skipped add up to
     * the total. Total 10 with 6 right, 3 wrong and 1 skipped is stored exactly as given, and so
     * is any inconsistent set.
     */
    @SerializedName("total_mcq")
    @Expose
    private int totalMcq;
    @SerializedName("right_mcq")
    @Expose
    private int rightMcq;
    @SerializedName("wrong_mcq")
    @Expose
    private int wrongMcq;
    @SerializedName("skip_mcq")
    @Expose
    private int skipMcq;
    /**
     * Held as one raw String; any structure inside it is left for the caller to parse.
     */
    @SerializedName("mcq_data")
    @Expose
    private String mcqData;
    @SerializedName("quiz_type")
    @Expose
    private String quizType;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_profile")
    @Expose
    private String userProfile;
    @SerializedName("std_name")
    @Expose
    private String stdName;
    @SerializedName("dev_name")
    @Expose
    private String devName;
    @SerializedName("subject_name")
    @Expose
    private String subjectName;
    @SerializedName("subject_logo")
    @Expose
    private String subjectLogo;
    /**
     * Three colour values kept as received text, with no format check.
     */
    @SerializedName("color_one")
    @Expose
    private String colorOne;
    @SerializedName("color_two")
    @Expose
    private String colorTwo;
    @SerializedName("color_three")
    @Expose
    private String colorThree;
    @SerializedName("quiz_title")
    @Expose
    private String quizTitle;
    @SerializedName("school_id")
    @Expose
    private long schoolId;
    /**
     * The JSON key is "totalscore" with no underscore, unlike the other keys. A renamed field must
     * keep this exact string, or Gson stops filling it.
     */
    @SerializedName("totalscore")
    @Expose
    private String totalScore;
    /**
     * Kept as the text the server sends; no unit or format is imposed here.
     */
    @SerializedName("test_time")
    @Expose
    private String testTime;
    /**
     * Unlike the camelCase fields, the student fields keep underscored Java names, which also
     * shape their accessor names.
     */
    @SerializedName("student_name")
    @Expose
    private String student_name;
    @SerializedName("student_rollno")
    @Expose
    private String student_rollno;
    /**
     * The annotation must match the server key "nagative_mark" letter for letter. The value stays
     * a String, so arithmetic with obtainMark needs a parse first.
     */
    @SerializedName("nagative_mark")
    @Expose
    private String nagativeMark;
    /**
     * The only decimal field: a JSON value such as 7.5 is stored as 7.5. totalScore stays text, so
     * comparing 7.5 with "10" needs Double.parseDouble on the latter first.
     */
    @SerializedName("obtain_mark")
    @Expose
    private double obtainMark;

    public long getScoreId() {
        return scoreId;
    }

    public void setScoreId(long scoreId) {
        this.scoreId = scoreId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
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

    public long getMcqTestId() {
        return mcqTestId;
    }

    public void setMcqTestId(long mcqTestId) {
        this.mcqTestId = mcqTestId;
    }

    public long getQuizCompetitionId() {
        return quizCompetitionId;
    }

    public void setQuizCompetitionId(long quizCompetitionId) {
        this.quizCompetitionId = quizCompetitionId;
    }

    public long getSchoolQuizId() {
        return schoolQuizId;
    }

    public void setSchoolQuizId(long schoolQuizId) {
        this.schoolQuizId = schoolQuizId;
    }

    public int getTotalMcq() {
        return totalMcq;
    }

    public void setTotalMcq(int totalMcq) {
        this.totalMcq = totalMcq;
    }

    public int getRightMcq() {
        return rightMcq;
    }

    public void setRightMcq(int rightMcq) {
        this.rightMcq = rightMcq;
    }

    public int getWrongMcq() {
        return wrongMcq;
    }

    public void setWrongMcq(int wrongMcq) {
        this.wrongMcq = wrongMcq;
    }

    public int getSkipMcq() {
        return skipMcq;
    }

    public void setSkipMcq(int skipMcq) {
        this.skipMcq = skipMcq;
    }

    public String getMcqData() {
        return mcqData;
    }

    public void setMcqData(String mcqData) {
        this.mcqData = mcqData;
    }

    public String getQuizType() {
        return quizType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public void setSubjectLogo(String subjectLogo) {
        this.subjectLogo = subjectLogo;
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

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_rollno() {
        return student_rollno;
    }

    public void setStudent_rollno(String student_rollno) {
        this.student_rollno = student_rollno;
    }

    public String getNagativeMark() {
        return nagativeMark;
    }

    public void setNagativeMark(String nagativeMark) {
        this.nagativeMark =  nagativeMark;
    }

    public double getObtainMark() {
        return obtainMark;
    }

    public void setObtainMark(double obtainMark) {
        this.obtainMark = obtainMark;
    }
}
