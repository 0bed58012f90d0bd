/*
 * Binds ShortQuestionFrag to its layout. It fills eleven view fields and sends taps on the
 * bookmark, next, purchase and back views to the matching fragment methods. unbind nulls those
 * fields, detaches the four listeners and throws if it is called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ShortQuestionFrag_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, and a null value makes any later unbind fail.
   */
  private ShortQuestionFrag target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewBookmark;

  private View viewNext;

  private View viewPurchase;

  private View viewBack;

  public ShortQuestionFrag_ViewBinding(final ShortQuestionFrag target, View source) {
    this.target = target;

    View view;
    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once and then cast;
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_bookmark, "field 'img_bookmark' and method 'addRemoveFavorite'");
    target.img_bookmark = Utils.castView(view, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    viewBookmark = view;
    // The listener calls back through the captured fragment, which is why unbind detaches it.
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
    // Views that are fields only go through findRequiredViewAsType, which fails when the id is
    // missing or of another class.
    target.txt_current = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'txt_current'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.txt_answer_webview = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txt_answer_webview'", WebView.class);
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // loc_layout is kept as a plain View, so no cast is done.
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
    target.rel_play = Utils.findRequiredViewAsType(source, R.id.rel_play, "field 'rel_play'", RelativeLayout.class);
    // The back control is only a click target, so no fragment field receives it.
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
    ShortQuestionFrag target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its layout without holding its
    // views.
    target.rec_question_no = null;
    target.img_bookmark = null;
    target.btn_next = null;
    target.txt_current = null;
    target.txt_total = null;
    target.txt_question = null;
    target.txt_answer_webview = null;
    target.nested_scroll = null;
    target.loc_layout = null;
    target.btn_pur_subject = null;
    target.rel_play = null;

    // Each listener is removed before the view reference is dropped.
    viewBookmark.setOnClickListener(null);
    viewBookmark = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPurchase.setOnClickListener(null);
    viewPurchase = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
