/*
 * Binds the thumbnail, title and description views into a HowtouseFragment and routes clicks on
 * the thumbnail and the back control to onImageClick and onBack. The thumbnail is both a field and
 * a click source, so it is looked up untyped, cast into the field and kept for unbind; the back
 * view is kept only for unbind. unbind nulls the three fields, then removes both listeners, and
 * throws if called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class HowtouseFragment_ViewBinding implements Unbinder {
  private HowtouseFragment target;

  private View imgVideoThumbView;

  private View imgBackView;

  public HowtouseFragment_ViewBinding(final HowtouseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_video_thumb, "field 'img_video_thumb' and method 'onImageClick'");
    target.img_video_thumb = Utils.castView(view, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    imgVideoThumbView = view;
    // Debounced, so a quick double tap on the thumbnail calls onImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onImageClick();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    HowtouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_video_thumb = null;
    target.txt_title = null;
    target.txt_description = null;

    imgVideoThumbView.setOnClickListener(null);
    imgVideoThumbView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
