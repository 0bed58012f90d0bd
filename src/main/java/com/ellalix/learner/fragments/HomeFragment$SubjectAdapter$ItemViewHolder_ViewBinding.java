/*
 * Binds the nine views of a subject card to the fields of a SubjectAdapter row holder, and
 * releases them in unbind. The constructor looks up every view in the row by id and type. unbind
 * nulls the same fields and can be called only once, since it clears the stored holder first.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class HomeFragment$SubjectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it becomes null after unbind, which is how a repeated unbind is caught and
   * rejected.
   */
  private HomeFragment.SubjectAdapter.ItemViewHolder target;

  public HomeFragment$SubjectAdapter$ItemViewHolder_ViewBinding(
      HomeFragment.SubjectAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Lookups are required and typed, so a missing id or a view of a different class stops binding
    // here.
    target.img_subject_image = Utils.findRequiredViewAsType(source, R.id.img_subject_image, "field 'img_subject_image'", ImageView.class);
    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
    target.txt_progress_per = Utils.findRequiredViewAsType(source, R.id.txt_progress_per, "field 'txt_progress_per'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
    target.txt_progress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txt_progress'", TextView.class);
    target.layout_soon = Utils.findRequiredViewAsType(source, R.id.layout_soon, "field 'layout_soon'", RelativeLayout.class);
    target.txt_coming_soon = Utils.findRequiredViewAsType(source, R.id.txt_coming_soon, "field 'txt_coming_soon'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment.SubjectAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, which are then nulled through the local copy, so
    // the binding no longer holds the row.
    this.target = null;

    target.img_subject_image = null;
    target.txt_subject_name = null;
    target.card_row = null;
    target.txt_progress_per = null;
    target.progress_bar = null;
    target.lin_main = null;
    target.txt_progress = null;
    target.layout_soon = null;
    target.txt_coming_soon = null;
  }
}
