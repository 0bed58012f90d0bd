/*
 * Connects the quiz result layout to a QuizResultFragment. The constructor looks up each view the
 * fragment reads, stores it in the matching fragment field, and wires the close view to onBack.
 * unbind may run once; it clears those fields and removes the click listener.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuizResultFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind call finds null and throws.
     */
    private QuizResultFragment target;

    /**
     * Only the close view is kept, because it is the one view with a listener to remove later.
     */
    private View view7f0a01ca;

    public QuizResultFragment_ViewBinding(final QuizResultFragment target, View source) {
        this.target = target;

        View view;
        target.txt_total_num_questions = Utils.findRequiredViewAsType(source, R.id.txt_total_num_questions, "field 'txt_total_num_questions'", TextView.class);
        target.txt_total_rights = Utils.findRequiredViewAsType(source, R.id.txt_total_rights, "field 'txt_total_rights'", TextView.class);
        target.txt_result_head = Utils.findRequiredViewAsType(source, R.id.txt_result_head, "field 'txt_result_head'", TextView.class);
        target.txt_pass_fail_msg = Utils.findRequiredViewAsType(source, R.id.txt_pass_fail_msg, "field 'txt_pass_fail_msg'", TextView.class);
        target.txt_total_right = Utils.findRequiredViewAsType(source, R.id.txt_total_right, "field 'txt_total_right'", TextView.class);
        target.txt_total_wrong = Utils.findRequiredViewAsType(source, R.id.txt_total_wrong, "field 'txt_total_wrong'", TextView.class);
        target.txt_total_skip = Utils.findRequiredViewAsType(source, R.id.txt_total_skip, "field 'txt_total_skip'", TextView.class);
        target.img_result = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'img_result'", ImageView.class);
        target.txt_custom_msg = Utils.findRequiredViewAsType(source, R.id.txt_custom_msg, "field 'txt_custom_msg'", TextView.class);
        target.your_score_view = Utils.findRequiredViewAsType(source, R.id.your_score_view, "field 'your_score_view'", LinearLayout.class);
        // img_close is looked up but not stored in the fragment, which has no field for it and
        // needs only its click. The lookup still fails at bind time if the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onBack'");
        view7f0a01ca = view;
        // The debouncing listener ignores taps that arrive while an earlier click is still being
        // debounced before it calls onBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        QuizResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment holding no views from the discarded layout. The
        // listener is removed afterwards because it captures the fragment and would otherwise keep
        // calling into it.
        target.txt_total_num_questions = null;
        target.txt_total_rights = null;
        target.txt_result_head = null;
        target.txt_pass_fail_msg = null;
        target.txt_total_right = null;
        target.txt_total_wrong = null;
        target.txt_total_skip = null;
        target.img_result = null;
        target.txt_custom_msg = null;
        target.your_score_view = null;

        view7f0a01ca.setOnClickListener(null);
        view7f0a01ca = null;
    }
}
