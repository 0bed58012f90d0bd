/*
 * Binds the four views of one flash-card row into an ItemViewHolder and releases them on unbind;
 * the constructor must run against the inflated row, and unbind may run only once because it
 * clears its target reference first.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FlashCardsFragment$FlashAdpater$ItemViewHolder_ViewBinding implements Unbinder {
  private FlashCardsFragment.FlashAdpater.ItemViewHolder target;

  @UiThread
  public FlashCardsFragment$FlashAdpater$ItemViewHolder_ViewBinding(
      FlashCardsFragment.FlashAdpater.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and the holder's field types must stay in step.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.quickQuestion = Utils.findRequiredViewAsType(source, R.id.quickQuestion, "field 'quickQuestion'", TextView.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txtChapterName, "field 'txtChapterName'", TextView.class);
    target.txtCardTitle = Utils.findRequiredViewAsType(source, R.id.txtCardTitle, "field 'txtCardTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashCardsFragment.FlashAdpater.ItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.quickQuestion = null;
    target.txtChapterName = null;
    target.txtCardTitle = null;
  }
}
