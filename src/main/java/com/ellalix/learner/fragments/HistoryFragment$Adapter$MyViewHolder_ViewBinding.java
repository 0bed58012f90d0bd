/*
 * Looks up the seven views of one history row by id and stores them in a
 * HistoryFragment.Adapter.MyViewHolder, and unbind sets them back to null. No click listeners are
 * attached here, so row clicks are handled in the adapter itself.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class HistoryFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private HistoryFragment.Adapter.MyViewHolder target;

  /**
   * Every lookup is required, so the row layout must contain all seven ids, or construction fails.
   */
  public HistoryFragment$Adapter$MyViewHolder_ViewBinding(HistoryFragment.Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_sub_text = Utils.findRequiredViewAsType(source, R.id.txt_sub_text, "field 'txt_sub_text'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryFragment.Adapter.MyViewHolder target = this.target;
    // Setting target to null first makes a repeated unbind call throw instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_1 = null;
    target.view_2 = null;
    target.txt_title = null;
    target.txt_sub_text = null;
    target.txt_date = null;
    target.txt_type = null;
    target.layout_row = null;
  }
}
