/*
 * Stores the list and empty-state views of DownloadFragment's layout into its fields and connects
 * the back image to onBack. unbind clears those fields and the listener exactly once. Each lookup
 * is required, so a missing id or a view of the wrong type fails at bind time with a message
 * naming the field or method.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class DownloadFragment_ViewBinding implements Unbinder {
    private DownloadFragment target;

    private View imgBackView;

    public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
        this.target = target;

        View view;
        target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
        target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        imgBackView = view;
        // DebouncingOnClickListener ignores a further tap that arrives before the first has been
        // handled, so onBack runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before this.target is cleared so its fields can still be
        // reset; a second call throws.
        DownloadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_list = null;
        target.lin_nodata = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
