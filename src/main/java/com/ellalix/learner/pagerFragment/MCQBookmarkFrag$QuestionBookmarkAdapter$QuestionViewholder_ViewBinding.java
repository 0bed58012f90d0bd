/*
 * Binds a bookmark row's view holder to its layout: the constructor finds the answer button, the
 * subject and chapter label, the question WebView and the bookmark icon inside the inflated row
 * and stores them in the holder's fields, and unbind releases them again.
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

public class MCQBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding implements Unbinder {
    private MCQBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target;

    public MCQBookmarkFrag$QuestionBookmarkAdapter$QuestionViewholder_ViewBinding(MCQBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target,
            View source) {
      this.target = target;


      // Each lookup throws if the row layout lacks the id or the view has another type, so the
      // layout ids and the holder's field types must change together.
      target.btn_see_answer = Utils.findRequiredViewAsType(source, R.id.btn_see_answer, "field 'btn_see_answer'", Button.class);
      target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
      target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
      target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    }

    @Override
    public void unbind() {
      MCQBookmarkFrag.QuestionBookmarkAdapter.QuestionViewholder target = this.target;
      // A second call throws, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

        target.btn_see_answer = null;
        target.txt_sub_chap = null;
        target.txt_question = null;
        target.img_bookmark = null;
    }
}
