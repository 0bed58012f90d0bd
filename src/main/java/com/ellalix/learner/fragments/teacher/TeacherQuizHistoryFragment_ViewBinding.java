/*
 * Attaches the history screen's list, search box and empty-state panel to its fields, and routes
 * taps on the close icon and the back control to clearSearchClick and onBack. The constructor
 * performs every lookup and fails at once when an id is missing. unbind, allowed only once, clears
 * the fields and removes both click listeners.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TeacherQuizHistoryFragment_ViewBinding implements Unbinder {
    private TeacherQuizHistoryFragment target;

    /**
     * Kept so unbind can remove the close-icon listener; view7f0a02e5 does the same for the back
     * control.
     */
    private View view7f0a01ca;

    private View view7f0a02e5;

    public TeacherQuizHistoryFragment_ViewBinding(final TeacherQuizHistoryFragment target, View source) {
        this.target = target;

        View view;
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'clearSearchClick'");
        view7f0a01ca = view;
        // The debouncing listener drops repeat taps that come in too quickly, so a quick double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clearSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
        view7f0a02e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        TeacherQuizHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistory = null;
        target.edtSearch = null;
        target.linNoData = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into a fragment whose bindings are gone.
        view7f0a01ca.setOnClickListener(null);
        view7f0a01ca = null;
        view7f0a02e5.setOnClickListener(null);
        view7f0a02e5 = null;
    }
}
