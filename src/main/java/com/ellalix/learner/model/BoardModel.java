/*
 * Holds one board as Gson reads it from JSON, keyed by a numeric board id. It also carries an
 * isExpanded flag for screen state that starts false. The accessors pass values straight through.
 */
package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoardModel{



    /**
     * The id and status are longs here, so a missing key reads as 0 and a non-numeric JSON string
     * under these keys fails to parse.
     */
    @SerializedName("board_id")
    @Expose
    private long boardId;
    @SerializedName("board_logo")
    @Expose
    private String boardLogo;
    @SerializedName("board_short_name")
    @Expose
    private String boardShortName;
    @SerializedName("board_long_name")
    @Expose
    private String boardLongName;
    @SerializedName("board_status")
    @Expose
    private long boardStatus;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    boolean isExpanded =false;

    public long getBoardId() {
        return boardId;
    }

    public void setBoardId(long boardId) {
        this.boardId = boardId;
    }

    public String getBoardLogo() {
        return boardLogo;
    }

    public void setBoardLogo(String boardLogo) {
        this.boardLogo = boardLogo;
    }

    public String getBoardShortName() {
        return boardShortName;
    }

    public void setBoardShortName(String boardShortName) {
        this.boardShortName = boardShortName;
    }

    public String getBoardLongName() {
        return boardLongName;
    }

    public void setBoardLongName(String boardLongName) {
        this.boardLongName = boardLongName;
    }

    public long getBoardStatus() {
        return boardStatus;
    }

    public void setBoardStatus(long boardStatus) {
        this.boardStatus = boardStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }
}
