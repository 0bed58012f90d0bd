/*
 * Binds the question-number TextView of one row holder from its row view, and unbind clears it; a
 * second unbind throws IllegalStateException.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class LongQuestionFrag$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
  private LongQuestionFrag.QuestionNoadapter.QuesViewHolder target;

  public LongQuestionFrag$QuestionNoadapter$QuesViewHolder_ViewBinding(
      LongQuestionFrag.QuestionNoadapter.QuesViewHolder target, View source) {
    this.target = target;

    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
  }

  @Override
  public void unbind() {
    LongQuestionFrag.QuestionNoadapter.QuesViewHolder target = this.target;
    // Clearing target first means a repeated unbind reaches this check and fails, rather than
    // silently clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
  }
}
