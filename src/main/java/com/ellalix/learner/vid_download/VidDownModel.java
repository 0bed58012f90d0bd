/*
 * Carries one downloaded media record as plain fields, each with a getter and setter, so a stored
 * row can be copied in column by column and read back by screens. Every value except id is a
 * String, including duration and rating. Any numeric use therefore needs parsing by whoever reads
 * them.
 */
package com.ellalix.learner.vid_download;

/**
 * One downloaded video or voice-over (a row of video_master, columns in table order). type is
 * "VID" or "VO"; download_status becomes "Completed" when the file is saved.
 */
public class VidDownModel {

    /**
     * The only numeric field; it is the row's integer id.
     */
    private int id;
    private String type;
    private String title;
    private String thumb;
    private String file_url;
    private String duration;
    private String rating;
    /**
     * Ids are kept as text, so comparisons on them are string comparisons, in which "10" and "010"
     * differ.
     */
    private String chap_id;
    private String chap_name;
    private String sub_id;
    private String sub_name;
    /**
     * Both download fields are text; a status check has to match the exact string "Completed".
     */
    private String download_id;
    private String download_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getChap_id() {
        return chap_id;
    }

    public void setChap_id(String chap_id) {
        this.chap_id = chap_id;
    }

    public String getChap_name() {
        return chap_name;
    }

    public void setChap_name(String chap_name) {
        this.chap_name = chap_name;
    }

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getDownload_id() {
        return download_id;
    }

    public void setDownload_id(String download_id) {
        this.download_id = download_id;
    }

    public String getDownload_status() {
        return download_status;
    }

    public void setDownload_status(String download_status) {
        this.download_status = download_status;
    }
}
