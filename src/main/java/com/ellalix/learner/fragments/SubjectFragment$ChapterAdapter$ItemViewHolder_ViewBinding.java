/*
 * Looks up each view of one chapter row by its id inside a given root view, stores it in the
 * matching field of the row holder, and can later clear those fields again. The constructor does
 * every lookup in one pass and keeps the holder, so that unbind() nulls the same set of fields it
 * filled. unbind() works once per binding; a second call throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

/**
 * Fills the view fields of a chapter row holder from an inflated row and empties them on unbind;
 * one instance serves one holder.
 */
public class SubjectFragment$ChapterAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind(), which is also how a repeated
   * unbind is detected.
   */
  private SubjectFragment.ChapterAdapter.ItemViewHolder target;

  /**
   * The source must be the inflated row root. Each lookup throws if the id is missing or the view
   * has a different class, and the quoted field name goes into that error message, so one bad id
   * stops the whole binding.
   */
  @UiThread
  public SubjectFragment$ChapterAdapter$ItemViewHolder_ViewBinding(
      SubjectFragment.ChapterAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every id below must exist in the row layout with the class given; the field a view is
    // written to is the field named in its message string.
    target.txt_chap_no = Utils.findRequiredViewAsType(source, R.id.txt_chap_no, "field 'txt_chap_no'", TextView.class);
    target.txt_chapter_name = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txt_chapter_name'", TextView.class);
    target.txt_subject_chapter_hours = Utils.findRequiredViewAsType(source, R.id.txt_subject_chapter_hours, "field 'txt_subject_chapter_hours'", TextView.class);
    target.txt_chapter_description = Utils.findRequiredViewAsType(source, R.id.txt_chapter_description, "field 'txt_chapter_description'", TextView.class);
    target.txt_chapter_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_counter, "field 'txt_chapter_counter'", TextView.class);
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
    target.linear_info = Utils.findRequiredViewAsType(source, R.id.linear_info, "field 'linear_info'", LinearLayout.class);
    target.layout_soon = Utils.findRequiredViewAsType(source, R.id.layout_soon, "field 'layout_soon'", RelativeLayout.class);
    target.layout_video_counter = Utils.findRequiredViewAsType(source, R.id.layout_video_counter, "field 'layout_video_counter'", LinearLayout.class);
    target.layout_sq_counter = Utils.findRequiredViewAsType(source, R.id.layout_sq_counter, "field 'layout_sq_counter'", LinearLayout.class);
    target.layout_mcq_counter = Utils.findRequiredViewAsType(source, R.id.layout_mcq_counter, "field 'layout_mcq_counter'", LinearLayout.class);
    target.layout_lq_counter = Utils.findRequiredViewAsType(source, R.id.layout_lq_counter, "field 'layout_lq_counter'", LinearLayout.class);
    target.layout_book_counter = Utils.findRequiredViewAsType(source, R.id.layout_book_counter, "field 'layout_book_counter'", LinearLayout.class);
    target.layout_pairs_counter = Utils.findRequiredViewAsType(source, R.id.layout_pairs_counter, "field 'layout_pairs_counter'", LinearLayout.class);
    target.layout_grammar_counter = Utils.findRequiredViewAsType(source, R.id.layout_grammar_counter, "field 'layout_grammar_counter'", LinearLayout.class);
    target.txt_video_counter = Utils.findRequiredViewAsType(source, R.id.txt_video_counter, "field 'txt_video_counter'", TextView.class);
    target.txt_mcq_counter = Utils.findRequiredViewAsType(source, R.id.txt_mcq_counter, "field 'txt_mcq_counter'", TextView.class);
    target.txt_sq_counter = Utils.findRequiredViewAsType(source, R.id.txt_sq_counter, "field 'txt_sq_counter'", TextView.class);
    target.txt_lq_counter = Utils.findRequiredViewAsType(source, R.id.txt_lq_counter, "field 'txt_lq_counter'", TextView.class);
    target.txt_book_counter = Utils.findRequiredViewAsType(source, R.id.txt_book_counter, "field 'txt_book_counter'", TextView.class);
    target.txt_pairs_counter = Utils.findRequiredViewAsType(source, R.id.txt_pairs_counter, "field 'txt_pairs_counter'", TextView.class);
    target.txt_grammar_counter = Utils.findRequiredViewAsType(source, R.id.txt_grammar_counter, "field 'txt_grammar_counter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local and clears this.target before nulling fields, so a second call
    // finds null and throws instead of running twice.
    SubjectFragment.ChapterAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is set back to null here, so the holder no longer
    // keeps these views reachable.
    target.txt_chap_no = null;
    target.txt_chapter_name = null;
    target.txt_subject_chapter_hours = null;
    target.txt_chapter_description = null;
    target.txt_chapter_counter = null;
    target.card_row = null;
    target.linear_info = null;
    target.layout_soon = null;
    target.layout_video_counter = null;
    target.layout_sq_counter = null;
    target.layout_mcq_counter = null;
    target.layout_lq_counter = null;
    target.layout_book_counter = null;
    target.layout_pairs_counter = null;
    target.layout_grammar_counter = null;
    target.txt_video_counter = null;
    target.txt_mcq_counter = null;
    target.txt_sq_counter = null;
    target.txt_lq_counter = null;
    target.txt_book_counter = null;
    target.txt_pairs_counter = null;
    target.txt_grammar_counter = null;
  }
}
