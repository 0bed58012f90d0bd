/*
 * Subclasses supply only label. Both getView (closed spinner) and getDropDownView (open list) let
 * ArrayAdapter inflate or reuse the row, then overwrite its text with the same label, so the two
 * views always agree.
 */
package com.ellalix.learner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter whose row (a TextView layout such as simple_spinner_design) shows label(item)
 * instead of the item's toString().
 */
public abstract class SpinnerLabelAdapter<T> extends ArrayAdapter<T> {

    public SpinnerLabelAdapter(Context context, int textViewResourceId, List<T> values) {
        super(context, textViewResourceId, values);
    }

    abstract String label(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the resource-only ArrayAdapter constructor requires the row
        // layout's root to be a TextView; ArrayAdapter itself throws otherwise.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(label(getItem(position)));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getDropDownView(position, convertView, parent);
        row.setText(label(getItem(position)));
        return row;
    }
}
