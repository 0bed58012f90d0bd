/*
 * Attaches a SelectBoardFrag to its layout: it assigns the board RecyclerView and routes debounced
 * clicks on the back image to onBack, and unbind undoes both, throwing if called twice.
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

public class SelectBoardFrag_ViewBinding implements Unbinder {
    private SelectBoardFrag target;

    /**
     * Held so unbind can take the listener off the back image.
     */
    private View view7f0a01c4;

    @UiThread
    public SelectBoardFrag_ViewBinding(final SelectBoardFrag target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or holds a view of another type there.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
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
    @CallSuper
    public void unbind() {
        SelectBoardFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
    }
}
