/*
 * Binds the question-number TextView of each QuesViewHolder row by id and fails if the inflated
 * layout lacks that view. unbind then clears the field again.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuizCompetitionFragment$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
  private QuizCompetitionFragment.QuestionNoadapter.QuesViewHolder target;

  public QuizCompetitionFragment$QuestionNoadapter$QuesViewHolder_ViewBinding(QuizCompetitionFragment.QuestionNoadapter.QuesViewHolder target,
      View source) {
    this.target = target;

    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizCompetitionFragment.QuestionNoadapter.QuesViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
  }
}
