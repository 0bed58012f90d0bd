/*
 * Finds the four views of one bookmarked-question row inside the item view and stores them in the
 * holder's fields, which the list's row binding then fills; unbind later drops those references
 * and may run only once.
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

public class GrammarBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding implements Unbinder {
  private GrammarBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target;

  public GrammarBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding(
      GrammarBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row layout or names a view of
    // another type; the quoted text names the field in that failure.
    target.btn_see_answer = Utils.findRequiredViewAsType(source, R.id.btn_see_answer, "field 'btn_see_answer'", Button.class);
    target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrammarBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_see_answer = null;
    target.txt_sub_chap = null;
    target.txt_question = null;
    target.img_bookmark = null;
  }
}
