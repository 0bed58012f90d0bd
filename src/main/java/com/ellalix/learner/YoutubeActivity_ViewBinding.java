/*
 * Connects YoutubeActivity to its views. The constructor finds the title and description TextViews
 * by id, then wires the play and back views to onPlay and onBack through debounced listeners.
 * unbind clears the fields and listeners, and throws if it is called twice. A missing id makes the
 * lookup fail with the quoted description.
 */
package com.ellalix.learner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoutubeActivity_ViewBinding implements Unbinder {
  private YoutubeActivity target;

  private View imgPlayView;

  private View imgBackView;

  /**
   * Activity form: the window's decor view is the root searched for every id.
   */
  public YoutubeActivity_ViewBinding(YoutubeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubeActivity_ViewBinding(final YoutubeActivity target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "method 'onPlay'");
    imgPlayView = view;
    // Debouncing turns a quick double tap into one onPlay, so only one viewer is launched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    YoutubeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on views that belong to a finished window.
    target.txt_title = null;
    target.txt_description = null;

    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
