/*
 * Spinner adapter for BoardList items. Both the closed spinner and the drop-down rows show each
 * board's short name through label.
 */
package com.ellalix.learner.adapter;

import android.content.Context;

import com.ellalix.learner.model.BoardList;

import java.util.List;

public class SpinnerBoard extends SpinnerLabelAdapter<BoardList> {

    public SpinnerBoard(Context context, int textViewResourceId, List<BoardList> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    String label(BoardList item) {
        return item.getBoardShortName();
    }
}
