/*
 * Binds the question-number TextView of a QuesViewHolder item view and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SubjectQuizFragment$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
  private SubjectQuizFragment.QuestionNoadapter.QuesViewHolder target;

  public SubjectQuizFragment$QuestionNoadapter$QuesViewHolder_ViewBinding(SubjectQuizFragment.QuestionNoadapter.QuesViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout lacks txt_ques_no or that view is not a TextView.
    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectQuizFragment.QuestionNoadapter.QuesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
  }
}
