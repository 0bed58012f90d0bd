/*
 * Connects PairFragment's view fields to views in its inflated layout and attaches its click
 * handlers. The constructor needs the layout root as source and throws if a required view is
 * missing or has the wrong type. unbind nulls the fields, detaches every listener and throws when
 * called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PairFragment_ViewBinding implements Unbinder {
  private PairFragment target;

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View btnPurSubjectView;

  private View relQuestionView;

  private View imgBookmarkView;

  private View btnShowHideView;

  private View btnNextView;

  private View imgBackView;

  @UiThread
  public PairFragment_ViewBinding(final PairFragment target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and receives a click listener.
    View view;
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    target.lin_ans_sec = Utils.findRequiredViewAsType(source, R.id.lin_ans_sec, "field 'lin_ans_sec'", LinearLayout.class);
    // Looked up and cast in separate steps so the same view can also receive the listener. The
    // description text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.rel_question, "field 'rel_question' and method 'onQuesClick'");
    target.rel_question = Utils.castView(view, R.id.rel_question, "field 'rel_question'", RelativeLayout.class);
    relQuestionView = view;
    // The debounced listener drops a rapid repeat click. rel_question and btn_show_hide both call
    // onQuesClick, so tapping either toggles the answer.
    relQuestionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bookmark, "field 'img_bookmark' and method 'addRemoveFavorite'");
    target.img_bookmark = Utils.castView(view, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    imgBookmarkView = view;
    imgBookmarkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_hide, "field 'btn_show_hide' and method 'onQuesClick'");
    target.btn_show_hide = Utils.castView(view, R.id.btn_show_hide, "field 'btn_show_hide'", Button.class);
    btnShowHideView = view;
    btnShowHideView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    btnNextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.txt_current = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txt_current'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_answer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txt_answer'", WebView.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // Stored as a plain View, so no cast is needed.
    target.loc_layout = Utils.findRequiredView(source, R.id.loc_layout, "field 'loc_layout'");
    view = Utils.findRequiredView(source, R.id.btn_pur_subject, "field 'btn_pur_subject' and method 'onPurchaseClick'");
    target.btn_pur_subject = Utils.castView(view, R.id.btn_pur_subject, "field 'btn_pur_subject'", Button.class);
    btnPurSubjectView = view;
    btnPurSubjectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick();
      }
    });
    // img_back has no field; only its listener is attached, and the view is kept so that listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PairFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_question_no = null;
    target.lin_ans_sec = null;
    target.rel_question = null;
    target.img_bookmark = null;
    target.btn_show_hide = null;
    target.btn_next = null;
    target.txt_current = null;
    target.txt_total = null;
    target.txt_question = null;
    target.txt_answer = null;
    target.nested_scroll = null;
    target.loc_layout = null;
    target.btn_pur_subject = null;

    // Removing the listeners means the views no longer call into the fragment after unbinding.
    relQuestionView.setOnClickListener(null);
    relQuestionView = null;

    imgBookmarkView.setOnClickListener(null);
    imgBookmarkView = null;

    btnShowHideView.setOnClickListener(null);
    btnShowHideView = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    btnPurSubjectView.setOnClickListener(null);
    btnPurSubjectView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
