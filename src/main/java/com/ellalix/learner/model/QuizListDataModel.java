/*
 * Holds one quiz or test entry as Gson reads it from JSON, together with its nested list of
 * questions and the score and result figures that come with it. Each field carries @Expose and
 * @SerializedName, so Gson maps snake_case JSON keys onto camelCase fields, and the nested
 * "question_list" array is parsed into QuizQuestionModel objects. The objects share no state and
 * need no call order. Every getter and setter reads or writes its own field directly, except
 * getTestTime, which falls back to a fixed time when none was received.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson can build this class through its implicit no-argument constructor, so a JSON key that is
 * absent leaves its field at the Java default: 0 for numbers, false for booleans, null for strings
 * and the list.
 */
public class QuizListDataModel {
    @Expose
    @SerializedName("quiz_id")
    private long quizId;
    /**
     * This flag is an int, so the JSON value must be a number. A JSON true or false under
     * "is_paid" would make Gson throw while parsing.
     */
    @Expose
    @SerializedName("is_paid")
    private int isPaid;
    @Expose
    @SerializedName("test_point")
    private double testPoint;
    @Expose
    @SerializedName("test_price")
    private double testPrice;
    @Expose
    @SerializedName("user_id")
    private long userId;
    @Expose
    @SerializedName("school_id")
    private long schoolId;
    @Expose
    @SerializedName("chapter_id")
    private long chapterId;
    /**
     * This comma-style list of ids is kept as raw text beside the single chapterId; this class
     * never parses it or checks it against chapterId.
     */
    @Expose
    @SerializedName("chapter_ids")
    private String chapterIds;
    @Expose
    @SerializedName("quiz_title")
    private String quizTitle;
    @Expose
    @SerializedName("quiz_detail")
    private String quizDetail;
    @Expose
    @SerializedName("board_id")
    private long boardId;
    @Expose
    @SerializedName("std_id")
    private long stdId;
    @Expose
    @SerializedName("dev_id")
    private long devId;
    @Expose
    @SerializedName("subject_id")
    private long subjectId;
    @Expose
    @SerializedName("total_mcq")
    private long totalMcq;
    /**
     * This count is an int and is separate from totalMcq, which is a long read from "total_mcq";
     * the class does not keep the two in step.
     */
    @Expose
    @SerializedName("test_total_mcq")
    private int testTotalMcq;
    @Expose
    @SerializedName("total_mark")
    private int totalMark;
    @Expose
    @SerializedName("test_minute")
    private int testMinute;
    /**
     * Dates and times are kept as the raw strings the server sends. No parsing or format check
     * happens here, so any comparison or display formatting is left to the caller.
     */
    @Expose
    @SerializedName("test_date")
    private String testDate;
    @Expose
    @SerializedName("test_end_date")
    private String testEndDate;
    /**
     * This may stay null if "test_time" is absent or null; getTestTime hides that from callers by
     * returning a default.
     */
    @Expose
    @SerializedName("test_time")
    private String testTime;
    @Expose
    @SerializedName("test_join_code")
    private String testJoinCode;
    @Expose
    @SerializedName("total_participate")
    private int totalParticipate;
    /**
     * Question ids arrive as one string and are not split here, unlike question_list, which Gson
     * parses into objects.
     */
    @Expose
    @SerializedName("question_ids")
    private String questionIds;
    @Expose
    @SerializedName("test_type")
    private String testType;
    @Expose
    @SerializedName("quiz_type")
    private String quizType;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("quiz_status")
    private int quizStatus;
    @Expose
    @SerializedName("sequence")
    private int sequence;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("teacher_name")
    private String teacherName;

    @Expose
    @SerializedName("std_name")
    private String stdName;

    @Expose
    @SerializedName("subject_name")
    private String subjectName;
    @Expose
    @SerializedName("dev_name")
    private String devName;

    /**
     * This field is a boolean, so the JSON must carry true or false (Gson also accepts the strings
     * "true" and "false"). A numeric 0 or 1 under "is_played" would fail to parse, the opposite of
     * the int flags such as isPaid.
     */
    @Expose
    @SerializedName("is_played")
    private boolean isPlayed;

    @Expose
    @SerializedName("subject_logo")
    private String subjectLogo;
    @Expose
    @SerializedName("color_one")
    private String colorOne;
    @Expose
    @SerializedName("color_two")
    private String colorTwo;
    @Expose
    @SerializedName("color_three")
    private String colorThree;

    @Expose
    @SerializedName("mcq_test_id")
    private long mcqTestId;

