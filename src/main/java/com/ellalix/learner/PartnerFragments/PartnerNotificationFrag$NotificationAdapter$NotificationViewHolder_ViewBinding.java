/*
 * Connects a NotificationViewHolder to the four views of one notification row: the constructor
 * looks up each view by id inside the row and casts it, and unbind later clears those references.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerNotificationFrag$NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private PartnerNotificationFrag.NotificationAdapter.NotificationViewHolder target;

  public PartnerNotificationFrag$NotificationAdapter$NotificationViewHolder_ViewBinding(
      PartnerNotificationFrag.NotificationAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PartnerNotificationFrag.NotificationAdapter.NotificationViewHolder target = this.target;
    // A second unbind call reaches this check and throws, since the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_first_char = null;
    target.txt_title = null;
    target.txt_description = null;
    target.lin_row = null;
  }
}
