/*
 * Connects a quiz question layout to a QuizQuestionFragment. The constructor looks up each
 * required view in source and writes it into the fragment's fields. It also attaches click
 * listeners that pass taps on the four answer rows and the previous and next rows to the
 * fragment's handlers. The six clickable views are also kept in this object's own fields. That
 * lets unbind, which may run only once after construction, remove their listeners and clear every
 * fragment field again.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuizQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call and refuse it.
     */
    private QuizQuestionFragment target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners. Each is
     * set to the view found in the matching constructor step: rel_ans1 to rel_ans4, then
     * lin_previous_que and lin_next_que.
     */
    private View view7f0a0388;
    private View view7f0a0389;
    private View view7f0a038a;
    private View view7f0a038b;
    private View view7f0a02b3;
    private View view7f0a02a7;

    /**
     * source must be the root of an inflated tree that contains every id looked up below; target's
     * fields are assigned directly, so they must be visible from this package.
     */
    public QuizQuestionFragment_ViewBinding(final QuizQuestionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception whose message includes the description string if
        // the tree lacks the id, so a layout missing any of these views fails at bind time rather
        // than later with a null field.
        view = Utils.findRequiredView(source, R.id.rel_ans1, "field 'rel_ans1' and method 'onAnswerClick1'");
        // castView checks the view's class before it is stored, so a layout that uses a different
        // widget type for rel_ans1 also fails here.
        target.rel_ans1 = Utils.castView(view, R.id.rel_ans1, "field 'rel_ans1'", RelativeLayout.class);
        view7f0a0388 = view;
        // The debouncing listener ignores taps that arrive while an earlier click is still being
        // debounced; p0 is unused because each row maps to one fixed handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick1();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_ans2, "field 'rel_ans2' and method 'onAnswerClick2'");
        target.rel_ans2 = Utils.castView(view, R.id.rel_ans2, "field 'rel_ans2'", RelativeLayout.class);
        view7f0a0389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick2();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_ans3, "field 'rel_ans3' and method 'onAnswerClick3'");
        target.rel_ans3 = Utils.castView(view, R.id.rel_ans3, "field 'rel_ans3'", RelativeLayout.class);
        view7f0a038a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick3();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_ans4, "field 'rel_ans4' and method 'onAnswerClick4'");
        target.rel_ans4 = Utils.castView(view, R.id.rel_ans4, "field 'rel_ans4'", RelativeLayout.class);
        view7f0a038b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAnswerClick4();
            }
        });
        // These views get no listener, so they need no slot in this object; unbind only nulls the
        // matching fragment fields.
        target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
        target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
        target.img_next_que = Utils.findRequiredViewAsType(source, R.id.img_next_que, "field 'img_next_que'", ImageView.class);
        target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
        target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", TextView.class);
        target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", TextView.class);
        target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", TextView.class);
        target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_next_que = Utils.findRequiredViewAsType(source, R.id.txt_next_que, "field 'txt_next_que'", TextView.class);
        target.progressBarinsideText = Utils.findRequiredViewAsType(source, R.id.progressBarinsideText, "field 'progressBarinsideText'", TextView.class);
        target.quiz_title = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'quiz_title'", TextView.class);
        // The previous and next rows follow the same find, cast, remember and listen steps as the
        // answer rows, calling onPrevious and onNext.
        view = Utils.findRequiredView(source, R.id.lin_previous_que, "field 'lin_previous_que' and method 'onPrevious'");
        target.lin_previous_que = Utils.castView(view, R.id.lin_previous_que, "field 'lin_previous_que'", LinearLayout.class);
        view7f0a02b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrevious();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_next_que, "field 'lin_next_que' and method 'onNext'");
        target.lin_next_que = Utils.castView(view, R.id.lin_next_que, "field 'lin_next_que'", LinearLayout.class);
        view7f0a02a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
        // The order of these lookups matters only for which missing view is reported first, since
        // the first failed lookup stops the constructor.
        target.lin_que_background = Utils.findRequiredViewAsType(source, R.id.lin_que_background, "field 'lin_que_background'", LinearLayout.class);
        target.rcy_quiz_high_light = Utils.findRequiredViewAsType(source, R.id.rcy_quiz_high_light, "field 'rcy_quiz_high_light'", RecyclerView.class);
        target.barTimer = Utils.findRequiredViewAsType(source, R.id.barTimer, "field 'barTimer'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the rest of the method use
        // it, while any further unbind call sees null and throws.
        QuizQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment fields leaves the fragment holding no views from the discarded
        // layout.
        target.rel_ans1 = null;
        target.rel_ans2 = null;
        target.rel_ans3 = null;
        target.rel_ans4 = null;
        target.img_1 = null;
        target.img_2 = null;
        target.img_3 = null;
        target.img_4 = null;
        target.img_next_que = null;
        target.txt_question = null;
        target.txt_ans1 = null;
        target.txt_ans2 = null;
        target.txt_ans3 = null;
        target.txt_ans4 = null;
        target.txt_title = null;
        target.txt_next_que = null;
        target.progressBarinsideText = null;
        target.quiz_title = null;
        target.lin_previous_que = null;
        target.lin_next_que = null;
        target.lin_que_background = null;
        target.rcy_quiz_high_light = null;
        target.barTimer = null;

        // Each anonymous listener captures the fragment, so removing them stops a view that
        // outlives the binding from calling back into it.
        view7f0a0388.setOnClickListener(null);
        view7f0a0388 = null;
        view7f0a0389.setOnClickListener(null);
        view7f0a0389 = null;
        view7f0a038a.setOnClickListener(null);
        view7f0a038a = null;
        view7f0a038b.setOnClickListener(null);
        view7f0a038b = null;
        view7f0a02b3.setOnClickListener(null);
        view7f0a02b3 = null;
        view7f0a02a7.setOnClickListener(null);
        view7f0a02a7 = null;
    }
}
