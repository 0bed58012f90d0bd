package com.ellalix.learner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A content type of a chapter (ChapterModel type_list). It is the same record as an active
 * section (type_id, question_type, type_short_title) plus the chapter's item count of that type.
 */
public class TypeModel extends ActiveSectionModel {

    @SerializedName("total_count")
    @Expose
    private int totalCount;

    public String getQuestionTypeShortTitle() {
        return getTypeShortTitle();
    }

    public int getTotalCount() {
        return totalCount;
    }
}
