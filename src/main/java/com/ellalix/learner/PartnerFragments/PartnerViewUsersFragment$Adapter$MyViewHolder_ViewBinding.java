/*
 * Fills the four row views of a user list item (initial letter, title, description and row layout)
 * on a MyViewHolder. It sets no click listeners, so unbind only has to null the four fields after
 * clearing target. A second unbind call throws IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerViewUsersFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartnerViewUsersFragment.Adapter.MyViewHolder target;

  @UiThread
  public PartnerViewUsersFragment$Adapter$MyViewHolder_ViewBinding(
      PartnerViewUsersFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so an item layout that lacks one of these ids throws here instead
    // of leaving a null field for onBindViewHolder.
    target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerViewUsersFragment.Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_first_char = null;
    target.txt_title = null;
    target.txt_description = null;
    target.lin_row = null;
  }
}
