/*
 * Holds one segment of a voice-over, decoded by Gson from an element of the voiceover_parts_list
 * array inside VoiceOverModel. Each segment carries its own id, the parent voice-over id, a title
 * and description, start and end times as text, and a status. The fields are set directly by Gson
 * through their @SerializedName keys, and the getters and setters simply read and replace them.
 * The class does not implement Serializable, which matches its parent model.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceoverPartsList {

    /**
     * A numeric voiceover_point_id is kept as text, so 15 becomes "15". An absent key leaves null.
     */
    @SerializedName("voiceover_point_id")
    @Expose
    private String voiceoverPointId;
    /**
     * This is filled only from the segment's own voiceover_id key, and no code here checks it
     * against the parent VoiceOverModel.
     */
    @SerializedName("voiceover_id")
    @Expose
    private String voiceoverId;
    @SerializedName("voiceover_point_title")
    @Expose
    private String voiceoverPointTitle;
    @SerializedName("voiceover_point_description")
    @Expose
    private String voiceoverPointDescription;
    /**
     * The times stay as unparsed strings, so nothing guarantees that the start comes before the
     * end or that both are present.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * A missing voiceover_point_status key leaves this null.
     */
    @SerializedName("voiceover_point_status")
    @Expose
    private String voiceoverPointStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getVoiceoverPointId() {
        return voiceoverPointId;
    }

    public void setVoiceoverPointId(String voiceoverPointId) {
        this.voiceoverPointId = voiceoverPointId;
    }

    public String getVoiceoverId() {
        return voiceoverId;
    }

    public void setVoiceoverId(String voiceoverId) {
        this.voiceoverId = voiceoverId;
    }

    public String getVoiceoverPointTitle() {
        return voiceoverPointTitle;
    }

    public void setVoiceoverPointTitle(String voiceoverPointTitle) {
        this.voiceoverPointTitle = voiceoverPointTitle;
    }

    public String getVoiceoverPointDescription() {
        return voiceoverPointDescription;
    }

    public void setVoiceoverPointDescription(String voiceoverPointDescription) {
        this.voiceoverPointDescription = voiceoverPointDescription;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVoiceoverPointStatus() {
        return voiceoverPointStatus;
    }

    public void setVoiceoverPointStatus(String voiceoverPointStatus) {
        this.voiceoverPointStatus = voiceoverPointStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
