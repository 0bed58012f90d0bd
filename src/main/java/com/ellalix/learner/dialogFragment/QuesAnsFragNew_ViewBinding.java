/*
 * Binds QuesAnsFragNew's annotated view fields to the views of its inflated layout and wires the
 * play-control click, following ButterKnife's binding pattern. The constructor looks up each
 * required view by id and casts it to the field's type. unbind clears the same fields and removes
 * the click listener, and it may run only once per binding.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuesAnsFragNew_ViewBinding implements Unbinder {
    /**
     * unbind uses this to know which fragment to clear. Setting it to null marks the binding as
     * already cleared.
     */
    private QuesAnsFragNew target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View relPlayView;

    /**
     * Each lookup throws if the id is missing or the view has a different type. The quoted text
     * names the field in that error.
     */
    public QuesAnsFragNew_ViewBinding(QuesAnsFragNew target, View source) {
        this.target = target;

        target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
        target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
        target.txt_answer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txt_answer'", WebView.class);
        View view;
        // rel_play is found once and used both for the field and as the click source, so its error
        // text names the field and the method.
        view = Utils.findRequiredView(source, R.id.rel_play, "field 'rel_play' and method 'onRelPlayClick'");
        target.rel_play = Utils.castView(view, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
        relPlayView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // then forwards the click to onRelPlayClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRelPlayClick();
            }
        });
        // The lookup order does not matter, since each call reads only from source and writes one
        // field.
        target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
        target.img_play_pause = Utils.findRequiredViewAsType(source, R.id.img_play_pause, "field 'img_play_pause'", ImageView.class);
        target.txt_button = Utils.findRequiredViewAsType(source, R.id.txt_button, "field 'txt_button'", TextView.class);
        target.lin_mcq_view = Utils.findRequiredViewAsType(source, R.id.lin_mcq_view, "field 'lin_mcq_view'", LinearLayout.class);
        target.lin_que_ans_view = Utils.findRequiredViewAsType(source, R.id.lin_que_ans_view, "field 'lin_que_ans_view'", LinearLayout.class);
        target.rel_ans1 = Utils.findRequiredViewAsType(source, R.id.rel_ans1, "field 'rel_ans1'", ConstraintLayout.class);
        target.rel_ans2 = Utils.findRequiredViewAsType(source, R.id.rel_ans2, "field 'rel_ans2'", ConstraintLayout.class);
        target.rel_ans3 = Utils.findRequiredViewAsType(source, R.id.rel_ans3, "field 'rel_ans3'", ConstraintLayout.class);
        target.rel_ans4 = Utils.findRequiredViewAsType(source, R.id.rel_ans4, "field 'rel_ans4'", ConstraintLayout.class);
        target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
        target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
        target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
        target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
        target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", WebView.class);
        target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", WebView.class);
        target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", WebView.class);
        target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", WebView.class);
        target.txt_right_answer = Utils.findRequiredViewAsType(source, R.id.txt_right_answer, "field 'txt_right_answer'", WebView.class);
        target.txt_explanation = Utils.findRequiredViewAsType(source, R.id.txt_explanation, "field 'txt_explanation'", WebView.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public void unbind() {
        QuesAnsFragNew target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the fragment no longer holds references to views from a
        // destroyed layout.
        target.txt_sub_chap = null;
        target.txt_question = null;
        target.txt_answer = null;
        target.rel_play = null;
        target.progress_loading = null;
        target.img_play_pause = null;
        target.txt_button = null;
        target.lin_mcq_view = null;
        target.lin_que_ans_view = null;
        target.rel_ans1 = null;
        target.rel_ans2 = null;
        target.rel_ans3 = null;
        target.rel_ans4 = null;
        target.img_1 = null;
        target.img_2 = null;
        target.img_3 = null;
        target.img_4 = null;
        target.txt_ans1 = null;
        target.txt_ans2 = null;
        target.txt_ans3 = null;
        target.txt_ans4 = null;
        target.txt_right_answer = null;
        target.txt_explanation = null;

        // Removing the listener breaks the view's reference back to the fragment through the
        // anonymous click listener.
        relPlayView.setOnClickListener(null);
        relPlayView = null;
    }
}
