/*
 * Connects a GrammarFragment to its inflated layout. The constructor looks up each required view
 * by id, stores the typed references in the fragment's fields, and attaches debouncing click
 * listeners that forward to the fragment's handler methods. unbind reverses all of this and may
 * run only once, because a second call throws. Both rel_question and btn_show_hide forward to
 * onQuesClick. img_back gets a listener but no field.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class GrammarFragment_ViewBinding implements Unbinder {
  private GrammarFragment target;

  /**
   * Each clickable view is also kept here, so that unbind can still detach its listener after the
   * fragment's fields have been set to null.
   */
  private View relQuestionView;

  private View imgBookmarkView;

  private View btnShowHideView;

  private View btnNextView;

  private View btnPurSubjectView;

  private View imgBackView;

  /**
   * Utils.findRequiredView fails when an id is absent from the layout, so the layout must contain
   * every id used below; the description string names the field or method in that failure.
   */
  public GrammarFragment_ViewBinding(GrammarFragment target, View source) {
    this.target = target;

    View view;
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    target.lin_ans_sec = Utils.findRequiredViewAsType(source, R.id.lin_ans_sec, "field 'lin_ans_sec'", LinearLayout.class);
    // The same looked-up view is used both for the typed field and for the listener, which saves a
    // second lookup by id.
    view = Utils.findRequiredView(source, R.id.rel_question, "field 'rel_question' and method 'onQuesClick'");
    target.rel_question = Utils.castView(view, R.id.rel_question, "field 'rel_question'", RelativeLayout.class);
    relQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bookmark, "field 'img_bookmark' and method 'addRemoveFavorite'");
    target.img_bookmark = Utils.castView(view, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    imgBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveFavorite();
      }
    });
    // This button shares onQuesClick with rel_question, so a tap on either one reaches the same
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_show_hide, "field 'btn_show_hide' and method 'onQuesClick'");
    target.btn_show_hide = Utils.castView(view, R.id.btn_show_hide, "field 'btn_show_hide'", Button.class);
    btnShowHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // loc_layout is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    target.loc_layout = Utils.findRequiredView(source, R.id.loc_layout, "field 'loc_layout'");
    view = Utils.findRequiredView(source, R.id.btn_pur_subject, "field 'btn_pur_subject' and method 'onPurchaseClick'");
    target.btn_pur_subject = Utils.castView(view, R.id.btn_pur_subject, "field 'btn_pur_subject'", Button.class);
    btnPurSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick();
      }
    });
    // img_back is bound only for its click handler, and the fragment holds no reference to it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the fragment's fields are
    // reset, so any later unbind call reaches the IllegalStateException.
    GrammarFragment target = this.target;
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

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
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
