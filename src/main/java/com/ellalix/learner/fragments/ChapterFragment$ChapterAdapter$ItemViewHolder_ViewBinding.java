/*
 * Looks up the six views of a chapter row inside the inflated row view and stores them in the
 * holder's fields, then clears them again on unbind.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChapterFragment$ChapterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as cleared.
   */
  private ChapterFragment.ChapterAdapter.ItemViewHolder target;

  public ChapterFragment$ChapterAdapter$ItemViewHolder_ViewBinding(ChapterFragment.ChapterAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in the row layout with the named view type; the quoted
    // field name labels the failure if it does not.
    target.txt_subject_counter = Utils.findRequiredViewAsType(source, R.id.txt_subject_counter, "field 'txt_subject_counter'", TextView.class);
    target.txt_chap_no = Utils.findRequiredViewAsType(source, R.id.txt_chap_no, "field 'txt_chap_no'", TextView.class);
    target.txt_counter_content = Utils.findRequiredViewAsType(source, R.id.txt_counter_content, "field 'txt_counter_content'", TextView.class);
    target.txt_topic_title = Utils.findRequiredViewAsType(source, R.id.txt_topic_title, "field 'txt_topic_title'", TextView.class);
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
    target.linearCardBackground = Utils.findRequiredViewAsType(source, R.id.linearCardBackground, "field 'linearCardBackground'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChapterFragment.ChapterAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_subject_counter = null;
    target.txt_chap_no = null;
    target.txt_counter_content = null;
    target.txt_topic_title = null;
    target.card_row = null;
    target.linearCardBackground = null;
  }
}
