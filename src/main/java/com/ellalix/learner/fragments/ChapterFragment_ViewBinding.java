/*
 * Connects a ChapterFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and wires eleven views to fragment methods through
 * click listeners. Each listener is a ButterKnife DebouncingOnClickListener that forwards to
 * exactly one fragment method, so a burst of rapid taps reaches the fragment as one call. unbind
 * reverses all of this by nulling the fragment's view fields and detaching every listener, and it
 * can succeed only once per binding instance.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChapterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ChapterFragment target;

  /**
   * These click-view fields exist only so unbind can find each view again and remove its listener.
   * Nothing else reads them.
   */
  private View txtSyncClickView;

  private View linBackClickView;

  private View linVideoClickView;

  private View linVoClickView;

  private View linMcqClickView;

  private View linSqClickView;

  private View linBookClickView;

  private View linLqClickView;

  private View linPairsClickView;

  private View layoutGrammarClickView;

  private View imgPlayClickView;

  /**
   * source must be the root view inflated for this fragment. If any id below is missing, or is of
   * the wrong type, the lookup throws. The quoted strings only name the field or method in that
   * error, so the layout ids and these lookups must change together.
   */
  public ChapterFragment_ViewBinding(final ChapterFragment target, View source) {
    this.target = target;

    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.img_subject_thumb = Utils.findRequiredViewAsType(source, R.id.img_subject_thumb, "field 'img_subject_thumb'", ImageView.class);
    target.txt_chapter_video_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_video_counter, "field 'txt_chapter_video_counter'", TextView.class);
    target.txt_chapter_voice_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_voice_counter, "field 'txt_chapter_voice_counter'", TextView.class);
    target.txt_chapter_mcq_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_mcq_counter, "field 'txt_chapter_mcq_counter'", TextView.class);
    target.txt_chapter_short_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_short_counter, "field 'txt_chapter_short_counter'", TextView.class);
    target.txt_chapter_long_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_long_counter, "field 'txt_chapter_long_counter'", TextView.class);
    target.txt_pair_counter = Utils.findRequiredViewAsType(source, R.id.txt_pair_counter, "field 'txt_pair_counter'", TextView.class);
    target.txt_book_counter = Utils.findRequiredViewAsType(source, R.id.txt_book_counter, "field 'txt_book_counter'", TextView.class);
    target.txt_grammar_counter = Utils.findRequiredViewAsType(source, R.id.txt_grammar_counter, "field 'txt_grammar_counter'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.card_video = Utils.findRequiredViewAsType(source, R.id.card_video, "field 'card_video'", CardView.class);
    target.card_vo = Utils.findRequiredViewAsType(source, R.id.card_vo, "field 'card_vo'", CardView.class);
    target.card_mcq = Utils.findRequiredViewAsType(source, R.id.card_mcq, "field 'card_mcq'", CardView.class);
    target.card_sq = Utils.findRequiredViewAsType(source, R.id.card_sq, "field 'card_sq'", CardView.class);
    target.card_lq = Utils.findRequiredViewAsType(source, R.id.card_lq, "field 'card_lq'", CardView.class);
    target.card_pair = Utils.findRequiredViewAsType(source, R.id.card_pair, "field 'card_pair'", CardView.class);
    target.card_book = Utils.findRequiredViewAsType(source, R.id.card_book, "field 'card_book'", CardView.class);
    target.card_grammar = Utils.findRequiredViewAsType(source, R.id.card_grammar, "field 'card_grammar'", CardView.class);
    // txtSync is both a field and a click target. It is looked up once, cast to TextView for the
    // field, and the same view is kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.txtSync, "field 'txtSync' and method 'onSyncClick'");
    target.txtSync = Utils.castView(view, R.id.txtSync, "field 'txtSync'", TextView.class);
    txtSyncClickView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncClick();
      }
    });
    // Bound as a plain View with no type check, so any widget type under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.relative_info = Utils.findRequiredViewAsType(source, R.id.relative_info, "field 'relative_info'", LinearLayout.class);
    // From here on, views are click targets only. The fragment gets no field for them; a tap only
    // calls the named handler method.
    linBackClickView = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    linVideoClickView = Utils.findRequiredView(source, R.id.lin_video, "method 'onLinClick'");
    linVideoClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick();
      }
    });
    linVoClickView = Utils.findRequiredView(source, R.id.lin_vo, "method 'onVOClick'");
    linVoClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVOClick();
      }
    });
    linMcqClickView = Utils.findRequiredView(source, R.id.lin_mcq, "method 'onMCQClick'");
    linMcqClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCQClick();
      }
    });
    linSqClickView = Utils.findRequiredView(source, R.id.lin_sq, "method 'onSQClick'");
    linSqClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSQClick();
      }
    });
    linBookClickView = Utils.findRequiredView(source, R.id.lin_book, "method 'onBookClick'");
    linBookClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookClick();
      }
    });
    linLqClickView = Utils.findRequiredView(source, R.id.lin_LQ, "method 'onLQ'");
    linLqClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLQ();
      }
    });
    linPairsClickView = Utils.findRequiredView(source, R.id.lin_pairs, "method 'onPairClick'");
    linPairsClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairClick();
      }
    });
    layoutGrammarClickView = Utils.findRequiredView(source, R.id.layout_grammar, "method 'onGrammar'");
    layoutGrammarClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrammar();
      }
    });
    imgPlayClickView = Utils.findRequiredView(source, R.id.img_play, "method 'playVideo'");
    imgPlayClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches each listener. Calling it a second time
   * throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    ChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field clears, so a repeated call fails at the check above rather
    // than clearing the fields again.
    this.target = null;

    target.txt_subject_name = null;
    target.img_subject_thumb = null;
    target.txt_chapter_video_counter = null;
    target.txt_chapter_voice_counter = null;
    target.txt_chapter_mcq_counter = null;
    target.txt_chapter_short_counter = null;
    target.txt_chapter_long_counter = null;
    target.txt_pair_counter = null;
    target.txt_book_counter = null;
    target.txt_grammar_counter = null;
    target.recycle = null;
    target.card_video = null;
    target.card_vo = null;
    target.card_mcq = null;
    target.card_sq = null;
    target.card_lq = null;
    target.card_pair = null;
    target.card_book = null;
    target.card_grammar = null;
    target.txtSync = null;
    target.view = null;
    target.relative_info = null;

    // Removing each listener drops the anonymous class holding the fragment, so views that outlive
    // the fragment no longer keep it alive.
    txtSyncClickView.setOnClickListener(null);
    txtSyncClickView = null;
    linBackClickView.setOnClickListener(null);
    linBackClickView = null;
    linVideoClickView.setOnClickListener(null);
    linVideoClickView = null;
    linVoClickView.setOnClickListener(null);
    linVoClickView = null;
    linMcqClickView.setOnClickListener(null);
    linMcqClickView = null;
    linSqClickView.setOnClickListener(null);
    linSqClickView = null;
    linBookClickView.setOnClickListener(null);
    linBookClickView = null;
    linLqClickView.setOnClickListener(null);
    linLqClickView = null;
    linPairsClickView.setOnClickListener(null);
    linPairsClickView = null;
    layoutGrammarClickView.setOnClickListener(null);
    layoutGrammarClickView = null;
    imgPlayClickView.setOnClickListener(null);
    imgPlayClickView = null;
  }
}
