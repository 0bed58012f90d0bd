/*
 * Connects a VoiceOverPartFrag's view fields and click handlers to the views found under a given
 * root view, and later undoes that connection. The constructor looks up each required view by id,
 * stores the typed ones in the fragment's fields, and adds debouncing click listeners that call
 * back into the fragment for play, next, back and five rating choices. The clicked views are also
 * kept in this object's own fields so that unbind can remove their listeners. unbind clears the
 * fragment's fields and may run only once per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VoiceOverPartFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private VoiceOverPartFrag target;

  /**
   * Each view7f0a field holds a view that was given a click listener, so unbind can detach it even
   * when the fragment keeps no field for that view.
   */
  private View view7f0a0209;

  private View view7f0a02a6;

  private View view7f0a0273;

  private View view7f0a02d8;

  private View view7f0a0274;

  private View view7f0a02a1;

  private View view7f0a0291;

  private View view7f0a0289;

  /**
   * Every lookup here throws if its id is missing from source, so source must contain all these
   * ids; the description string names the field or method in that error.
   */
  public VoiceOverPartFrag_ViewBinding(final VoiceOverPartFrag target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_video_name = Utils.findRequiredViewAsType(source, R.id.txt_video_name, "field 'txt_video_name'", TextView.class);
    target.txt_by_rattings = Utils.findRequiredViewAsType(source, R.id.txt_by_rattings, "field 'txt_by_rattings'", TextView.class);
    target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
    // img_video_thumb is both a field and a click target, so it is found once as a plain View and
    // then cast, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.img_video_thumb, "field 'img_video_thumb' and method 'playVideo'");
    target.img_video_thumb = Utils.castView(view, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
    view7f0a0209 = view;
    // The debouncing listener filters rapid repeat clicks before playVideo is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playVideo();
      }
    });
    target.rec_view = Utils.findRequiredViewAsType(source, R.id.rec_view, "field 'rec_view'", RecyclerView.class);
    target.txt_lable = Utils.findRequiredViewAsType(source, R.id.txt_lable, "field 'txt_lable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_next, "field 'lin_next' and method 'onNextClick'");
    target.lin_next = Utils.castView(view, R.id.lin_next, "field 'lin_next'", LinearLayout.class);
    view7f0a02a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    // lin_back has no field in the fragment; only its listener is bound, and the view is kept
    // solely in view7f0a0273.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    view7f0a0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // The five rating rows, from very bad to excellent, each call their own handler, and none is
    // stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.lin_very_bad, "method 'onVeryBadClick'");
    view7f0a02d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVeryBadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bad, "method 'onBadClick'");
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_medium, "method 'onMediumClick'");
    view7f0a02a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMediumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_good, "method 'onGoodClick'");
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_excellent, "method 'onExcellentClick'");
    view7f0a0289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExcellentClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceOverPartFrag target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any repeated call fail the check above.
    this.target = null;

    target.txt_title = null;
    target.txt_video_name = null;
    target.txt_by_rattings = null;
    target.txt_duration = null;
    target.img_video_thumb = null;
    target.rec_view = null;
    target.txt_lable = null;
    target.lin_next = null;
    target.img_play = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so these views
    // no longer keep it reachable; the held view is then released too.
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
    view7f0a02d8.setOnClickListener(null);
    view7f0a02d8 = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a02a1.setOnClickListener(null);
    view7f0a02a1 = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a0289.setOnClickListener(null);
    view7f0a0289 = null;
  }
}
