/*
 * Connects each view field of a today-quiz row holder to the view with the matching id in that
 * row, and clears those fields again on unbind. The constructor must run before any field is read,
 * and unbind can succeed only once.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SchoolFragment$TodayQuizAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SchoolFragment.TodayQuizAdapter.ItemHolder target;

  @UiThread
  public SchoolFragment$TodayQuizAdapter$ItemHolder_ViewBinding(
      SchoolFragment.TodayQuizAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view is not of the given
    // class. The quoted field name goes into the error message, so a row layout missing any of
    // these ten ids fails here.
    target.linearLeaderboardOrPlay = Utils.findRequiredViewAsType(source, R.id.linearLeaderboardOrPlay, "field 'linearLeaderboardOrPlay'", LinearLayout.class);
    target.txtTotalQuestion = Utils.findRequiredViewAsType(source, R.id.txtTotalQuestion, "field 'txtTotalQuestion'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txt_total_duration = Utils.findRequiredViewAsType(source, R.id.txt_total_duration, "field 'txt_total_duration'", TextView.class);
    target.txtQuizTitle = Utils.findRequiredViewAsType(source, R.id.txtQuizTitle, "field 'txtQuizTitle'", TextView.class);
    target.txt_start_time = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'txt_start_time'", TextView.class);
    target.txt_end_time = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txt_end_time'", TextView.class);
    target.txtLeaderBoardORPlay = Utils.findRequiredViewAsType(source, R.id.txtLeaderBoardORPlay, "field 'txtLeaderBoardORPlay'", TextView.class);
    target.relativeBg = Utils.findRequiredViewAsType(source, R.id.relativeBg, "field 'relativeBg'", RelativeLayout.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolFragment.TodayQuizAdapter.ItemHolder target = this.target;
    // A second unbind call finds target null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.linearLeaderboardOrPlay = null;
    target.txtTotalQuestion = null;
    target.txtDate = null;
    target.txt_total_duration = null;
    target.txtQuizTitle = null;
    target.txt_start_time = null;
    target.txt_end_time = null;
    target.txtLeaderBoardORPlay = null;
    target.relativeBg = null;
    target.txtSubjectName = null;
  }
}
