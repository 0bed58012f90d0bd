/*
 * Connects a row holder of the question-type list to the six text and input views of its row
 * layout. Each view is looked up by id in the row view, and the lookup fails if a view is absent
 * or has the wrong type. unbind nulls the same six fields and may succeed only once per binding.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class DynamicFormFragment$TypeAdapter$TypeHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a second unbind call can be detected.
   */
  private DynamicFormFragment.TypeAdapter.TypeHolder target;

  @UiThread
  public DynamicFormFragment$TypeAdapter$TypeHolder_ViewBinding(
      DynamicFormFragment.TypeAdapter.TypeHolder target, View source) {
    this.target = target;

    target.txt_que_title = Utils.findRequiredViewAsType(source, R.id.txt_que_title, "field 'txt_que_title'", TextView.class);
    target.txtTotalQuestions = Utils.findRequiredViewAsType(source, R.id.txtTotalQuestions, "field 'txtTotalQuestions'", TextView.class);
    target.txt_section = Utils.findRequiredViewAsType(source, R.id.txt_section, "field 'txt_section'", TextView.class);
    target.edt_ask = Utils.findRequiredViewAsType(source, R.id.edt_ask, "field 'edt_ask'", EditText.class);
    target.edt_mark = Utils.findRequiredViewAsType(source, R.id.edt_mark, "field 'edt_mark'", EditText.class);
    target.txt_total_mark = Utils.findRequiredViewAsType(source, R.id.txt_total_mark, "field 'txt_total_mark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFormFragment.TypeAdapter.TypeHolder target = this.target;
    // A repeated unbind finds the target already null and throws, rather than quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_que_title = null;
    target.txtTotalQuestions = null;
    target.txt_section = null;
    target.edt_ask = null;
    target.edt_mark = null;
    target.txt_total_mark = null;
  }
}
