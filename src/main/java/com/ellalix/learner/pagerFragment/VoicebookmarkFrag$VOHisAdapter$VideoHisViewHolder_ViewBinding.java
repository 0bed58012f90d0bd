/*
 * Binds the nine views of one bookmark row into the fields of a VideoHisViewHolder. The
 * constructor looks each view up by id in the row's root view. unbind clears the same fields and
 * is allowed only once. There are no click handlers here, because the adapter sets listeners on
 * each bind.
 */
package com.ellalix.learner.pagerFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.ellalix.learner.pagerFragment.VoicebookmarkFrag.VOHisAdapter.VideoHisViewHolder;

public class VoicebookmarkFrag$VOHisAdapter$VideoHisViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private VideoHisViewHolder target;

  public VoicebookmarkFrag$VOHisAdapter$VideoHisViewHolder_ViewBinding(
      VideoHisViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type, so a
    // layout change surfaces when the holder is created rather than later as a null field.
    target.rel_row = Utils.findRequiredViewAsType(source, R.id.rel_row, "field 'rel_row'", RelativeLayout.class);
    target.txt_topic_name = Utils.findRequiredViewAsType(source, R.id.txt_topic_name, "field 'txt_topic_name'", TextView.class);
    target.txt_minute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txt_minute'", TextView.class);
    target.txt_complete = Utils.findRequiredViewAsType(source, R.id.txt_complete, "field 'txt_complete'", TextView.class);
    target.txt_ratting = Utils.findRequiredViewAsType(source, R.id.txt_ratting, "field 'txt_ratting'", TextView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    target.img_video_thumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoHisViewHolder target = this.target;
    // Fails on a repeated unbind rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's own fields are cleared; no listeners were attached by this binder, so
    // there is nothing to detach.
    target.rel_row = null;
    target.txt_topic_name = null;
    target.txt_minute = null;
    target.txt_complete = null;
    target.txt_ratting = null;
    target.img_bookmark = null;
    target.img_video_thumb = null;
    target.img_play = null;
    target.img_download = null;
  }
}
