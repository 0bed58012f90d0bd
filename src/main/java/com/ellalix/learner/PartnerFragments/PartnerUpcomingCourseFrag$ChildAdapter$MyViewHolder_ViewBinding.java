/*
 * Gives the holder used for subjects inside an expanded board its eight views, found by id in the
 * inflated row, and nulls them again on unbind. Every lookup is required and checked against the
 * expected class. A row layout that lacks an id, or whose view has another type, fails when the
 * holder is created. unbind may be called once per instance; later calls throw.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerUpcomingCourseFrag$ChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the constructor sets it before any lookup runs.
   */
  private PartnerUpcomingCourseFrag.ChildAdapter.MyViewHolder target;

  @UiThread
  public PartnerUpcomingCourseFrag$ChildAdapter$MyViewHolder_ViewBinding(PartnerUpcomingCourseFrag.ChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception message if the id is absent from the row
    // layout.
    target.txt_chap_no = Utils.findRequiredViewAsType(source, R.id.txt_chap_no, "field 'txt_chap_no'", TextView.class);
    target.txt_chapter_name = Utils.findRequiredViewAsType(source, R.id.txt_chapter_name, "field 'txt_chapter_name'", TextView.class);
    target.txt_subject_chapter_hours = Utils.findRequiredViewAsType(source, R.id.txt_subject_chapter_hours, "field 'txt_subject_chapter_hours'", TextView.class);
    target.txt_chapter_description = Utils.findRequiredViewAsType(source, R.id.txt_chapter_description, "field 'txt_chapter_description'", TextView.class);
    target.txt_chapter_counter = Utils.findRequiredViewAsType(source, R.id.txt_chapter_counter, "field 'txt_chapter_counter'", TextView.class);
    // card_row and txt_chapter_description are bound here but never set by the adapter, yet a row
    // layout without them still fails the lookup.
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
    target.linear_info = Utils.findRequiredViewAsType(source, R.id.linear_info, "field 'linear_info'", LinearLayout.class);
    target.img_next = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerUpcomingCourseFrag.ChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the holder's fields so that a repeat call hits the guard above.
    this.target = null;

    target.txt_chap_no = null;
    target.txt_chapter_name = null;
    target.txt_subject_chapter_hours = null;
    target.txt_chapter_description = null;
    target.txt_chapter_counter = null;
    target.card_row = null;
    target.linear_info = null;
    target.img_next = null;
  }
}
