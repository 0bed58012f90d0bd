/*
 * Connects the fragment's nineteen annotated view fields to views in its layout by id, and routes
 * clicks on the back row to the fragment's onBack. unbind sets every field back to null and
 * detaches the click listener. The constructor must run before unbind, and a second unbind throws
 * IllegalStateException because the target reference is already cleared.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class LeaderBoardSchoolFragment_ViewBinding implements Unbinder {
  private LeaderBoardSchoolFragment target;

  /**
   * The back view is kept so that unbind can remove its click listener later.
   */
  private View linearBackView;

  @UiThread
  public LeaderBoardSchoolFragment_ViewBinding(final LeaderBoardSchoolFragment target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the layout lacks the id or the view found
    // is not of the requested class.
    target.rvLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rvLeaderBoard, "field 'rvLeaderBoard'", RecyclerView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.txt_quiz_title = Utils.findRequiredViewAsType(source, R.id.txt_quiz_title, "field 'txt_quiz_title'", TextView.class);
    target.txt_std_name = Utils.findRequiredViewAsType(source, R.id.txt_std_name, "field 'txt_std_name'", TextView.class);
    target.txtDivisionName = Utils.findRequiredViewAsType(source, R.id.txtDivisionName, "field 'txtDivisionName'", TextView.class);
    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.txt_total_question = Utils.findRequiredViewAsType(source, R.id.txt_total_question, "field 'txt_total_question'", TextView.class);
    target.txt_total_participant = Utils.findRequiredViewAsType(source, R.id.txt_total_participant, "field 'txt_total_participant'", TextView.class);
    target.txt_quiz_code = Utils.findRequiredViewAsType(source, R.id.txt_quiz_code, "field 'txt_quiz_code'", TextView.class);
    target.txt_quiz_description = Utils.findRequiredViewAsType(source, R.id.txt_quiz_description, "field 'txt_quiz_description'", TextView.class);
    target.lin_school_view = Utils.findRequiredViewAsType(source, R.id.lin_school_view, "field 'lin_school_view'", LinearLayout.class);
    target.lin_student_view = Utils.findRequiredViewAsType(source, R.id.lin_student_view, "field 'lin_student_view'", LinearLayout.class);
    target.txt_total_que = Utils.findRequiredViewAsType(source, R.id.txt_total_que, "field 'txt_total_que'", TextView.class);
    target.txt_test_time = Utils.findRequiredViewAsType(source, R.id.txt_test_time, "field 'txt_test_time'", TextView.class);
    target.linearYouArea = Utils.findRequiredViewAsType(source, R.id.linearYouArea, "field 'linearYouArea'", LinearLayout.class);
    target.imgYouProfile = Utils.findRequiredViewAsType(source, R.id.imgYouProfile, "field 'imgYouProfile'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtYourScore = Utils.findRequiredViewAsType(source, R.id.txtYourScore, "field 'txtYourScore'", TextView.class);
    target.txtYourRank = Utils.findRequiredViewAsType(source, R.id.txtYourRank, "field 'txtYourRank'", TextView.class);
    View view;
    // No type is requested here because only a click listener is attached. The quoted text names
    // the method for the failure message.
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBackView = view;
    // The debouncing listener ignores a second click that arrives before it resets, so rapid taps
    // do not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click goes to the fragment's onBack, which pops its parent manager's back stack.
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardSchoolFragment target = this.target;
    // Once cleared, the target stays null, so this check makes a repeated unbind fail instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeaderBoard = null;
    target.linNoData = null;
    target.txt_quiz_title = null;
    target.txt_std_name = null;
    target.txtDivisionName = null;
    target.txt_subject_name = null;
    target.txt_total_question = null;
    target.txt_total_participant = null;
    target.txt_quiz_code = null;
    target.txt_quiz_description = null;
    target.lin_school_view = null;
    target.lin_student_view = null;
    target.txt_total_que = null;
    target.txt_test_time = null;
    target.linearYouArea = null;
    target.imgYouProfile = null;
    target.txtUserName = null;
    target.txtYourScore = null;
    target.txtYourRank = null;

    // Removing the listener drops the back view's reference to the listener, which holds the
    // fragment.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
  }
}
