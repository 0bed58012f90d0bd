/*
 * Binds SearchFragment's search box, result list and empty-state panel to its fields. It also
 * sends taps on the back and search images to onBack and onSearch through debounced listeners.
 * Both clicked views are kept here because the fragment has no fields for them, and unbind needs
 * them to remove the listeners. unbind nulls the three fields, detaches both listeners and throws
 * IllegalStateException if run a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    private View imgBackView;

    private View imgSearchView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
        target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
        // The back image exists only as a click source; binding throws if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        // Tapping the search image runs the same onSearch as the keyboard search action, so both
        // paths share its empty and offline checks.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onSearch'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearch();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A null target means an earlier unbind already cleared everything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_search = null;
        target.rec_list = null;
        target.lin_nodata = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
