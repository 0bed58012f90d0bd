/*
 * Binds one overview row's four views into an OverViewHolder. The constructor looks up each id in
 * the row view and stores it in the holder. unbind nulls those fields once and throws if called
 * again. No click listeners are attached here, so nothing else needs releasing.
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

public class VoiceOverPartFrag$OverviewAdapter$OverViewHolder_ViewBinding implements Unbinder {
  private VoiceOverPartFrag.OverviewAdapter.OverViewHolder target;

  @UiThread
  public VoiceOverPartFrag$OverviewAdapter$OverViewHolder_ViewBinding(
      VoiceOverPartFrag.OverviewAdapter.OverViewHolder target, View source) {
    this.target = target;

    target.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
    target.txt_point_name = Utils.findRequiredViewAsType(source, R.id.txt_point_name, "field 'txt_point_name'", TextView.class);
    target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
    // The view under this id must be a WebView in the row layout, or the type check throws
    // IllegalStateException at bind time.
    target.txt_point_desc = Utils.findRequiredViewAsType(source, R.id.txt_point_desc, "field 'txt_point_desc'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceOverPartFrag.OverviewAdapter.OverViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_dot = null;
    target.txt_point_name = null;
    target.txt_duration = null;
    target.txt_point_desc = null;
  }
}
