/*
 * Attaches a SelectAccountFragment to its layout: it assigns the account list's RecyclerView and
 * sends clicks on the close area to closeDialog, and unbind undoes both, throwing on a second
 * call.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectAccountFragment_ViewBinding implements Unbinder {
    private SelectAccountFragment target;

    /**
     * Held so unbind can remove the close area's listener.
     */
    private View view7f0a027f;

    @UiThread
    public SelectAccountFragment_ViewBinding(final SelectAccountFragment target, View source) {
        this.target = target;

        View view;
        target.recycle_user = Utils.findRequiredViewAsType(source, R.id.recycle_user, "field 'recycle_user'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lin_close, "method 'closeDialog'");
        view7f0a027f = view;
        // Debounced, so a rapid double tap calls closeDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.recycle_user = null;

        view7f0a027f.setOnClickListener(null);
        view7f0a027f = null;
    }
}
