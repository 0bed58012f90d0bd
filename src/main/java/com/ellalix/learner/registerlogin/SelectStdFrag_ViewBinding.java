/*
 * Binds SelectStdFrag's RecyclerView field and makes the back image call onBack; unbind undoes
 * both, so the view stops referencing the fragment.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectStdFrag_ViewBinding implements Unbinder {
    private SelectStdFrag target;

    private View view7f0a01c4;

    public SelectStdFrag_ViewBinding(final SelectStdFrag target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        // The debouncing listener drops a repeated tap that arrives before the first is handled,
        // so the back stack is not popped twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        SelectStdFrag target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
    }
}
