/*
 * Fills the row holder's seven view fields by looking each one up by id in the inflated row and
 * checking its widget type, and nulls them again on unbind. The constructor runs when the holder
 * calls ButterKnife.bind, so a row layout that lacks one of these ids, or has one of the wrong
 * type, fails when the holder is created rather than on first use.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FlashBookmarksFragment$BookmarksAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FlashBookmarksFragment.BookmarksAdapter.ItemViewHolder target;

  public FlashBookmarksFragment$BookmarksAdapter$ItemViewHolder_ViewBinding(
      FlashBookmarksFragment.BookmarksAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.txtCardTitle = Utils.findRequiredViewAsType(source, R.id.txtCardTitle, "field 'txtCardTitle'", TextView.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txtChapterName, "field 'txtChapterName'", TextView.class);
    target.quickQuestion = Utils.findRequiredViewAsType(source, R.id.quickQuestion, "field 'quickQuestion'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.removeBookmark = Utils.findRequiredViewAsType(source, R.id.removeBookmark, "field 'removeBookmark'", TextView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FlashBookmarksFragment.BookmarksAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws; the
    // fields are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCardTitle = null;
    target.txtChapterName = null;
    target.quickQuestion = null;
    target.question = null;
    target.answer = null;
    target.removeBookmark = null;
    target.layout_main = null;
  }
}
