/*
 * Connects BlogDetailFragment's annotated fields and its back click to the inflated layout. The
 * constructor looks up each view by id, assigns it to the fragment's field, and gives img_back a
 * listener that calls onBack. unbind reverses this: it clears the fields and the listener, and can
 * run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
  private BlogDetailFragment target;

  /**
   * The back view is kept only so that unbind can detach its listener later.
   */
  private View imgBackView;

  public BlogDetailFragment_ViewBinding(final BlogDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time, rather than later with a null, when a view id is
    // missing from the layout.
    target.txt_blog_header = Utils.findRequiredViewAsType(source, R.id.txt_blog_header, "field 'txt_blog_header'", TextView.class);
    target.txt_blog_content = Utils.findRequiredViewAsType(source, R.id.txt_blog_content, "field 'txt_blog_content'", WebView.class);
    target.img_video_thumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    target.relative_info = Utils.findRequiredViewAsType(source, R.id.relative_info, "field 'relative_info'", RelativeLayout.class);
    // view_transperent is declared as a plain View, so it needs no cast.
    target.view_transperent = Utils.findRequiredView(source, R.id.view_transperent, "field 'view_transperent'");
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    // The debouncing listener ignores a second click that arrives very soon after the first, so
    // onBack is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BlogDetailFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first. The local copy is then used to null each of the
    // fragment's view fields.
    this.target = null;

    target.txt_blog_header = null;
    target.txt_blog_content = null;
    target.img_video_thumb = null;
    target.relative_info = null;
    target.view_transperent = null;
    target.img_play = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
