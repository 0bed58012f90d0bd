/*
 * Holds one record of question, test, video, bookmark or progress data as Gson maps it from JSON.
 * Each annotated field is bound to a snake_case key, and seven MCQ fields also accept an alternate
 * key, so two payload shapes fill the same fields. Seven text getters strip one enclosing
 * <p>...</p> pair and write the stripped text back into the field, so reading changes the stored
 * state. Eight unannotated fields hold defaults that the implicit no-argument constructor sets
 * before Gson fills anything.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralModel {
    @SerializedName("question_id")
    @Expose
    private long questionId;

    @SerializedName("user_id")
    @Expose
    private long userId;

    @SerializedName("prakashan_id")
    @Expose
    private long prakashanId;

    @SerializedName("type_id")
    @Expose
    private long typeId;

    @SerializedName("ref_id")
    @Expose
    private long refId;

    @SerializedName("board_id")
    @Expose
    private long boardId;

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

    @SerializedName("mcq_test_id")
    @Expose
    private long mcqTestId;

    /**
     * The alternate lets a payload that sends mcq_question fill the same field as question_title.
     * If one object carries both keys, Gson keeps whichever it reads last, so mixing the two
     * shapes makes the result depend on key order.
     */
    @SerializedName(value = "question_title", alternate = "mcq_question")
    @Expose
    private String questionTitle;

    @SerializedName("question_answer")
    @Expose
    private String questionAnswer;

    @SerializedName(value = "option_one", alternate = "mcq_option1")
    @Expose
    private String optionOne;

    @SerializedName(value = "option_two", alternate = "mcq_option2")
    @Expose
    private String optionTwo;

    @SerializedName(value = "option_three", alternate = "mcq_option3")
    @Expose
    private String optionThree;

    @SerializedName(value = "option_four", alternate = "mcq_option4")
    @Expose
    private String optionFour;

    /**
     * Held as an int, so the value must be a whole number, or a numeric string that Gson's int
     * parsing accepts; when the key is absent it stays 0.
     */
    @SerializedName(value = "right_answer", alternate = "mcq_right_answer")
    @Expose
    private int rightAnswer;

    /**
     * The key string and its mcq_ alternate must match the payload character for character. The
     * getter returns "-" rather than "" when no text arrived.
     */
    @SerializedName(value = "explaination", alternate = "mcq_explaination")
    @Expose
    private String explaination;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("question_type_title")
    @Expose
    private String questionTypeTitle;

    @SerializedName("type_short_title")
    @Expose
    private String questionTypeShortTitle;

    @SerializedName("question_difficulty")
    @Expose
    private String questionDifficulty;

    /**
     * Kept as a long, unlike the int flags, so Gson accepts any whole number in range here; absent
     * means 0.
     */
    @SerializedName("mcq_format_type")
    @Expose
    private long mcqFormatType;

    @SerializedName("question_mark")
    @Expose
    private String questionMark;

    @SerializedName("question_lines")
    @Expose
    private long questionLines;

    @SerializedName("audio_url")
    @Expose
    private String audioUrl;

    @SerializedName("is_lock")
    @Expose
    private int isLock;

    @SerializedName("is_web")
    @Expose
    private long isWeb;

    @SerializedName("is_web_lock")
    @Expose
    private long isWebLock;

    @SerializedName("sequence")
    @Expose
    private long sequence;

    @SerializedName("question_status")
    @Expose
    private long questionStatus;

    @SerializedName("created_date")
    @Expose
    private String createdDate;

    @SerializedName("std_name")
    @Expose
    private String stdName;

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
     * Declared boolean, so the payload must send true or false, or the string form Gson parses as
     * a boolean. A numeric 0 or 1 fails parsing here, whereas the int flags such as is_lock accept
     * numbers.
     */
    @SerializedName("is_bookmark")
    @Expose
    private boolean is_bookmark;

    @SerializedName("bookmark_id")
    @Expose
    private long bookmarkId;

    @SerializedName("bookmark_status")
    @Expose
    private int bookmarkStatus;

    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("mark_id")
    @Expose
    private long markId;

    @SerializedName("search_type")
    @Expose
    private String searchType;

    @SerializedName("coming_soon")
    @Expose
    private int coming_soon;

    @SerializedName("mcq_test_title")
    @Expose
    private String mcqTestTitle;

    @SerializedName("test_total_mcq")
    @Expose
    private long testTotalMcq;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("total_hours")
    @Expose
    private String totalHours;

    @SerializedName("video_id")
    @Expose
    private String video_id;

    @SerializedName("video_title")
    @Expose
    private String videoTitle;

    @SerializedName("video_thumb")
    @Expose
    private String videoThumb;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    @SerializedName("video_url_high")
    @Expose
    private String video_url_high;

    @SerializedName("youtube_link")
    @Expose
    private String youtube_link;

    @SerializedName("is_download")
    @Expose
    private int is_download;

    @SerializedName("live_view")
    @Expose
    private int live_view;

    @SerializedName("any_id")
    @Expose
    private int any_id;

    @SerializedName("is_old_bookmark")
    @Expose
    private String isOldBookmark;

    @SerializedName("progress_id")
    @Expose
    private long progressId;

    @SerializedName("progress_history_date")
    @Expose
    private String progressHistoryDate;

    @SerializedName("is_old")
    @Expose
    private int isOld;

    @SerializedName("progress_status")
    @Expose
    private int progressStatus;

    public boolean is_skip=true;
    public boolean is_right=false;
    public int user_answer=0;
    /**
     * Gson sets this field directly, so the isTrue()/setTrue accessor names have no effect on the
     * is_true mapping.
     */
    @SerializedName("is_true")
    @Expose
    private boolean isTrue;

    /**
     * This field, optional, section and totalmarkCount are Strings whose starting values "0", "N",
     * "NONE" and "0.0" come from field initializers. Gson runs the implicit no-argument
     * constructor when it builds the object, so a parsed record keeps these values unless code, or
     * a Gson that does not exclude unexposed fields, overwrites them. Being package-private, they
     * can also be changed directly from the same package.
     */
    String or_que_id = "0";

    private String optional = "N";
    String section = "NONE";
    /**
     * Starts false and changes through setQuestionSelected, through direct access from the same
     * package, or, under a Gson that maps unexposed fields, through an isQuestionSelected key.
     */
    boolean isQuestionSelected = false;

    @SerializedName("question_tips")
    @Expose
    private String questionTips;

    /**
     * A number kept as text; the default "0.0" parses as zero with Double.parseDouble, while null
     * or "" would throw if parsed the same way.
     */
    String totalmarkCount = "0.0";

    @SerializedName("added_by_id")
    @Expose
    private long addedById;

    @SerializedName("card_title")
    @Expose
    private String cardTitle;

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getPrakashanId() {
        return prakashanId;
    }

    public void setPrakashanId(long prakashanId) {
        this.prakashanId = prakashanId;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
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

    public long getMcqTestId() {
        return mcqTestId;
    }

    public void setMcqTestId(long mcqTestId) {
        this.mcqTestId = mcqTestId;
    }

    /**
     * Returns the title without one enclosing <p>...</p> pair, or "" when the field is null or
     * empty, so callers never get null. The stripped text is stored back, so repeated calls peel
     * further layers. For example, "<p><p>Q</p></p>" becomes "<p>Q</p>" on the first call and "Q"
     * on the second, and JSON written from the object afterwards holds the stripped text.
     */
    public String getQuestionTitle() {

        if (questionTitle!=null && !questionTitle.isEmpty()){
            // Only the outer ends are checked, so "<p>A</p><p>B</p>" also matches and becomes
            // "A</p><p>B", because just the first "<p>" and the last four characters are removed.
            if (questionTitle.startsWith("<p>") && questionTitle.endsWith("</p>")){
                // replaceFirst takes a regular expression, but "<p>" has no special characters, so
                // it removes the literal prefix. The shortest string that passes the check is
                // "<p></p>" (seven characters), which becomes "</p>" here and "" below, so the cut
                // never goes negative.
                questionTitle = questionTitle.replaceFirst("<p>","");
                // Drops the trailing "</p>" by length: "<p>Hi</p>" is "Hi</p>" after the line
                // above and "Hi" after this one.
                questionTitle = questionTitle.substring(0, questionTitle.length() - 4);
            }
            return questionTitle;
        }else {
            // Returned without writing to the field, so a null title stays null in the object and
            // in anything serialized from it.
            return "";
        }
    }

    /**
     * Stores the value as given, wrapper included; stripping happens only when the getter reads
     * it.
     */
    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    /**
     * Applies the title's rule to the answer: one outer <p>...</p> pair is stripped and stored
     * back, and null or empty gives "".
     */
    public String getQuestionAnswer() {
        if (questionAnswer!=null && !questionAnswer.isEmpty()){
            if (questionAnswer.startsWith("<p>") && questionAnswer.endsWith("</p>")){
                questionAnswer = questionAnswer.replaceFirst("<p>","");
                questionAnswer = questionAnswer.substring(0, questionAnswer.length() - 4);
            }
            return questionAnswer;
        }else{
            return "";
        }
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    /**
     * Each option getter repeats the title's rule on its own field. For example, "<p>4</p>"
     * returns "4" and leaves optionOne as "4", while null returns "" and leaves the field null.
     */
    public String getOptionOne() {
        if (optionOne!=null && !optionOne.isEmpty()){
            if (optionOne.startsWith("<p>") && optionOne.endsWith("</p>")){
                optionOne = optionOne.replaceFirst("<p>","");
                optionOne = optionOne.substring(0, optionOne.length() - 4);
            }
            return optionOne;
        }else{
            return "";
        }
    }

    public void setOptionOne(String optionOne) {
        this.optionOne = optionOne;
    }

    /**
     * Same stripping and write-back as getOptionOne, applied to the second option.
     */
    public String getOptionTwo() {
        if (optionTwo!=null && !optionTwo.isEmpty()){
            if (optionTwo.startsWith("<p>") && optionTwo.endsWith("</p>")){
                optionTwo = optionTwo.replaceFirst("<p>","");
                optionTwo = optionTwo.substring(0, optionTwo.length() - 4);
            }
            return optionTwo;
        }else{
            return "";
        }
    }

    public void setOptionTwo(String optionTwo) {
        this.optionTwo = optionTwo;
    }

    /**
     * Same stripping and write-back as getOptionOne, applied to the third option.
     */
    public String getOptionThree() {
        if (optionThree!=null && !optionThree.isEmpty()){
            if (optionThree.startsWith("<p>") && optionThree.endsWith("</p>")){
                optionThree = optionThree.replaceFirst("<p>","");
                optionThree = optionThree.substring(0, optionThree.length() - 4);
            }
            return optionThree;
        }else{
            return "";
        }
    }

    public void setOptionThree(String optionThree) {
        this.optionThree = optionThree;
    }

    /**
     * Same stripping and write-back as getOptionOne, applied to the fourth option.
     */
    public String getOptionFour() {
        if (optionFour!=null && !optionFour.isEmpty()){
            if (optionFour.startsWith("<p>") && optionFour.endsWith("</p>")){
                optionFour = optionFour.replaceFirst("<p>","");
                optionFour = optionFour.substring(0, optionFour.length() - 4);
            }
            return optionFour;
        }else{
            return "";
        }
    }

    public void setOptionFour(String optionFour) {
        this.optionFour = optionFour;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    /**
     * Strips and stores back like the other text getters, but yields "-" for null or empty, so a
     * missing explanation reads as a dash while a missing option reads as "".
     */
    public String getExplaination() {
        if (explaination!=null && !explaination.isEmpty()){
            if (explaination.startsWith("<p>") && explaination.endsWith("</p>")){
                explaination = explaination.replaceFirst("<p>","");
                explaination = explaination.substring(0, explaination.length() - 4);
            }
            return explaination;
        }else{
            // The dash is returned without being stored, so the field stays null or empty and
            // every later call takes this branch again.
            return "-";
        }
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

    public String getQuestionTypeTitle() {
        return questionTypeTitle;
    }

    public void setQuestionTypeTitle(String questionTypeTitle) {
        this.questionTypeTitle = questionTypeTitle;
    }

    public String getQuestionTypeShortTitle() {
        return questionTypeShortTitle;
    }

    public void setQuestionTypeShortTitle(String questionTypeShortTitle) {
        this.questionTypeShortTitle = questionTypeShortTitle;
    }

    public String getQuestionDifficulty() {
        return questionDifficulty;
    }

    public void setQuestionDifficulty(String questionDifficulty) {
        this.questionDifficulty = questionDifficulty;
    }

    public long getMcqFormatType() {
        return mcqFormatType;
    }

    public void setMcqFormatType(long mcqFormatType) {
        this.mcqFormatType = mcqFormatType;
    }

    /**
     * The mark arrives as text and is returned unchanged, null when the key was absent; callers
     * needing a number must parse it.
     */
    public String getQuestionMark() {
        return questionMark;
    }

    public void setQuestionMark(String questionMark) {
        this.questionMark = questionMark;
    }

    public long getQuestionLines() {
        return questionLines;
    }

    public void setQuestionLines(long questionLines) {
        this.questionLines = questionLines;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public long getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(long isWeb) {
        this.isWeb = isWeb;
    }

    public long getIsWebLock() {
        return isWebLock;
    }

    public void setIsWebLock(long isWebLock) {
        this.isWebLock = isWebLock;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(long questionStatus) {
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

    public boolean getIs_bookmark() {
        return is_bookmark;
    }

    public void setIs_bookmark(boolean is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    public long getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(long bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public int getBookmarkStatus() {
        return bookmarkStatus;
    }

    public void setBookmarkStatus(int bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getMarkId() {
        return markId;
    }

    public void setMarkId(long markId) {
        this.markId = markId;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public int getComing_soon() {
        return coming_soon;
    }

    public void setComing_soon(int coming_soon) {
        this.coming_soon = coming_soon;
    }

    public String getMcqTestTitle() {
        return mcqTestTitle;
    }

    public void setMcqTestTitle(String mcqTestTitle) {
        this.mcqTestTitle = mcqTestTitle;
    }

    public long getTestTotalMcq() {
        return testTotalMcq;
    }

    public void setTestTotalMcq(long testTotalMcq) {
        this.testTotalMcq = testTotalMcq;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideo_url_high() {
        return video_url_high;
    }

    public void setVideo_url_high(String video_url_high) {
        this.video_url_high = video_url_high;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public int getIs_download() {
        return is_download;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }

    public int getLive_view() {
        return live_view;
    }

    public void setLive_view(int live_view) {
        this.live_view = live_view;
    }

    public int getAny_id() {
        return any_id;
    }

    public void setAny_id(int any_id) {
        this.any_id = any_id;
    }

    public String getIsOldBookmark() {
        return isOldBookmark;
    }

    public void setIsOldBookmark(String isOldBookmark) {
        this.isOldBookmark = isOldBookmark;
    }


    public long getProgressId() {
        return progressId;
    }

    public void setProgressId(long progressId) {
        this.progressId = progressId;
    }

    public String getProgressHistoryDate() {
        return progressHistoryDate;
    }

    public void setProgressHistoryDate(String progressHistoryDate) {
        this.progressHistoryDate = progressHistoryDate;
    }

    public int getIsOld() {
        return isOld;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    /**
     * Never null on a fresh object: it holds "0" until set.
     */
    public String getOr_que_id() {
        return or_que_id;
    }

    public void setOr_que_id(String or_que_id) {
        this.or_que_id = or_que_id;
    }

    /**
     * Starts as "N"; the setter accepts any string, including null.
     */
    public String getOptional() {
        return optional;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    /**
     * Starts as "NONE" rather than null.
     */
    public String getSection() {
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
     * Returns the text total, "0.0" until set.
     */
    public String getTotalmarkCount() {
        return totalmarkCount;
    }

    public void setTotalmarkCount(String totalmarkCount) {
        this.totalmarkCount = totalmarkCount;
    }

    public long getAddedById() {
        return addedById;
    }

    public void setAddedById(long addedById) {
        this.addedById = addedById;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    /**
     * Returned raw: unlike the title and option getters, tips keep any <p> wrapper and may be
     * null.
     */
    public String getQuestionTips() {
        return questionTips;
    }

    public void setQuestionTips(String questionTips) {
        this.questionTips = questionTips;
    }

}
