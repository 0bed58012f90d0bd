/*
 * Finds the subject-name and chapter TextViews inside one search result row and stores them on the
 * holder. unbind nulls both fields and throws IllegalStateException if called again.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SearchFragment$SearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
    private SearchFragment.SearchAdapter.SearchViewHolder target;

    public SearchFragment$SearchAdapter$SearchViewHolder_ViewBinding(SearchFragment.SearchAdapter.SearchViewHolder target, View source) {
        this.target = target;

        // A row layout missing either id, or using another widget type, makes this throw with a
        // message naming the field.
        target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
        target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchFragment.SearchAdapter.SearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_subject_name = null;
        target.txt_sub_chap = null;
    }
}
