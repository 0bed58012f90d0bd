/*
 * Connects one bookmark row's views to its view holder. The constructor finds the answer button,
 * the subject-chapter label, the question web view and the bookmark icon in the inflated row and
 * stores each one in the holder; unbind later sets those fields back to null.
 */
package com.ellalix.learner.pagerFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SQuesBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding implements Unbinder {
    private SQuesBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target;

    public SQuesBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding(
            SQuesBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a different view type there,
        // so a layout mismatch fails when the row is created rather than later.
        target.btn_see_answer = Utils.findRequiredViewAsType(source, R.id.btn_see_answer, "field 'btn_see_answer'", Button.class);
        target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
        target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
        target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    }

    @Override
    public void unbind() {
        SQuesBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_see_answer = null;
        target.txt_sub_chap = null;
        target.txt_question = null;
        target.img_bookmark = null;
    }
}
