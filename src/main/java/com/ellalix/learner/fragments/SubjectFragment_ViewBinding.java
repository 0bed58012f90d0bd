/*
 * Connects a SubjectFragment to the views of its inflated layout. The constructor looks up each id
 * in the source view, stores the found views in the fragment's fields, and attaches click handlers
 * that forward to onBack, playVideo and blueprintClick. unbind reverses this: it nulls the
 * fragment's fields and detaches the three listeners, so the fragment no longer holds views once
 * its layout is gone. Each binding may be unbound only once.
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

public class SubjectFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. It becomes null after the first unbind, which
   * is how a second call is detected.
   */
  private SubjectFragment target;

  /**
   * This view and the next two are kept only so unbind can remove their click listeners; the
   * fragment has no fields for them.
   */
  private View linBackView;

  private View imgPlayView;

  private View blueprintView;

  public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if source lacks the id or the view is not of the given class. The
    // quoted text names the field in that error, so a layout missing any of these ids fails at
    // bind time rather than later with a null field.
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
    // This lookup is untyped, so the field receives a plain View with no class check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.relative_info = Utils.findRequiredViewAsType(source, R.id.relative_info, "field 'relative_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    linBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive within the same frame, so a fast
    // double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_play, "method 'playVideo'");
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.blueprint, "method 'blueprintClick'");
    blueprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blueprintClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectFragment target = this.target;
    // target is copied to a local and the field is then nulled. A second unbind therefore throws
    // here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.view = null;
    target.relative_info = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped; left attached, they would keep the fragment reachable from these views.
    linBackView.setOnClickListener(null);
    linBackView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    blueprintView.setOnClickListener(null);
    blueprintView = null;
  }
}
