/*
 * Binds and releases the question-number label of one row in the pair fragment's number strip. The
 * constructor looks up txt_ques_no in the row view and throws if it is missing or not a TextView.
 * unbind clears the field and throws if it is called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PairFragment$QuestionNoadapter$QuesViewHolder_ViewBinding implements Unbinder {
  private PairFragment.QuestionNoadapter.QuesViewHolder target;

  @UiThread
  public PairFragment$QuestionNoadapter$QuesViewHolder_ViewBinding(
      PairFragment.QuestionNoadapter.QuesViewHolder target, View source) {
    this.target = target;

    target.txt_ques_no = Utils.findRequiredViewAsType(source, R.id.txt_ques_no, "field 'txt_ques_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairFragment.QuestionNoadapter.QuesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_ques_no = null;
  }
}