    @Expose
    @SerializedName("sem_id")
    private long semId;

    @Expose
    @SerializedName("mcq_test_title")
    private String mcqTestTitle;

    @Expose
    @SerializedName("mcq_test_detail")
    private String mcqTestDetail;

    @Expose
    @SerializedName("mcq_test_status")
    private int mcqTestStatus;

    @Expose
    @SerializedName("sem_name")
    private String semName;

    /**
     * This stays null when "question_list" is missing from the JSON, so callers must null-check it
     * before iterating. Each element is built by Gson from QuizQuestionModel's own annotations.
     */
    @Expose
    @SerializedName("question_list")
    private List<QuizQuestionModel> list_quiz_questions = null;

    @Expose
    @SerializedName("student_name")
    private String student_name;

    @Expose
    @SerializedName("student_rollno")
    private String student_rollno;

    @Expose
    @SerializedName("score_id")
    private long scoreId;

    /**
     * Right, wrong and skipped counts are stored independently. Nothing here checks that they add
     * up to totalMcq or testTotalMcq.
     */
    @Expose
    @SerializedName("right_mcq")
    private long right_mcq;

    @Expose
    @SerializedName("wrong_mcq")
    private long wrong_mcq;

    @Expose
    @SerializedName("skip_mcq")
    private long skip_mcq;

    @Expose
    @SerializedName("mcq_data")
    private String mcqData;

    /**
     * The String form under "nagative_mark" sits alongside the int flag isNagativeMark and the
     * double nagativeMarkValue. The class does not derive any of these from the others.
     */
    @Expose
    @SerializedName("nagative_mark")
    private String nagativeMark;

     @Expose
     @SerializedName("school_name")
     private String schoolName;

     @Expose
     @SerializedName("is_test_given")
    private boolean isTestGiven;

     @Expose
     @SerializedName("is_user_paid")
     private  boolean isUserPaid;

     /**
      * The obtained mark is a double, so fractional marks such as 7.5 keep their fraction.
      */
     @Expose
    @SerializedName("obtain_mark")
    private double obtainMark;

    @Expose
    @SerializedName("is_nagative_mark")
    private int isNagativeMark;

    @Expose
    @SerializedName("nagative_mark_value")
    private double nagativeMarkValue;

    @Expose
    @SerializedName("quiz_competition_id")
    private long quizCompetitionId;

    @Expose
    @SerializedName("school_quiz_id")
    private long schoolQuizId;

    @Expose
    @SerializedName("test_end_time")
    private String testEndTime;

    public long getQuizId() {
        return quizId;
    }

