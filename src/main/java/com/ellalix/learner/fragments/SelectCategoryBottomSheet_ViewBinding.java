/*
 * Binds the category sheet's RecyclerView to its field and routes taps on the close image to
 * onClose through a debounced listener. The close view is kept so unbind can remove that listener.
 * unbind nulls the list and throws IllegalStateException if already called.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectCategoryBottomSheet_ViewBinding implements Unbinder {
    private SelectCategoryBottomSheet target;

    private View imgCloseView;

    public SelectCategoryBottomSheet_ViewBinding(final SelectCategoryBottomSheet target, View source) {
        this.target = target;

        View view;
        target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
        // The close image has no field on the sheet and is looked up only to carry the listener; a
        // missing id still fails the binding.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        SelectCategoryBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_list = null;

        // Detached before dropping the reference, so the image no longer holds a listener that
        // captures the sheet.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
