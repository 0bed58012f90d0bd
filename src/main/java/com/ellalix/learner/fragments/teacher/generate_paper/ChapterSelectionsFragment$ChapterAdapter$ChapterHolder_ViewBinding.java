/*
 * Looks up the three views of one chapter row inside the inflated row view and stores them in the
 * ChapterSelectionsFragment ChapterHolder fields, throwing if any is missing or has the wrong
 * type. unbind() sets them back to null and can succeed only once.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChapterSelectionsFragment$ChapterAdapter$ChapterHolder_ViewBinding implements Unbinder {
  private ChapterSelectionsFragment.ChapterAdapter.ChapterHolder target;

  public ChapterSelectionsFragment$ChapterAdapter$ChapterHolder_ViewBinding(
      ChapterSelectionsFragment.ChapterAdapter.ChapterHolder target, View source) {
    this.target = target;

    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txtChapterName, "field 'txtChapterName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChapterSelectionsFragment.ChapterAdapter.ChapterHolder target = this.target;
    // Because target is nulled right after this check, a repeated unbind() throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_row = null;
    target.img_check = null;
    target.txtChapterName = null;
  }
}
