/*
 * Connects QuizIntroFragment to its layout. The four quiz text views are found by id into the
 * fragment's fields, and clicks on img_back and btn_start go to onBack and onStartClick. Every
 * lookup is required, so a layout missing one id fails at construction. unbind clears the fields
 * and listeners once.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuizIntroFragment_ViewBinding implements Unbinder {
  private QuizIntroFragment target;

  /**
   * Both click views are kept so that unbind can take their listeners off.
   */
  private View viewBack;

  private View viewStart;

  public QuizIntroFragment_ViewBinding(final QuizIntroFragment target, View source) {
    this.target = target;

    View view;
    target.txt_quiz_title = Utils.findRequiredViewAsType(source, R.id.txt_quiz_title, "field 'txt_quiz_title'", TextView.class);
    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.txt_info = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txt_info'", TextView.class);
    target.txt_quiz_description = Utils.findRequiredViewAsType(source, R.id.txt_quiz_description, "field 'txt_quiz_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The local view is reused, and viewStart keeps the start button for unbind.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onStartClick'");
    viewStart = view;
    // Debouncing ignores a second tap until the listener re-enables itself, so a burst of taps
    // calls onStartClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_quiz_title = null;
    target.txt_subject_name = null;
    target.txt_info = null;
    target.txt_quiz_description = null;

    // The anonymous listeners capture the fragment, so removing them ends the views' references to
    // it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
