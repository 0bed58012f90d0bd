/*
 * Describes one notification record parsed by Gson from JSON. It links the record to a board,
 * standard, subject, chapter and one further id, and holds a title, description, two type strings,
 * a status, a creation date, and a subject name and price. Accessors only read and write fields;
 * no method interprets the types or the status.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    /**
     * All ids are primitive longs, so an id missing from the JSON reads as 0, which this class
     * cannot tell apart from a real 0.
     */
    @SerializedName("notification_id")
    @Expose
    private long notificationId;
    @SerializedName("board_id")
    @Expose
    private long boardId;
    @SerializedName("standard_id")
    @Expose
    private long standardId;
    @SerializedName("subject_id")
    @Expose
    private long subjectId;
    @SerializedName("chapter_id")
    @Expose
    private long chapterId;
    /**
     * An extra id with no fixed target here; nothing in this class ties it to the type fields.
     */
    @SerializedName("any_id")
    @Expose
    private long anyId;
    @SerializedName("notification_title")
    @Expose
    private String notificationTitle;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The two keys notify_type and notification_type map to two separate fields. Keep each
     * annotation string exact, since swapping them would silently swap the values.
     */
    @SerializedName("notify_type")
    @Expose
    private String notifyType;
    @SerializedName("notification_type")
    @Expose
    private String notificationType;
    /**
     * A number with no meaning assigned in this class; a missing key gives 0.
     */
    @SerializedName("notification_status")
    @Expose
    private long notificationStatus;
    /**
     * The server's text is kept as is; no date parsing or time-zone handling happens here.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("subject_name")
    @Expose
    private String subject_name;
    /**
     * Price is text, so a value such as "99" must be parsed before any arithmetic, and a JSON
     * number arrives as its text form.
     */
    @SerializedName("subject_price")
    @Expose
    private String subject_price;

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getBoardId() {
        return boardId;
    }

    public void setBoardId(long boardId) {
        this.boardId = boardId;
    }

    public long getStandardId() {
        return standardId;
    }

    public void setStandardId(long standardId) {
        this.standardId = standardId;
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

    public long getAnyId() {
        return anyId;
    }

    public void setAnyId(long anyId) {
        this.anyId = anyId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public long getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(long notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_price() {
        return subject_price;
    }

    public void setSubject_price(String subject_price) {
        this.subject_price = subject_price;
    }
}
