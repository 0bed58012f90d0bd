/*
 * Wires a fragment's views to its fields and handlers. The constructor finds the required list
 * view and stores it in target.recyclerView, then routes clicks on the back image to
 * target.onBack() through a debouncing listener. unbind() undoes this only once: it clears the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerEventsFragment_ViewBinding implements Unbinder {
    private PartnerEventsFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to, not from
     * a fresh lookup.
     */
    private View view7f0a01c4;

    public PartnerEventsFragment_ViewBinding(final PartnerEventsFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        PartnerEventsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
    }
}
