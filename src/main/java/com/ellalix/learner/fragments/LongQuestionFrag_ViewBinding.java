/*
 * Binds the long-question screen's views into the fragment's fields by id, and routes clicks on
 * bookmark, Next, purchase, play and back to the matching fragment methods through debouncing
 * listeners. The clickable views are kept in their own fields so unbind can remove their listeners
 * after clearing every bound field. Calling unbind a second time throws IllegalStateException.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class LongQuestionFrag_ViewBinding implements Unbinder {
  private LongQuestionFrag target;

  /**
   * Each clickable view is held here so unbind can detach its listener even after the fragment's
   * own field is nulled.
   */
  private View viewBookmark;

  private View viewNext;

  private View viewPurchase;

  private View viewRelPlay;

  private View viewBack;

  public LongQuestionFrag_ViewBinding(final LongQuestionFrag target, View source) {
    this.target = target;

    View view;
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    // Views that are both a field and a click target are found once as plain Views, then cast for
    // the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.img_bookmark, "field 'img_bookmark' and method 'addRemoveFavorite'");
    target.img_bookmark = Utils.castView(view, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    viewBookmark = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // dispatched, so a quick double tap calls addRemoveFavorite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.txt_current = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txt_current'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_answer_webview = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txt_answer_webview'", WebView.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.img_play_pause = Utils.findRequiredViewAsType(source, R.id.img_play_pause, "field 'img_play_pause'", ImageView.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // loc_layout is declared as a plain View, so it needs no cast.
    target.loc_layout = Utils.findRequiredView(source, R.id.loc_layout, "field 'loc_layout'");
    view = Utils.findRequiredView(source, R.id.btn_pur_subject, "field 'btn_pur_subject' and method 'onPurchaseClick'");
    target.btn_pur_subject = Utils.castView(view, R.id.btn_pur_subject, "field 'btn_pur_subject'", Button.class);
    viewPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_play, "field 'rel_play' and method 'onRelPlayClick'");
    target.rel_play = Utils.castView(view, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
    viewRelPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelPlayClick();
      }
    });
    // The back button has no field in the fragment; only its click is bound, to onBack.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    LongQuestionFrag target = this.target;
    // target is cleared before the work below, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_question_no = null;
    target.img_bookmark = null;
    target.btn_next = null;
    target.txt_current = null;
    target.txt_total = null;
    target.txt_question = null;
    target.txt_answer_webview = null;
    target.progress_loading = null;
    target.img_play_pause = null;
    target.nested_scroll = null;
    target.loc_layout = null;
    target.btn_pur_subject = null;
    target.rel_play = null;

    // Removing the listeners stops clicks from reaching the fragment after its views have been
    // released.
    viewBookmark.setOnClickListener(null);
    viewBookmark = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewRelPlay.setOnClickListener(null);
    viewRelPlay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
