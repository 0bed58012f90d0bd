/*
 * Fills a PartnerEventsFragment row holder's title, description, date and row-container fields
 * from the row view, when the holder's constructor calls ButterKnife.bind. No listeners are set
 * here; the row click is attached in onBindViewHolder. unbind nulls the four fields and throws if
 * called again.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerEventsFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartnerEventsFragment.Adapter.MyViewHolder target;

  public PartnerEventsFragment$Adapter$MyViewHolder_ViewBinding(
      PartnerEventsFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the type differs, so onBindViewHolder can
    // use all four fields without null checks.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartnerEventsFragment.Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_desc = null;
    target.txt_date = null;
    target.layout_row = null;
  }
}
