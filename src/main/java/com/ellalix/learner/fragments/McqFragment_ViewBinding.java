/*
 * Binds McqFragment's question screen to its views and click handlers. The screen has a question,
 * four answers with their containers, marker images and views, navigation buttons, and favourite,
 * explanation, purchase and back controls. Views that are both fields and click targets are looked
 * up once, cast to their field type, and given a debouncing listener. That listener forwards the
 * click to the matching fragment method. Ten such clickable views are also kept in private fields
 * so unbind can detach their listeners after nulling every fragment field set here.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class McqFragment_ViewBinding implements Unbinder {
  private McqFragment target;

  /**
   * Each of the ten click-view fields exists only for unbind, so the listener can be removed even
   * after the fragment field is nulled.
   */
  private View nextClickView;

  private View previousClickView;

  private View ans1ClickView;

  private View ans2ClickView;

  private View ans3ClickView;

  private View ans4ClickView;

  private View favoriteClickView;

  private View explanationClickView;

  private View purchaseClickView;

  private View backClickView;

  public McqFragment_ViewBinding(final McqFragment target, View source) {
    this.target = target;

    target.rec_question_no = Utils.findRequiredViewAsType(source, R.id.rec_question_no, "field 'rec_question_no'", RecyclerView.class);
    View view;
    // An untyped lookup followed by castView lets the same view serve as both the typed field and
    // the listener target.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter, so each listener calls the fragment instance bound here.
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btn_previous' and method 'onPreviousCall'");
    target.btn_previous = Utils.castView(view, R.id.btn_previous, "field 'btn_previous'", Button.class);
    previousClickView = view;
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
    // The whole answer container takes the click, not its WebView. Containers 1 to 4 map
    // one-to-one onto onAnswerClick1 to onAnswerClick4.
    view = Utils.findRequiredView(source, R.id.rel_ans1, "field 'rel_ans1' and method 'onAnswerClick1'");
    target.rel_ans1 = Utils.castView(view, R.id.rel_ans1, "field 'rel_ans1'", ConstraintLayout.class);
    ans1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans2, "field 'rel_ans2' and method 'onAnswerClick2'");
    target.rel_ans2 = Utils.castView(view, R.id.rel_ans2, "field 'rel_ans2'", ConstraintLayout.class);
    ans2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans3, "field 'rel_ans3' and method 'onAnswerClick3'");
    target.rel_ans3 = Utils.castView(view, R.id.rel_ans3, "field 'rel_ans3'", ConstraintLayout.class);
    ans3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans4, "field 'rel_ans4' and method 'onAnswerClick4'");
    target.rel_ans4 = Utils.castView(view, R.id.rel_ans4, "field 'rel_ans4'", ConstraintLayout.class);
    ans4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick4();
      }
    });
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
    // These four are bound as plain View with no cast, so any view type in the layout is accepted.
    target.view_ans1 = Utils.findRequiredView(source, R.id.view_ans1, "field 'view_ans1'");
    target.view_ans2 = Utils.findRequiredView(source, R.id.view_ans2, "field 'view_ans2'");
    target.view_ans3 = Utils.findRequiredView(source, R.id.view_ans3, "field 'view_ans3'");
    target.view_ans4 = Utils.findRequiredView(source, R.id.view_ans4, "field 'view_ans4'");
    view = Utils.findRequiredView(source, R.id.img_favorite, "field 'img_favorite' and method 'addRemoveFavorite'");
    target.img_favorite = Utils.castView(view, R.id.img_favorite, "field 'img_favorite'", ImageView.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemoveFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_explanation, "field 'img_explanation' and method 'onExplanationClick'");
    target.img_explanation = Utils.castView(view, R.id.img_explanation, "field 'img_explanation'", ImageView.class);
    explanationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplanationClick();
      }
    });
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", LinearLayout.class);
    // Bound as a plain View as well; no cast is applied.
    target.loc_layout = Utils.findRequiredView(source, R.id.loc_layout, "field 'loc_layout'");
    view = Utils.findRequiredView(source, R.id.btn_pur_subject, "field 'btn_pur_subject' and method 'onPurchaseClick'");
    target.btn_pur_subject = Utils.castView(view, R.id.btn_pur_subject, "field 'btn_pur_subject'", Button.class);
    purchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick();
      }
    });
    // The back image is not stored on the fragment, only in backClickView for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    McqFragment target = this.target;
    // Reading into a local before nulling makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field assigned in the constructor, so the fragment holds no views after
    // unbind.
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
    target.rel_ans1 = null;
    target.rel_ans2 = null;
    target.rel_ans3 = null;
    target.rel_ans4 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.view_ans1 = null;
    target.view_ans2 = null;
    target.view_ans3 = null;
    target.view_ans4 = null;
    target.img_favorite = null;
    target.img_explanation = null;
    target.nested_scroll = null;
    target.loc_layout = null;
    target.btn_pur_subject = null;

    // Each clickable view loses its listener before its reference is dropped, so a late click
    // cannot reach the fragment.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    previousClickView.setOnClickListener(null);
    previousClickView = null;
    ans1ClickView.setOnClickListener(null);
    ans1ClickView = null;
    ans2ClickView.setOnClickListener(null);
    ans2ClickView = null;
    ans3ClickView.setOnClickListener(null);
    ans3ClickView = null;
    ans4ClickView.setOnClickListener(null);
    ans4ClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    explanationClickView.setOnClickListener(null);
    explanationClickView = null;
    purchaseClickView.setOnClickListener(null);
    purchaseClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
