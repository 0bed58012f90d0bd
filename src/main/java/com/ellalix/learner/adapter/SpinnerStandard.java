/*
 * Spinner adapter for StandardList items. Both the closed spinner and its drop-down rows show
 * getStdName through label.
 */
package com.ellalix.learner.adapter;

import android.content.Context;

import com.ellalix.learner.model.StandardList;

import java.util.List;

public class SpinnerStandard extends SpinnerLabelAdapter<StandardList> {

    public SpinnerStandard(Context context, int textViewResourceId, List<StandardList> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    String label(StandardList item) {
        return item.getStdName();
    }
}
