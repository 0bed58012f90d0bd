/*
 * Fills a question row holder's fields from the row layout: the selection marker, the main
 * container, the chapter name, the question text and the row number views. Binding fails fast if
 * any id is missing or has the wrong view class. No click listeners are attached here, because the
 * adapter sets the row click itself on each bind.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ManualQuizQuestionFragment$QuestionAdapter$QueHolder_ViewBinding implements Unbinder {
  private ManualQuizQuestionFragment.QuestionAdapter.QueHolder target;

  public ManualQuizQuestionFragment$QuestionAdapter$QueHolder_ViewBinding(
      ManualQuizQuestionFragment.QuestionAdapter.QueHolder target, View source) {
    this.target = target;

    target.lin_select_view = Utils.findRequiredViewAsType(source, R.id.lin_select_view, "field 'lin_select_view'", LinearLayout.class);
    target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
    target.txt_chapter_name = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txt_chapter_name'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_que_count = Utils.findRequiredViewAsType(source, R.id.txt_que_count, "field 'txt_que_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ManualQuizQuestionFragment.QuestionAdapter.QueHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw instead of silently nulling the fields again.
    this.target = null;

    target.lin_select_view = null;
    target.lin_main = null;
    target.txt_chapter_name = null;
    target.txt_question = null;
    target.txt_que_count = null;
  }
}
