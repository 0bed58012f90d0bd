/*
 * Connects a SchoolFragment's view fields to views found by id in an inflated layout, and sends
 * clicks on the quiz-history row to the fragment's onSchoolQuizHistoryApi. The constructor fills
 * the target's fields and keeps the one clickable view. unbind reverses both steps, so it must be
 * called exactly once, after construction and before the views are thrown away.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the bindings as already cleared.
   */
  private SchoolFragment target;

  /**
   * Kept only so unbind can later remove the click listener from this view.
   */
  private View linearSchoolQuizHistory;

  @UiThread
  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source and the view to have the given type. The
    // quoted text names the field in the exception raised when either check fails.
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtSchoolName, "field 'txtSchoolName'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtStandardDivName = Utils.findRequiredViewAsType(source, R.id.txtStandardDivName, "field 'txtStandardDivName'", TextView.class);
    target.txtSchoolMobile = Utils.findRequiredViewAsType(source, R.id.txtSchoolMobile, "field 'txtSchoolMobile'", TextView.class);
    target.txtSchoolEmail = Utils.findRequiredViewAsType(source, R.id.txtSchoolEmail, "field 'txtSchoolEmail'", TextView.class);
    target.linearSchoolEmailArea = Utils.findRequiredViewAsType(source, R.id.linearSchoolEmailArea, "field 'linearSchoolEmailArea'", LinearLayout.class);
    target.rvTodayQuiz = Utils.findRequiredViewAsType(source, R.id.rvTodayQuiz, "field 'rvTodayQuiz'", RecyclerView.class);
    target.linearTodayArea = Utils.findRequiredViewAsType(source, R.id.linearTodayArea, "field 'linearTodayArea'", LinearLayout.class);
    target.rvQuiz = Utils.findRequiredViewAsType(source, R.id.rvQuiz, "field 'rvQuiz'", RecyclerView.class);
    target.linearUpcomingArea = Utils.findRequiredViewAsType(source, R.id.linearUpcomingArea, "field 'linearUpcomingArea'", LinearLayout.class);
    target.linearMainNoData = Utils.findRequiredViewAsType(source, R.id.linearMainNoData, "field 'linearMainNoData'", LinearLayout.class);
    // Only a view lookup is done here because no field holds this view; the text names the method
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.linearSchoolQuizHistory, "method 'onSchoolQuizHistoryApi'");
    linearSchoolQuizHistory = view;
    // The debouncing listener ignores extra clicks that arrive before the first one has been
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolQuizHistoryApi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragment target = this.target;
    // A second call to unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call even if
    // the clearing below fails partway.
    this.target = null;

    target.txtSchoolName = null;
    target.txtUserName = null;
    target.txtStandardDivName = null;
    target.txtSchoolMobile = null;
    target.txtSchoolEmail = null;
    target.linearSchoolEmailArea = null;
    target.rvTodayQuiz = null;
    target.linearTodayArea = null;
    target.rvQuiz = null;
    target.linearUpcomingArea = null;
    target.linearMainNoData = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment
    // through this view.
    linearSchoolQuizHistory.setOnClickListener(null);
    linearSchoolQuizHistory = null;
  }
}
