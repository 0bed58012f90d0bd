/*
 * Finds the title and description TextViews inside one feedback category row and stores them on
 * the holder. unbind nulls both and throws IllegalStateException on a repeat call.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectCategoryBottomSheet$TypeAdapter$TypeViewHolder_ViewBinding implements Unbinder {
    private SelectCategoryBottomSheet.TypeAdapter.TypeViewHolder target;

    public SelectCategoryBottomSheet$TypeAdapter$TypeViewHolder_ViewBinding(SelectCategoryBottomSheet.TypeAdapter.TypeViewHolder target, View source) {
        this.target = target;

        // Uses the same row ids as the FAQ row, and each lookup throws with the field name if an
        // id is missing or the view is not a TextView.
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectCategoryBottomSheet.TypeAdapter.TypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_title = null;
        target.txt_description = null;
    }
}
