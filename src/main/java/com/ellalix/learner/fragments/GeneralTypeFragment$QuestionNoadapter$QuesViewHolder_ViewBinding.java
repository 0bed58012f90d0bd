/*
 * Binds and releases the question-number TextView for each numbered-chip row holder in
 * GeneralTypeFragment. The constructor finds the view in the row and stores it on the holder, and
 * unbind clears both that field and the kept target.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class GeneralTypeFragment$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
    private GeneralTypeFragment.QuestionNoadapter.QuesViewHolder target;

    public GeneralTypeFragment$QuestionNoadapter$QuesViewHolder_ViewBinding(GeneralTypeFragment.QuestionNoadapter.QuesViewHolder target, View source) {
        this.target = target;

        target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
    }

    @Override
    public void unbind() {
        GeneralTypeFragment.QuestionNoadapter.QuesViewHolder target = this.target;
        // A second unbind throws here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_ques_no = null;
    }
}
