/*
 * Copies five views from a notification row into a NotificationViewHolder's fields on construction
 * and nulls them again on unbind. It adds no click listeners, because the adapter sets the row
 * listener itself in onBindViewHolder. A missing id or a wrong view type throws during the lookup.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class NotificationFrag$NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationFrag.NotificationAdapter.NotificationViewHolder target;

  /**
   * Reached once per holder through the ButterKnife.bind call in the holder's constructor.
   */
  public NotificationFrag$NotificationAdapter$NotificationViewHolder_ViewBinding(NotificationFrag.NotificationAdapter.NotificationViewHolder target,
      View source) {
    this.target = target;

    target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationFrag.NotificationAdapter.NotificationViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_first_char = null;
    target.txt_title = null;
    target.txt_description = null;
    target.lin_row = null;
    target.txt_date = null;
  }
}
