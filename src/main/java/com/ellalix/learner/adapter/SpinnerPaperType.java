/*
 * Plain ArrayAdapter over strings; each row shows the string itself through the given TextView
 * layout.
 */
package com.ellalix.learner.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class SpinnerPaperType extends ArrayAdapter<String> {

    public SpinnerPaperType(Context context, int textViewResourceId, List<String> values) {
        super(context, textViewResourceId, values);
    }
}
