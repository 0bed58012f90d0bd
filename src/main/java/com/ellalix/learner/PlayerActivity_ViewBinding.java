/*
 * Binds PlayerActivity's annotated view fields to views found under a source view, by default the
 * window's decor view, and wires the two suggestion thumbnails to playsuggestion and
 * playsuggestionPrevious. Every lookup is required, so a layout missing any of these ids fails at
 * bind time with the quoted field name. The overlay controls are not bound here; PlayerActivity
 * finds them itself. unbind clears the fields and listeners and may run only once.
 */
package com.ellalix.learner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  private View imgVideoThumbView;
  private View imgVideoThumbPreviousView;

  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // The one-argument form searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.spin_kit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spin_kit'", SpinKitView.class);
    target.rel_video_suggestion = Utils.findRequiredViewAsType(source, R.id.rel_video_suggestion, "field 'rel_video_suggestion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_video_thumb, "field 'img_video_thumb' and method 'playsuggestion'");
    target.img_video_thumb = Utils.castView(view, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    imgVideoThumbView = view;
    // The debouncing listener drops further clicks until the main thread runs again, so one burst
    // of taps cannot start two relaunches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playsuggestion();
      }
    });
    target.rel_video_suggestion_previous = Utils.findRequiredViewAsType(source, R.id.rel_video_suggestion_previous, "field 'rel_video_suggestion_previous'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_video_thumb_previous, "field 'img_video_thumb_previous' and method 'playsuggestionPrevious'");
    target.img_video_thumb_previous = Utils.castView(view, R.id.img_video_thumb_previous, "field 'img_video_thumb_previous'", ImageView.class);
    imgVideoThumbPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playsuggestionPrevious();
      }
    });
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.spin_kit = null;
    target.rel_video_suggestion = null;
    target.img_video_thumb = null;
    target.rel_video_suggestion_previous = null;
    target.img_video_thumb_previous = null;

    // The listeners are cleared so the views no longer call back into the activity.
    imgVideoThumbView.setOnClickListener(null);
    imgVideoThumbView = null;
    imgVideoThumbPreviousView.setOnClickListener(null);
    imgVideoThumbPreviousView = null;
  }
}
