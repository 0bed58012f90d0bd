/*
 * Binds the five views of one chapter-test row onto its view holder, then clears them again. The
 * constructor looks up each view by id inside the row's item view and casts it to the widget type
 * the holder field expects. It writes the result straight into the holder's package-visible
 * fields. unbind nulls the same fields and can succeed only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MCQTestListFrag$ChaptertestListAdapter$ChapterTestViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; null after unbind marks this binding as cleared.
   */
  private MCQTestListFrag.ChaptertestListAdapter.ChapterTestViewHolder target;

  public MCQTestListFrag$ChaptertestListAdapter$ChapterTestViewHolder_ViewBinding(MCQTestListFrag.ChaptertestListAdapter.ChapterTestViewHolder target,
                                                                                  View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is missing from the
    // row layout or the view has another type.
    target.txt_testname = Utils.findRequiredViewAsType(source, R.id.txt_testname, "field 'txt_testname'", TextView.class);
    target.txt_total_question = Utils.findRequiredViewAsType(source, R.id.txt_total_question, "field 'txt_total_question'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.img_lock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'img_lock'", ImageView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MCQTestListFrag.ChaptertestListAdapter.ChapterTestViewHolder target = this.target;
    // Copying to a local and then nulling the field makes a second unbind call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_testname = null;
    target.txt_total_question = null;
    target.txt_description = null;
    target.img_lock = null;
    target.lin_row = null;
  }
}
