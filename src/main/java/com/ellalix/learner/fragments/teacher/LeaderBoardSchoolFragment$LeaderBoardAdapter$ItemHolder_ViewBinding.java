/*
 * Looks up the five views of one leaderboard row by id and stores them in the row holder's fields,
 * then sets those fields back to null on unbind. The constructor must run first, and unbind works
 * only once: a second call finds the target already null and throws IllegalStateException.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class LeaderBoardSchoolFragment$LeaderBoardAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LeaderBoardSchoolFragment.LeaderBoardAdapter.ItemHolder target;

  @UiThread
  public LeaderBoardSchoolFragment$LeaderBoardAdapter$ItemHolder_ViewBinding(final LeaderBoardSchoolFragment.LeaderBoardAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the row layout lacks the id
    // or the view there is of another type.
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtRoll = Utils.findRequiredViewAsType(source, R.id.txtRoll, "field 'txtRoll'", TextView.class);
    target.txtMark = Utils.findRequiredViewAsType(source, R.id.txtMark, "field 'txtMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardSchoolFragment.LeaderBoardAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.txtRank = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtRoll = null;
    target.txtMark = null;
  }
}
