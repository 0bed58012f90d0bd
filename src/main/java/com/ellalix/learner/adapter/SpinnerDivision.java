/*
 * Spinner adapter for DivisionModel items. Each row, closed or in the drop-down, shows the value
 * of getDevName.
 */
package com.ellalix.learner.adapter;

import android.content.Context;

import com.ellalix.learner.model.DivisionModel;

import java.util.List;

public class SpinnerDivision extends SpinnerLabelAdapter<DivisionModel> {

    public SpinnerDivision(Context context, int textViewResourceId, List<DivisionModel> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    String label(DivisionModel item) {
        return item.getDevName();
    }
}
