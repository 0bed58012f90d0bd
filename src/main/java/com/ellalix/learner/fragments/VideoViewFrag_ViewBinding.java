/*
 * Connects a VideoViewFrag to its inflated layout. The constructor looks up each id in source and
 * stores nine views in the fragment's fields. It also attaches click listeners to eight views,
 * each forwarding to one of the fragment's handler methods. It keeps its own references to those
 * eight clickable views so that unbind can detach their listeners later. unbind works once; it
 * clears the fragment's view fields, and a second call throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VideoViewFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
   * already released.
   */
  private VideoViewFrag target;

  private View linNextView;

  private View imgVideoThumbView;

  private View linBackView;

  private View linVeryBadView;

  private View linBadView;

  private View linMediumView;

  private View linGoodView;

  private View linExcellentView;

  @UiThread
  public VideoViewFrag_ViewBinding(final VideoViewFrag target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it is also stored in a field of
    // the target.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so a layout without one of these ids fails
    // here at bind time.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_video_name = Utils.findRequiredViewAsType(source, R.id.txt_video_name, "field 'txt_video_name'", TextView.class);
    target.txt_by_rattings = Utils.findRequiredViewAsType(source, R.id.txt_by_rattings, "field 'txt_by_rattings'", TextView.class);
    target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
    target.txt_lable = Utils.findRequiredViewAsType(source, R.id.txt_lable, "field 'txt_lable'", TextView.class);
    // lin_next and img_video_thumb are both a field and a click target, so each is found once as a
    // plain View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.lin_next, "field 'lin_next' and method 'onNextClick'");
    target.lin_next = Utils.castView(view, R.id.lin_next, "field 'lin_next'", LinearLayout.class);
    linNextView = view;
    // The debouncing listener passes one click and ignores clicks that arrive before it has been
    // handled, so a quick double tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_thumb, "field 'img_video_thumb' and method 'playVideo'");
    target.img_video_thumb = Utils.castView(view, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    imgVideoThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    target.rec_view = Utils.findRequiredViewAsType(source, R.id.rec_view, "field 'rec_view'", RecyclerView.class);
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    // lin_back and the five rating views have no field on the target; they are kept here only so
    // their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_very_bad, "method 'onVeryBadClick'");
    linVeryBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVeryBadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bad, "method 'onBadClick'");
    linBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_medium, "method 'onMediumClick'");
    linMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMediumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_good, "method 'onGoodClick'");
    linGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_excellent, "method 'onExcellentClick'");
    linExcellentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExcellentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewFrag target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above, even if a step below
    // throws.
    this.target = null;

    // Nulling the fragment's view fields drops its references to this layout's views.
    target.txt_title = null;
    target.txt_video_name = null;
    target.txt_by_rattings = null;
    target.txt_duration = null;
    target.txt_lable = null;
    target.lin_next = null;
    target.img_video_thumb = null;
    target.rec_view = null;
    target.img_play = null;

    // Removing each listener drops the anonymous listener, which captured target in the
    // constructor, so the views no longer hold the fragment.
    linNextView.setOnClickListener(null);
    linNextView = null;
    imgVideoThumbView.setOnClickListener(null);
    imgVideoThumbView = null;
    linBackView.setOnClickListener(null);
    linBackView = null;
    linVeryBadView.setOnClickListener(null);
    linVeryBadView = null;
    linBadView.setOnClickListener(null);
    linBadView = null;
    linMediumView.setOnClickListener(null);
    linMediumView = null;
    linGoodView.setOnClickListener(null);
    linGoodView = null;
    linExcellentView.setOnClickListener(null);
    linExcellentView = null;
  }
}