    public void setQuizId(long quizId) {
        this.quizId = quizId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public long getBoardId() {
        return boardId;
    }

    public void setBoardId(long boardId) {
        this.boardId = boardId;
    }

    public long getStdId() {
        return stdId;
    }

    public void setStdId(long stdId) {
        this.stdId = stdId;
    }

    public long getDevId() {
        return devId;
    }

    public void setDevId(long devId) {
        this.devId = devId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getChapterIds() {
        return chapterIds;
    }

    public void setChapterIds(String chapterIds) {
        this.chapterIds = chapterIds;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    public String getQuizDetail() {
        return quizDetail;
    }

    public void setQuizDetail(String quizDetail) {
        this.quizDetail = quizDetail;
    }

    public int getTestTotalMcq() {
        return testTotalMcq;
    }

    public void setTestTotalMcq(int testTotalMcq) {
        this.testTotalMcq = testTotalMcq;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(int totalMark) {
        this.totalMark = totalMark;
    }

    public int getTestMinute() {
        return testMinute;
    }

    public void setTestMinute(int testMinute) {
        this.testMinute = testMinute;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getTestEndDate() {
        return testEndDate;
    }

    public void setTestEndDate(String testEndDate) {
        this.testEndDate = testEndDate;
    }

    public String getTestTime() {
        // When no time was received, the getter returns the literal "07:30 PM" but leaves the
        // field null. A serialized copy of this object therefore still has no test_time. For
        // example, JSON without "test_time" gives getTestTime() == "07:30 PM" while the stored
        // value stays null.
        return (testTime == null ? "07:30 PM" : testTime);
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public int getTotalParticipate() {
        return totalParticipate;
    }

    public void setTotalParticipate(int totalParticipate) {
        this.totalParticipate = totalParticipate;
    }

    public String getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(String questionIds) {
        this.questionIds = questionIds;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getTestJoinCode() {
        return testJoinCode;
    }

    public void setTestJoinCode(String testJoinCode) {
        this.testJoinCode = testJoinCode;
    }

    /**
     * Returns the raw numeric paid flag. It is independent of isUserPaid, which is a separate
     * boolean read from "is_user_paid".
     */
    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public double getTestPrice() {
        return testPrice;
    }

    public void setTestPrice(double testPrice) {
        this.testPrice = testPrice;
    }

    public double getTestPoint() {
        return testPoint;
    }

    public void setTestPoint(double testPoint) {
        this.testPoint = testPoint;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }


    public int getQuizStatus() {
        return quizStatus;
    }

    public void setQuizStatus(int quizStatus) {
        this.quizStatus = quizStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * This uses the JavaBean boolean getter form "isX", so frameworks that use bean properties see
     * this as a property named "played".
     */
    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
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

    public long getMcqTestId() {
        return mcqTestId;
    }

    public void setMcqTestId(long mcqTestId) {
        this.mcqTestId = mcqTestId;
    }

    public long getSemId() {
        return semId;
    }

    public void setSemId(long semId) {
        this.semId = semId;
    }

    public String getMcqTestTitle() {
        return mcqTestTitle;
    }

    public void setMcqTestTitle(String mcqTestTitle) {
        this.mcqTestTitle = mcqTestTitle;
    }

    public String getMcqTestDetail() {
        return mcqTestDetail;
    }

    public void setMcqTestDetail(String mcqTestDetail) {
        this.mcqTestDetail = mcqTestDetail;
    }

    public int getMcqTestStatus() {
        return mcqTestStatus;
    }

    public void setMcqTestStatus(int mcqTestStatus) {
        this.mcqTestStatus = mcqTestStatus;
    }

    public String getSemName() {
        return semName;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing questions
     * through the result changes this object's list.
     */
    public List<QuizQuestionModel> getList_quiz_questions() {
        return list_quiz_questions;
    }

    /**
     * Stores the given list by reference; later changes the caller makes to that list show up
     * here, and passing null brings back the absent-list state.
     */
    public void setList_quiz_questions(List<QuizQuestionModel> list_quiz_questions) {
        this.list_quiz_questions = list_quiz_questions;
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

    public long getScoreId() {
        return scoreId;
    }

    public void setScoreId(long scoreId) {
        this.scoreId = scoreId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getTotalMcq() {
        return totalMcq;
    }

    public void setTotalMcq(long totalMcq) {
        this.totalMcq = totalMcq;
    }

    public long getRightMcq() {
        return right_mcq;
    }

    public void setRightMcq(long right_mcq) {
        this.right_mcq = right_mcq;
    }

    public long getWrongMcq() {
        return wrong_mcq;
    }

    public void setWrongMcq(long wrong_mcq) {
        this.wrong_mcq = wrong_mcq;
    }

    public long getSkipMcq() {
        return skip_mcq;
    }

    public void setSkipMcq(long skip_mcq) {
        this.skip_mcq = skip_mcq;
    }

    public String getNagativeMark() {
        return nagativeMark;
    }

    public void setNagativeMark(String nagativeMark) {
        this.nagativeMark = nagativeMark;
    }

    public String getMcqData() {
        return mcqData;
    }

    public void setMcqData(String mcqData) {
        this.mcqData = mcqData;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public boolean isTestGiven() {
        return isTestGiven;
    }

    /**
     * Setting this only changes the in-memory object; it takes effect on the server only if the
     * caller sends the object back.
     */
    public void setTestGiven(boolean testGiven) {
        isTestGiven = testGiven;
    }

    public boolean isUserPaid() {
        return isUserPaid;
    }

    public void setUserPaid(boolean userPaid) {
        isUserPaid = userPaid;
    }

    public double getObtainMark() {
        return obtainMark;
    }

    public void setObtainMark(double obtainMark) {
        this.obtainMark = obtainMark;
    }

    /**
     * Returns the negative-marking flag as received. The class does not apply nagativeMarkValue to
     * obtainMark itself.
     */
    public int getIsNagativeMark() {
        return isNagativeMark;
    }

    public void setIsNagativeMark(int isNagativeMark) {
        this.isNagativeMark = isNagativeMark;
    }

    public double getNagativeMarkValue() {
        return nagativeMarkValue;
    }

    public void setNagativeMarkValue(double nagativeMarkValue) {
        this.nagativeMarkValue = nagativeMarkValue;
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

    public String getQuizType() {
        return quizType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public String getTestEndTime() {
        return testEndTime;
    }

    public void setTestEndTime(String testEndTime) {
        this.testEndTime = testEndTime;
    }
}
