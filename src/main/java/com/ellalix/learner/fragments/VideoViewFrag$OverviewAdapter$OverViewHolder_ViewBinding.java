/*
 * Binds the four views of one overview row to the holder's fields, and releases them again. The
 * constructor looks up each view by id in the row's root view, and fails with a message naming the
 * field if a view is absent or of another type. unbind clears the stored target before nulling
 * each field, so a second unbind throws because the target is already null.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VideoViewFrag$OverviewAdapter$OverViewHolder_ViewBinding implements Unbinder {
  private VideoViewFrag.OverviewAdapter.OverViewHolder target;

  @UiThread
  public VideoViewFrag$OverviewAdapter$OverViewHolder_ViewBinding(
      VideoViewFrag.OverviewAdapter.OverViewHolder target, View source) {
    this.target = target;

    target.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
    target.txt_point_name = Utils.findRequiredViewAsType(source, R.id.txt_point_name, "field 'txt_point_name'", WebView.class);
    target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
    target.txt_point_desc = Utils.findRequiredViewAsType(source, R.id.txt_point_desc, "field 'txt_point_desc'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewFrag.OverviewAdapter.OverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_dot = null;
    target.txt_point_name = null;
    target.txt_duration = null;
    target.txt_point_desc = null;
  }
}
