/*
 * Connects QuizInstructionFragment's title, winners link, join button and back image to its fields
 * and click methods. Each click goes through a debounced listener, so rapid taps fire once. unbind
 * clears the three fields and detaches the three listeners, and it throws if called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuizInstructionFragment_ViewBinding implements Unbinder {
  private QuizInstructionFragment target;

  private View view7f0a0598;

  private View view7f0a0091;

  /**
   * img_back is bound only for its click, so this field is the only reference the binding keeps to
   * it.
   */
  private View view7f0a01c4;

  @UiThread
  public QuizInstructionFragment_ViewBinding(final QuizInstructionFragment target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // One lookup fills txt_week_previous and also routes its taps to showPrevious.
    view = Utils.findRequiredView(source, R.id.txt_week_previous, "field 'txt_week_previous' and method 'showPrevious'");
    target.txt_week_previous = Utils.castView(view, R.id.txt_week_previous, "field 'txt_week_previous'", TextView.class);
    view7f0a0598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join_quiz, "field 'btn_join_quiz' and method 'onJoinQuizClick'");
    target.btn_join_quiz = Utils.castView(view, R.id.btn_join_quiz, "field 'btn_join_quiz'", Button.class);
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinQuizClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizInstructionFragment target = this.target;
    // The null check turns a second unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_week_previous = null;
    target.btn_join_quiz = null;

    // Listeners are removed after the fields are cleared; both steps are needed because each
    // listener captures target.
    view7f0a0598.setOnClickListener(null);
    view7f0a0598 = null;
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
