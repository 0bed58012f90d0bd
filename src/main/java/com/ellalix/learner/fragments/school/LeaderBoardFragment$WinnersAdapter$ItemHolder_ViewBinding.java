/*
 * Connects one leaderboard row holder to its row view. The constructor fills the holder's seven
 * view fields by id, and unbind sets them back to null. The holder's constructor reads txt_score
 * right after binding, so these lookups must finish first.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderBoardFragment$WinnersAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LeaderBoardFragment.WinnersAdapter.ItemHolder target;

  @UiThread
  public LeaderBoardFragment$WinnersAdapter$ItemHolder_ViewBinding(
      LeaderBoardFragment.WinnersAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a row layout missing
    // any of these seven ids fails when the holder is created.
    target.img_ranker = Utils.findRequiredViewAsType(source, R.id.img_ranker, "field 'img_ranker'", ImageView.class);
    target.student_photo = Utils.findRequiredViewAsType(source, R.id.student_photo, "field 'student_photo'", CircleImageView.class);
    target.txt_normal_rank = Utils.findRequiredViewAsType(source, R.id.txt_normal_rank, "field 'txt_normal_rank'", TextView.class);
    target.txt_studentName = Utils.findRequiredViewAsType(source, R.id.txt_studentName, "field 'txt_studentName'", TextView.class);
    target.txt_score = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txt_score'", TextView.class);
    target.lin_ranker = Utils.findRequiredViewAsType(source, R.id.lin_ranker, "field 'lin_ranker'", LinearLayout.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardFragment.WinnersAdapter.ItemHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the row views be released while the holder object still
    // exists.
    target.img_ranker = null;
    target.student_photo = null;
    target.txt_normal_rank = null;
    target.txt_studentName = null;
    target.txt_score = null;
    target.lin_ranker = null;
    target.cardMain = null;
  }
}
