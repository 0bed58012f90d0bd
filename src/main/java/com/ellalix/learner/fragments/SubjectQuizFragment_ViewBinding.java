/*
 * Wires a SubjectQuizFragment to its inflated layout. The constructor looks up each required child
 * of source, stores it in the fragment's matching field, and attaches debounced click listeners
 * that forward to the fragment's handlers: next, previous, the four answer rows and back. Each
 * view that gets a listener is also kept in one of this object's own View fields, so unbind can
 * detach it later. unbind may run only once after construction. It nulls every fragment field and
 * listener reference, so the fragment no longer holds the views.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class SubjectQuizFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that to reject a second call.
   */
  private SubjectQuizFragment target;

  /**
   * Kept only so unbind can remove the listener on btn_next; the other View fields below do the
   * same for their own views.
   */
  private View view7f0a0093;

  private View view7f0a0098;

  private View view7f0a0388;

  private View view7f0a0389;

  private View view7f0a038a;

  private View view7f0a038b;

  private View view7f0a0273;

  /**
   * The ButterKnife Utils lookups throw, with a message naming the field, if an id is absent from
   * source or the view is not of the requested class. So a layout change that drops or retypes a
   * view fails here rather than at first use.
   */
  public SubjectQuizFragment_ViewBinding(final SubjectQuizFragment target, View source) {
    this.target = target;

    View view;
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    // The view is fetched once and then cast, because the same instance must both fill btn_next
    // and receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f0a0093 = view;
    // ButterKnife's debouncing listener drops a tap that arrives right after another, so a quick
    // double tap runs onNextClick once.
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
    // The question and the four answer texts are bound as WebView, so a layout that makes any of
    // them a different type fails the cast.
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", WebView.class);
    target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", WebView.class);
    target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", WebView.class);
    target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", WebView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    // Each answer row is clickable as a whole. Rows 1 to 4 call onAnswerClick1 to onAnswerClick4,
    // so which answer was chosen is fixed by which method fires, not by any argument.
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
    // The view_ans views and loc_layout are bound as plain View with no cast, so any view type is
    // accepted at those ids.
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
    // lin_back has no field on the fragment; only its listener is attached, and view7f0a0273 is
    // the sole reference used to detach it.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    view7f0a0273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies and clears target first, so a second unbind throws instead of silently running again.
    SubjectQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed as well as references dropped, because each anonymous listener
    // captures target and would otherwise still call the fragment's handlers after unbind.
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
