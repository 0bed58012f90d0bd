/*
 * Binds one question-number row for QuesViewHolder: the constructor finds the required txt_ques_no
 * TextView in the row view and stores it on the holder, and unbind clears that field again.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class McqFragment$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
  private McqFragment.QuestionNoadapter.QuesViewHolder target;

  public McqFragment$QuestionNoadapter$QuesViewHolder_ViewBinding(McqFragment.QuestionNoadapter.QuesViewHolder target, View source) {
    this.target = target;

    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
  }

  @Override
  public void unbind() {
    McqFragment.QuestionNoadapter.QuesViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
  }
}
