/*
 * Binds the eight views of one quiz-history list row to the fields of
 * StudentQuizHistoryFragment.HistoryAdapter.ItemHolder; the holder's constructor triggers this
 * through ButterKnife.bind. No click handlers are set, so unbind only nulls the fields and
 * releases the holder. Each id must exist in the row layout with the matching view type, or
 * construction throws.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class StudentQuizHistoryFragment$HistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null state is what guards against a second unbind.
   */
  private StudentQuizHistoryFragment.HistoryAdapter.ItemHolder target;

  @UiThread
  public StudentQuizHistoryFragment$HistoryAdapter$ItemHolder_ViewBinding(
      StudentQuizHistoryFragment.HistoryAdapter.ItemHolder target, View source) {
    this.target = target;

    // The quoted string only labels the field in the exception thrown when the id is missing or
    // the view has another type.
    target.txt_quiz_title = Utils.findRequiredViewAsType(source, R.id.txt_quiz_title, "field 'txt_quiz_title'", TextView.class);
    target.txt_total_wrong = Utils.findRequiredViewAsType(source, R.id.txt_total_wrong, "field 'txt_total_wrong'", TextView.class);
    target.txtAttemptDate = Utils.findRequiredViewAsType(source, R.id.txtAttemptDate, "field 'txtAttemptDate'", TextView.class);
    target.txt_mark = Utils.findRequiredViewAsType(source, R.id.txt_mark, "field 'txt_mark'", TextView.class);
    target.txt_test_time = Utils.findRequiredViewAsType(source, R.id.txt_test_time, "field 'txt_test_time'", TextView.class);
    target.txtTotalSkipOrObtain = Utils.findRequiredViewAsType(source, R.id.txtTotalSkipOrObtain, "field 'txtTotalSkipOrObtain'", TextView.class);
    target.txt_total_skip_or_obtain = Utils.findRequiredViewAsType(source, R.id.txt_total_skip_or_obtain, "field 'txt_total_skip_or_obtain'", TextView.class);
    target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentQuizHistoryFragment.HistoryAdapter.ItemHolder target = this.target;
    // A repeated unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_quiz_title = null;
    target.txt_total_wrong = null;
    target.txtAttemptDate = null;
    target.txt_mark = null;
    target.txt_test_time = null;
    target.txtTotalSkipOrObtain = null;
    target.txt_total_skip_or_obtain = null;
    target.card_main = null;
  }
}
