/*
 * Looks up the five child views of one bookmark row in the inflated item layout and stores them in
 * the row holder's fields, then clears those fields again in unbind. The constructor has to run
 * before the holder's views are touched, and unbind can succeed only once per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class OtherBookmarkFragment$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Unbind resets it to null, which is how a second
   * unbind call is detected.
   */
  private OtherBookmarkFragment.QuestionBookmarkAdapter.QuestionViewholder target;

  @UiThread
  public OtherBookmarkFragment$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding(OtherBookmarkFragment.QuestionBookmarkAdapter.QuestionViewholder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // found view has a different type.
    target.btn_see_answer = Utils.findRequiredViewAsType(source, R.id.btn_see_answer,
        "field 'btn_see_answer'", Button.class);
    target.txt_ques = Utils.findRequiredViewAsType(source, R.id.txt_ques,
        "field 'txt_ques'", TextView.class);
    target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap,
        "field 'txt_sub_chap'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question,
        "field 'txt_question'", WebView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark,
        "field 'img_bookmark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherBookmarkFragment.QuestionBookmarkAdapter.QuestionViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_see_answer = null;
    target.txt_ques = null;
    target.txt_sub_chap = null;
    target.txt_question = null;
    target.img_bookmark = null;
  }
}
