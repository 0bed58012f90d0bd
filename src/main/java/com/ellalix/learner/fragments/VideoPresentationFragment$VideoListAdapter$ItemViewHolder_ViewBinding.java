/*
 * Copies each view of a video row into the matching field of the adapter's item view holder,
 * looking each one up by its resource id inside the given row view, and clears those fields again
 * on unbind. The constructor runs once per holder, and unbind may run only once after it.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VideoPresentationFragment$VideoListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private VideoPresentationFragment.VideoListAdapter.ItemViewHolder target;

  /**
   * Each lookup must find a view of the named type under source, or the ButterKnife helper throws
   * and puts the quoted field description in its message, so the row layout must contain all
   * thirteen ids.
   */
  public VideoPresentationFragment$VideoListAdapter$ItemViewHolder_ViewBinding(VideoPresentationFragment.VideoListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rel_row = Utils.findRequiredViewAsType(source, R.id.rel_row, "field 'rel_row'", RelativeLayout.class);
    target.txt_topic_name = Utils.findRequiredViewAsType(source, R.id.txt_topic_name, "field 'txt_topic_name'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.txt_complete = Utils.findRequiredViewAsType(source, R.id.txt_complete, "field 'txt_complete'", TextView.class);
    target.txt_ratting = Utils.findRequiredViewAsType(source, R.id.txt_ratting, "field 'txt_ratting'", TextView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    target.img_video_thumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.layout_trans = Utils.findRequiredViewAsType(source, R.id.layout_trans, "field 'layout_trans'", RelativeLayout.class);
    target.lin_share = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'lin_share'", LinearLayout.class);
    target.txt_live_counter = Utils.findRequiredViewAsType(source, R.id.txt_live_counter, "field 'txt_live_counter'", TextView.class);
    target.relative_info = Utils.findRequiredViewAsType(source, R.id.relative_info, "field 'relative_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoPresentationFragment.VideoListAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer points at the row's views.
    target.rel_row = null;
    target.txt_topic_name = null;
    target.txt_minute = null;
    target.txt_complete = null;
    target.txt_ratting = null;
    target.img_bookmark = null;
    target.img_video_thumb = null;
    target.img_play = null;
    target.img_download = null;
    target.layout_trans = null;
    target.lin_share = null;
    target.txt_live_counter = null;
    target.relative_info = null;
  }
}
