/*
 * Spinner adapter for SubjectModel items. Both the closed spinner and its drop-down rows show each
 * subject's getSubjectName.
 */
package com.ellalix.learner.adapter;

import android.content.Context;

import com.ellalix.learner.SubjectModel;

import java.util.List;

public class SpinnerSubject extends SpinnerLabelAdapter<SubjectModel> {

    public SpinnerSubject(Context context, int textViewResourceId, List<SubjectModel> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    String label(SubjectModel item) {
        return item.getSubjectName();
    }
}
