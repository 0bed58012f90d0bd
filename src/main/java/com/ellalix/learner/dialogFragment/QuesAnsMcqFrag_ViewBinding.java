/*
 * Copies fourteen views from the inflated layout into QuesAnsMcqFrag's fields and nulls them again
 * on unbind. Each lookup throws if the id is absent or the view has another type, and the message
 * names the field. No click listeners are set, so unbind only clears fields.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuesAnsMcqFrag_ViewBinding implements Unbinder {
  private QuesAnsMcqFrag target;

  /**
   * ButterKnife.bind runs this constructor from onCreateView, so every field is set before
   * initView reads it.
   */
  public QuesAnsMcqFrag_ViewBinding(QuesAnsMcqFrag target, View source) {
    this.target = target;

    target.rel_ans1 = Utils.findRequiredViewAsType(source, R.id.rel_ans1, "field 'rel_ans1'", RelativeLayout.class);
    target.rel_ans2 = Utils.findRequiredViewAsType(source, R.id.rel_ans2, "field 'rel_ans2'", RelativeLayout.class);
    target.rel_ans3 = Utils.findRequiredViewAsType(source, R.id.rel_ans3, "field 'rel_ans3'", RelativeLayout.class);
    target.rel_ans4 = Utils.findRequiredViewAsType(source, R.id.rel_ans4, "field 'rel_ans4'", RelativeLayout.class);
    target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", WebView.class);
    target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", WebView.class);
    target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", WebView.class);
    target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", WebView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
    target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", WebView.class);
  }

  @Override
  public void unbind() {
    QuesAnsMcqFrag target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the fragment's references to the views of this layout.
    target.rel_ans1 = null;
    target.rel_ans2 = null;
    target.rel_ans3 = null;
    target.rel_ans4 = null;
    target.txt_ans1 = null;
    target.txt_ans2 = null;
    target.txt_ans3 = null;
    target.txt_ans4 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.txt_sub_chap = null;
    target.txt_question = null;
  }
}
