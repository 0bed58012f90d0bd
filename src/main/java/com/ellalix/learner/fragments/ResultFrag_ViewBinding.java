/*
 * Connects a ResultFrag to its layout. The constructor assigns six text, image and layout fields,
 * four buttons, a score label and a share layout. It hooks the retest, back-to-chapter, review and
 * share buttons to onRetestClick, onBackChapClick, onReviewClick and ShareClick. Each button is
 * found once and used both as a fragment field and as a click source, with the same view kept here
 * for unbind. Any missing id or wrong widget type aborts the constructor with an exception. unbind
 * nulls every field and throws IllegalStateException if the binding was already cleared.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ResultFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as released.
   */
  private ResultFrag target;

  /**
   * Kept apart from target.btn_retest because unbind nulls the fragment's fields before it removes
   * listeners.
   */
  private View viewRetest;

  private View viewBackToChap;

  private View viewReview;

  private View viewShare;

  public ResultFrag_ViewBinding(final ResultFrag target, View source) {
    this.target = target;

    View view;
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txt_result_out = Utils.findRequiredViewAsType(source, R.id.txt_result_out, "field 'txt_result_out'", TextView.class);
    target.img_face = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'img_face'", ImageView.class);
    target.txt_greeting_msg = Utils.findRequiredViewAsType(source, R.id.txt_greeting_msg, "field 'txt_greeting_msg'", TextView.class);
    target.txt_msg_one = Utils.findRequiredViewAsType(source, R.id.txt_msg_one, "field 'txt_msg_one'", TextView.class);
    target.txt_msg_two = Utils.findRequiredViewAsType(source, R.id.txt_msg_two, "field 'txt_msg_two'", TextView.class);
    // Looked up as a plain View first, so a missing button reports both its field and its method
    // in the exception message.
    view = Utils.findRequiredView(source, R.id.btn_retest, "field 'btn_retest' and method 'onRetestClick'");
    target.btn_retest = Utils.castView(view, R.id.btn_retest, "field 'btn_retest'", Button.class);
    viewRetest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backtochap, "field 'btn_backtochap' and method 'onBackChapClick'");
    target.btn_backtochap = Utils.castView(view, R.id.btn_backtochap, "field 'btn_backtochap'", Button.class);
    viewBackToChap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackChapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_review_answer, "field 'btn_review_answer' and method 'onReviewClick'");
    target.btn_review_answer = Utils.castView(view, R.id.btn_review_answer, "field 'btn_review_answer'", Button.class);
    viewReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick();
      }
    });
    // Plain field lookups sit between and after the button lookups; each lookup is independent, so
    // their order does not matter.
    target.txtScoreIGot = Utils.findRequiredViewAsType(source, R.id.txtScoreIGot, "field 'txtScoreIGot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_score, "field 'btn_share_score' and method 'ShareClick'");
    target.btn_share_score = Utils.castView(view, R.id.btn_share_score, "field 'btn_share_score'", Button.class);
    viewShare = view;
    // Debounced, so a quick repeat tap on share does not call ShareClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShareClick();
      }
    });
    target.linearSharePhoto = Utils.findRequiredViewAsType(source, R.id.linearSharePhoto, "field 'linearSharePhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResultFrag target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResult = null;
    target.txt_result_out = null;
    target.img_face = null;
    target.txt_greeting_msg = null;
    target.txt_msg_one = null;
    target.txt_msg_two = null;
    target.btn_retest = null;
    target.btn_backtochap = null;
    target.btn_review_answer = null;
    target.txtScoreIGot = null;
    target.btn_share_score = null;
    target.linearSharePhoto = null;

    // Detaching each listener before dropping the view stops the buttons from keeping the fragment
    // reachable through their listeners.
    viewRetest.setOnClickListener(null);
    viewRetest = null;
    viewBackToChap.setOnClickListener(null);
    viewBackToChap = null;
    viewReview.setOnClickListener(null);
    viewReview = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
