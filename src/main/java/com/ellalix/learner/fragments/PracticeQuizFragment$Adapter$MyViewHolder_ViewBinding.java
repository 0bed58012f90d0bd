/*
 * Connects one quiz-score row's seven views to the matching fields of a MyViewHolder and later
 * disconnects them. The constructor looks each view up by id inside the row's source view and
 * casts it to the field's type, failing at once when the layout lacks one. unbind then clears the
 * holder reference and every field, and may be called only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PracticeQuizFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; it becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private PracticeQuizFragment.Adapter.MyViewHolder target;

  public PracticeQuizFragment$Adapter$MyViewHolder_ViewBinding(
      PracticeQuizFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", LinearLayout.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.txt_wrong = Utils.findRequiredViewAsType(source, R.id.txt_wrong, "field 'txt_wrong'", TextView.class);
    target.txt_skip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txt_skip'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeQuizFragment.Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_date = null;
    target.layout_row = null;
    target.txt_total = null;
    target.txt_right = null;
    target.txt_wrong = null;
    target.txt_skip = null;
  }
}
