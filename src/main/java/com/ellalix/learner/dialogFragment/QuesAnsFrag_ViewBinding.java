/*
 * Binds views from an inflated layout into a QuesAnsFrag's fields, routes clicks on the play area
 * to the fragment's onRelPlayClick, and clears both on unbind. The constructor looks up each
 * required view and throws if one is missing or has the wrong type, naming the field in the
 * message. The clicked view is kept in its own field so that unbind can detach the listener.
 * unbind works only once, and a second call throws.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuesAnsFrag_ViewBinding implements Unbinder {
  private QuesAnsFrag target;

  /**
   * Kept only so that unbind can remove the click listener from this same view.
   */
  private View view7f0a039a;

  public QuesAnsFrag_ViewBinding(final QuesAnsFrag target, View source) {
    this.target = target;

    View view;
    target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_answer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txt_answer'", WebView.class);
    view = Utils.findRequiredView(source, R.id.rel_play, "field 'rel_play' and method 'onRelPlayClick'");
    target.rel_play = Utils.castView(view, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
    view7f0a039a = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap does
    // not run onRelPlayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRelPlayClick();
      }
    });
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.img_play_pause = Utils.findRequiredViewAsType(source, R.id.img_play_pause, "field 'img_play_pause'", ImageView.class);
    target.txt_button = Utils.findRequiredViewAsType(source, R.id.txt_button, "field 'txt_button'", TextView.class);
  }

  @Override
  public void unbind() {
    QuesAnsFrag target = this.target;
    // Clearing target before anything else makes any later unbind call fail here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_sub_chap = null;
    target.txt_question = null;
    target.txt_answer = null;
    target.rel_play = null;
    target.progress_loading = null;
    target.img_play_pause = null;
    target.txt_button = null;

    // Detaching the listener drops the anonymous listener's reference to the fragment.
    view7f0a039a.setOnClickListener(null);
    view7f0a039a = null;
  }
}
