/*
 * Binds the views of one voice-over list row to its view holder. The constructor looks up each
 * view in the row layout by id and stores it, cast to its widget type, in the matching holder
 * field. unbind then clears every one of those fields and can succeed only once per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VoiceoverFragment$VoiceOverAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private VoiceoverFragment.VoiceOverAdapter.ItemViewHolder target;

  public VoiceoverFragment$VoiceOverAdapter$ItemViewHolder_ViewBinding(
      VoiceoverFragment.VoiceOverAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is a required one, so the row layout must contain each id with a compatible
    // widget type; the quoted field description names the failing field in the error that is
    // raised.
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
    VoiceoverFragment.VoiceOverAdapter.ItemViewHolder target = this.target;
    // The first call sets target to null, so a second call reaches this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row views once the binding is
    // released.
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
