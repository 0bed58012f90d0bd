/*
 * Connects the cancel and delete buttons of DeleteBottomFrag's layout to its onCancel and onDelete
 * handlers, and removes that wiring again in unbind. The constructor must find both views in the
 * given root, otherwise the lookup fails with a message naming the handler.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class DeleteBottomFrag_ViewBinding implements Unbinder {
    private DeleteBottomFrag target;

    private View btnCancelView;

    private View btnDeleteView;

    public DeleteBottomFrag_ViewBinding(final DeleteBottomFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
        btnCancelView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the first one has
        // been handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDelete'");
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Clearing the target and both listeners means the views no longer
        // hold the fragment.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
    }
}
