/*
 * Binds the txt_ques_no TextView of a question-number row to its view holder and clears it on
 * unbind, which throws if called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class GrammarFragment$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
  private GrammarFragment.QuestionNoadapter.QuesViewHolder target;

  public GrammarFragment$QuestionNoadapter$QuesViewHolder_ViewBinding(
      GrammarFragment.QuestionNoadapter.QuesViewHolder target, View source) {
    this.target = target;

    // Fails if the row layout has no txt_ques_no.
    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
  }

  @Override
  public void unbind() {
    GrammarFragment.QuestionNoadapter.QuesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
  }
}
