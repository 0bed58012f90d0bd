/*
 * Connects NewViewQuizDataFragment's view fields and click handlers to its inflated layout, the
 * binding that ButterKnife.bind uses for this fragment. The constructor looks up each required
 * view by id, checks its type and stores it on the fragment. It also attaches click listeners that
 * call onPrevious, onNext and onBack. unbind undoes all of this and may run only once.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class NewViewQuizDataFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private NewViewQuizDataFragment target;

    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View linPreviousQueView;
    private View linNextQueView;
    private View linearBackView;

    public NewViewQuizDataFragment_ViewBinding(NewViewQuizDataFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.quiz_title = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'quiz_title'", TextView.class);
        target.rel_ans1 = Utils.findRequiredViewAsType(source, R.id.rel_ans1, "field 'rel_ans1'", ConstraintLayout.class);
        target.rel_ans2 = Utils.findRequiredViewAsType(source, R.id.rel_ans2, "field 'rel_ans2'", ConstraintLayout.class);
        target.rel_ans3 = Utils.findRequiredViewAsType(source, R.id.rel_ans3, "field 'rel_ans3'", ConstraintLayout.class);
        target.rel_ans4 = Utils.findRequiredViewAsType(source, R.id.rel_ans4, "field 'rel_ans4'", ConstraintLayout.class);
        target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
        target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
        target.img_next_que = Utils.findRequiredViewAsType(source, R.id.img_next_que, "field 'img_next_que'", ImageView.class);
        target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
        target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", WebView.class);
        target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", WebView.class);
        target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", WebView.class);
        target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", WebView.class);
        target.txt_right_answer = Utils.findRequiredViewAsType(source, R.id.txt_right_answer, "field 'txt_right_answer'", WebView.class);
        target.txt_explanation = Utils.findRequiredViewAsType(source, R.id.txt_explanation, "field 'txt_explanation'", WebView.class);
        target.txt_next_que = Utils.findRequiredViewAsType(source, R.id.txt_next_que, "field 'txt_next_que'", TextView.class);
        View view;
        // This view is both a field and a click target, so it is found once and then cast; its
        // description names both the field and onPrevious.
        target.lin_previous_que = Utils.castView(view = Utils.findRequiredView(source, R.id.lin_previous_que, "field 'lin_previous_que' and method 'onPrevious'"), R.id.lin_previous_que, "field 'lin_previous_que'", LinearLayout.class);
        linPreviousQueView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // does not move two questions at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrevious();
            }
        });
        target.lin_next_que = Utils.castView(view = Utils.findRequiredView(source, R.id.lin_next_que, "field 'lin_next_que' and method 'onNext'"), R.id.lin_next_que, "field 'lin_next_que'", LinearLayout.class);
        linNextQueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });

        // The back view has only a method binding, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
        linearBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        NewViewQuizDataFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields stops it from holding on to views after unbind.
        target.quiz_title = null;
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
        target.txt_right_answer = null;
        target.txt_explanation = null;
        target.txt_next_que = null;
        target.lin_previous_que = null;
        target.lin_next_que = null;

        // Removing the listeners means these views can no longer call into the fragment.
        linPreviousQueView.setOnClickListener(null);
        linPreviousQueView = null;
        linNextQueView.setOnClickListener(null);
        linNextQueView = null;
        linearBackView.setOnClickListener(null);
        linearBackView = null;
    }
}
