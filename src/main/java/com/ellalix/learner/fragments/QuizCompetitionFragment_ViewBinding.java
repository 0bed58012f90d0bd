/*
 * Connects the views of QuizCompetitionFragment's layout to its fields and sends their clicks to
 * its handler methods. The constructor finds each required view in source and casts it to the
 * field's type. For each clickable view it keeps the view in a private field and attaches a
 * debounced listener that calls the matching target method. unbind reverses this: it clears the
 * target's fields, then detaches and drops each stored listener view. The binding needs an
 * inflated layout and can be undone only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class QuizCompetitionFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is set to null in unbind, so a second
   * unbind fails the null check.
   */
  private QuizCompetitionFragment target;

  /**
   * Each view field below holds a clickable view so that unbind can remove its listener later;
   * view7f0a0273 (lin_back) has no matching field on target.
   */
  private View view7f0a0093;

  private View view7f0a0098;

  private View view7f0a0388;

  private View view7f0a0389;

  private View view7f0a038a;

  private View view7f0a038b;

  private View view7f0a0273;

  @UiThread
  public QuizCompetitionFragment_ViewBinding(final QuizCompetitionFragment target, View source) {
    this.target = target;

    View view;
    // Utils throws if an id is missing or the view has another type, so the layout must contain
    // every id bound here; the quoted string names the field in that error.
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    // One lookup serves both the btn_next field and the onNextClick handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f0a0093 = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, and that gate
    // is shared by all such listeners, so a double tap or two near-simultaneous taps (next plus an
    // answer) run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btn_previous' and method 'onPreviousCall'");
    target.btn_previous = Utils.castView(view, R.id.btn_previous, "field 'btn_previous'", Button.class);
    view7f0a0098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousCall();
      }
    });
    target.txt_current = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txt_current'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", WebView.class);
    target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", WebView.class);
    target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", WebView.class);
    target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", WebView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    // Each answer row calls its own handler (onAnswerClick1 to 4) instead of one method taking an
    // index.
    view = Utils.findRequiredView(source, R.id.rel_ans1, "field 'rel_ans1' and method 'onAnswerClick1'");
    target.rel_ans1 = Utils.castView(view, R.id.rel_ans1, "field 'rel_ans1'", ConstraintLayout.class);
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans2, "field 'rel_ans2' and method 'onAnswerClick2'");
    target.rel_ans2 = Utils.castView(view, R.id.rel_ans2, "field 'rel_ans2'", ConstraintLayout.class);
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans3, "field 'rel_ans3' and method 'onAnswerClick3'");
    target.rel_ans3 = Utils.castView(view, R.id.rel_ans3, "field 'rel_ans3'", ConstraintLayout.class);
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans4, "field 'rel_ans4' and method 'onAnswerClick4'");
    target.rel_ans4 = Utils.castView(view, R.id.rel_ans4, "field 'rel_ans4'", ConstraintLayout.class);
    view7f0a038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick4();
      }
    });
    // view_ans1 to 4 and loc_layout are bound as plain View, so the fragment sees only View
    // methods on them unless it casts.
    target.view_ans1 = Utils.findRequiredView(source, R.id.view_ans1, "field 'view_ans1'");
    target.view_ans2 = Utils.findRequiredView(source, R.id.view_ans2, "field 'view_ans2'");
    target.view_ans3 = Utils.findRequiredView(source, R.id.view_ans3, "field 'view_ans3'");
    target.view_ans4 = Utils.findRequiredView(source, R.id.view_ans4, "field 'view_ans4'");
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
    target.img_explanation = Utils.findRequiredViewAsType(source, R.id.img_explanation, "field 'img_explanation'", ImageView.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    target.loc_layout = Utils.findRequiredView(source, R.id.loc_layout, "field 'loc_layout'");
    target.btn_pur_subject = Utils.findRequiredViewAsType(source, R.id.btn_pur_subject, "field 'btn_pur_subject'", Button.class);
    target.gauge2 = Utils.findRequiredViewAsType(source, R.id.gauge2, "field 'gauge2'", CustomGauge.class);
    target.progressBarinsideText = Utils.findRequiredViewAsType(source, R.id.progressBarinsideText, "field 'progressBarinsideText'", TextView.class);
    // lin_back is looked up only for its click handler, so nothing is written to target.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBackClick'");
    view7f0a0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizCompetitionFragment target = this.target;
    // A repeated call throws instead of doing nothing, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be freed while the fragment object itself may stay
    // alive.
    target.rec_question_no = null;
    target.btn_next = null;
    target.btn_previous = null;
    target.txt_current = null;
    target.txt_total = null;
    target.txt_question = null;
    target.txt_ans1 = null;
    target.txt_ans2 = null;
    target.txt_ans3 = null;
    target.txt_ans4 = null;
    target.txt_header = null;
    target.rel_ans1 = null;
    target.rel_ans2 = null;
    target.rel_ans3 = null;
    target.rel_ans4 = null;
    target.view_ans1 = null;
    target.view_ans2 = null;
    target.view_ans3 = null;
    target.view_ans4 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_explanation = null;
    target.nested_scroll = null;
    target.loc_layout = null;
    target.btn_pur_subject = null;
    target.gauge2 = null;
    target.progressBarinsideText = null;

    // Listeners are detached because each anonymous listener captures target.
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a038b.setOnClickListener(null);
    view7f0a038b = null;
    view7f0a0273.setOnClickListener(null);
    view7f0a0273 = null;
  }
}
