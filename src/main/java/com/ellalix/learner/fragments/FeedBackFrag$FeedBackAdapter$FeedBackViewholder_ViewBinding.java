/*
 * Connects a feedback list row holder to its three text views and later disconnects them. The
 * constructor looks up each required view in the row and stores it on the holder. unbind clears
 * the holder's fields and refuses a second call.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FeedBackFrag$FeedBackAdapter$FeedBackViewholder_ViewBinding implements Unbinder {
  private FeedBackFrag.FeedBackAdapter.FeedBackViewholder target;

  @UiThread
  public FeedBackFrag$FeedBackAdapter$FeedBackViewholder_ViewBinding(
      FeedBackFrag.FeedBackAdapter.FeedBackViewholder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type.
    target.txt_feedback = Utils.findRequiredViewAsType(source, R.id.txt_feedback, "field 'txt_feedback'", TextView.class);
    target.txt_feedback_replay = Utils.findRequiredViewAsType(source, R.id.txt_feedback_replay, "field 'txt_feedback_replay'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFrag.FeedBackAdapter.FeedBackViewholder target = this.target;
    // target is cleared before the fields, so a repeated unbind call ends here with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_feedback = null;
    target.txt_feedback_replay = null;
    target.txt_date = null;
  }
}
