/*
 * Binds PracticeFragment's card and two section rows, and wires four clickable layouts to its
 * handlers. Each clickable view is kept so that unbind can detach its listener. Every lookup
 * throws if its id is missing, so a layout change fails when the view is bound.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PracticeFragment_ViewBinding implements Unbinder {
  private PracticeFragment target;

  /**
   * Held only so unbind can remove the listener from this same view.
   */
  private View practiceView;
  private View paperView;
  private View winnerView;
  private View quizCompetitionView;

  @UiThread
  public PracticeFragment_ViewBinding(final PracticeFragment target, View source) {
    this.target = target;

    target.card_practice = Utils.findRequiredViewAsType(source, R.id.card_practice, "field 'card_practice'", CardView.class);
    target.lin_previous_paper = Utils.findRequiredViewAsType(source, R.id.lin_previous_paper, "field 'lin_previous_paper'", LinearLayout.class);
    target.lin_winner = Utils.findRequiredViewAsType(source, R.id.lin_winner, "field 'lin_winner'", LinearLayout.class);
    View view;
    // The description text appears in the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.layout_practice, "method 'onPractice'");
    practiceView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open a fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPractice();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_paper, "method 'onPaper'");
    paperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaper();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_winner, "method 'onWinnerClick'");
    winnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWinnerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_quiz_competition, "method 'onQuizCompetitionClick'");
    quizCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuizCompetitionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above before it touches the
    // views.
    this.target = null;

    target.card_practice = null;
    target.lin_previous_paper = null;
    target.lin_winner = null;

    // Removing the listeners ends the views' references back to the fragment.
    practiceView.setOnClickListener(null);
    practiceView = null;
    paperView.setOnClickListener(null);
    paperView = null;
    winnerView.setOnClickListener(null);
    winnerView = null;
    quizCompetitionView.setOnClickListener(null);
    quizCompetitionView = null;
  }
}
