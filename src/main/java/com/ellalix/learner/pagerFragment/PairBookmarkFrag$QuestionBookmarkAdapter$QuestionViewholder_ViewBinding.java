/*
 * Binds a bookmark row's four views from the inflated item view into the view holder's fields, and
 * clears those fields again on unbind; it is created by the ButterKnife.bind call in the view
 * holder's constructor.
 */
package com.ellalix.learner.pagerFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PairBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding implements Unbinder {
  private PairBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target;

  @UiThread
  public PairBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding(
      PairBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type, so the layout must keep all four ids.
    target.btn_see_answer = Utils.findRequiredViewAsType(source, R.id.btn_see_answer, "field 'btn_see_answer'", Button.class);
    target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
  }

  @Override
  public void unbind() {
    PairBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target = this.target;
    // Unbinding a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_see_answer = null;
    target.txt_sub_chap = null;
    target.txt_question = null;
    target.img_bookmark = null;
  }
}
