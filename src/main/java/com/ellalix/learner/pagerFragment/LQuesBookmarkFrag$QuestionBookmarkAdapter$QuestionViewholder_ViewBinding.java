/*
 * Binds the bookmark row views to the holder's fields. The constructor looks up four required
 * views by ID in the inflated row and assigns each to a holder field. unbind later clears those
 * fields and can run only once.
 */
package com.ellalix.learner.pagerFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class LQuesBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private LQuesBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target;

  public LQuesBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding(
      LQuesBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing from the row layout or the view has
    // another type, so a layout change surfaces here rather than as a later null field.
    target.btn_see_answer = Utils.findRequiredViewAsType(source, R.id.btn_see_answer, "field 'btn_see_answer'", Button.class);
    target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    LQuesBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_see_answer = null;
    target.txt_sub_chap = null;
    target.txt_question = null;
    target.img_bookmark = null;
  }
}
