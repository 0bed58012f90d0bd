/*
 * Looks up GeneralTypeFragment's views in an inflated layout, stores them in the fragment's
 * fields, and attaches debouncing click listeners that call the fragment's handler methods. The
 * constructor must run after the layout is inflated. It fails if any listed id is missing from
 * source. Each view that gets a listener is also kept in a private field, so unbind can later
 * detach that listener. unbind then clears the fragment's fields and throws if it is called a
 * second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class GeneralTypeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a repeated call.
   */
  private GeneralTypeFragment target;

  /**
   * Views with listeners are kept here, apart from the target's fields, so that unbind can detach
   * listeners even from views the fragment has no field for, such as img_back and lin_bookmark.
   */
  private View relQuestionView;
  private View btnNextView;
  private View imgBookmarkView;
  private View btnPurSubjectView;
  private View relPlayView;
  private View imgBackView;
  private View linBookmarkView;

  public GeneralTypeFragment_ViewBinding(final GeneralTypeFragment target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.lin_ans_sec = Utils.findRequiredViewAsType(source, R.id.lin_ans_sec, "field 'lin_ans_sec'", LinearLayout.class);
    // When a view needs both a field and a listener, findRequiredView plus castView is used so the
    // untyped View can be kept for unbind; the description string is what the failure reports if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.rel_question, "field 'rel_question' and method 'onQuesClick'");
    target.rel_question = Utils.castView(view, R.id.rel_question, "field 'rel_question'", RelativeLayout.class);
    relQuestionView = view;
    // The anonymous listener holds the final target, so it keeps calling into the fragment until
    // unbind removes it; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuesClick();
      }
    });
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_answer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txt_answer'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bookmark, "field 'img_bookmark' and method 'addRemoveBookmarkClick'");
    target.img_bookmark = Utils.castView(view, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    imgBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveBookmarkClick();
      }
    });
    target.txt_current = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txt_current'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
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
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.img_play_pause = Utils.findRequiredViewAsType(source, R.id.img_play_pause, "field 'img_play_pause'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_play, "field 'rel_play' and method 'onRelPlayClick'");
    target.rel_play = Utils.castView(view, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
    relPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelPlayClick();
      }
    });
    // Listener only; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Calls the same handler as img_bookmark, so tapping either view toggles the bookmark.
    view = Utils.findRequiredView(source, R.id.lin_bookmark, "method 'addRemoveBookmarkClick'");
    linBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveBookmarkClick();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralTypeFragment target = this.target;
    // A second unbind throws rather than silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.lin_ans_sec = null;
    target.rel_question = null;
    target.rec_question_no = null;
    target.txt_question = null;
    target.txt_answer = null;
    target.btn_next = null;
    target.img_bookmark = null;
    target.txt_current = null;
    target.txt_total = null;
    target.nested_scroll = null;
    target.loc_layout = null;
    target.btn_pur_subject = null;
    target.progress_loading = null;
    target.img_play_pause = null;
    target.rel_play = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // listener; the saved View is then nulled as well.
    relQuestionView.setOnClickListener(null);
    relQuestionView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgBookmarkView.setOnClickListener(null);
    imgBookmarkView = null;
    btnPurSubjectView.setOnClickListener(null);
    btnPurSubjectView = null;
    relPlayView.setOnClickListener(null);
    relPlayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linBookmarkView.setOnClickListener(null);
    linBookmarkView = null;
  }
}
