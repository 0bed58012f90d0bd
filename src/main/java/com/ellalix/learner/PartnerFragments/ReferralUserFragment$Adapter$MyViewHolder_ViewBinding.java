/*
 * Binds the ten views of one referral-user row to the fields of its view holder, and later clears
 * them. The constructor looks up each view by id inside the given row view and fills the matching
 * holder field. unbind nulls every field again and can run once for each binding object.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ReferralUserFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null value means the binding has already
   * been cleared.
   */
  private ReferralUserFragment.Adapter.MyViewHolder target;

  @UiThread
  public ReferralUserFragment$Adapter$MyViewHolder_ViewBinding(ReferralUserFragment.Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is what the library puts in its error if the id is missing
    // under source or the view is of another type. So every id here must exist in the row layout.
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
    target.layout_box = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'layout_box'", LinearLayout.class);
    target.img_drop = Utils.findRequiredViewAsType(source, R.id.img_drop, "field 'img_drop'", ImageView.class);
    target.txt_course_detail = Utils.findRequiredViewAsType(source, R.id.txt_course_detail, "field 'txt_course_detail'", TextView.class);
    target.txt_board = Utils.findRequiredViewAsType(source, R.id.txt_board, "field 'txt_board'", TextView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", RelativeLayout.class);
    target.txt_trans = Utils.findRequiredViewAsType(source, R.id.txt_trans, "field 'txt_trans'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferralUserFragment.Adapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the holder's fields are cleared, so the binding no longer
    // holds the holder.
    this.target = null;

    target.txt_date = null;
    target.txt_desc = null;
    target.txt_name = null;
    target.txt_first_char = null;
    target.layout_box = null;
    target.img_drop = null;
    target.txt_course_detail = null;
    target.txt_board = null;
    target.layout_row = null;
    target.txt_trans = null;
  }
}
