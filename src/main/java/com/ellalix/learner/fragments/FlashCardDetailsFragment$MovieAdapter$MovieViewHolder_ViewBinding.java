/*
 * Connects one flash-card page's views to its holder. The constructor looks up each view by id in
 * the inflated page and stores it in the matching holder field, and unbind clears those fields
 * again. The calls must come in that order, each once: unbind drops the target reference, so a
 * second unbind throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FlashCardDetailsFragment$MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  private FlashCardDetailsFragment.MovieAdapter.MovieViewHolder target;

  public FlashCardDetailsFragment$MovieAdapter$MovieViewHolder_ViewBinding(
      FlashCardDetailsFragment.MovieAdapter.MovieViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field. So a page layout missing any of these ten ids fails as soon as the holder is
    // built, not at first use.
    target.txtCardTitle = Utils.findRequiredViewAsType(source, R.id.txtCardTitle, "field 'txtCardTitle'", TextView.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txtChapterName, "field 'txtChapterName'", TextView.class);
    target.quickQuestion = Utils.findRequiredViewAsType(source, R.id.quickQuestion, "field 'quickQuestion'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    target.imgDownload = Utils.findRequiredViewAsType(source, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
  }

  @Override
  public void unbind() {
    FlashCardDetailsFragment.MovieAdapter.MovieViewHolder target = this.target;
    // Copying target into a local and nulling the field before clearing the holder makes unbind
    // one-shot; a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCardTitle = null;
    target.txtChapterName = null;
    target.quickQuestion = null;
    target.question = null;
    target.answer = null;
    target.layout_main = null;
    target.imgBookmark = null;
    target.imgDownload = null;
    target.imgShare = null;
    target.cardMain = null;
  }
}
