/*
 * Fills the six view fields of a standard tile's holder from its inflated row, and clears them
 * again later. The constructor requires each id to be present in source with the stated view type
 * and stores the match in the holder. unbind drops its own reference to the holder before nulling
 * the fields, so the holder stops pointing at the row's views.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeStdFragment$NestedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChangeStdFragment.NestedAdapter.MyViewHolder target;

  public ChangeStdFragment$NestedAdapter$MyViewHolder_ViewBinding(ChangeStdFragment.NestedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field that failed.
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", RelativeLayout.class);
    target.txt_std = Utils.findRequiredViewAsType(source, R.id.txt_std, "field 'txt_std'", TextView.class);
    target.txt_std_medium = Utils.findRequiredViewAsType(source, R.id.txt_std_medium, "field 'txt_std_medium'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.layout_selected = Utils.findRequiredViewAsType(source, R.id.layout_selected, "field 'layout_selected'", RelativeLayout.class);
    target.layout_card = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layout_card'", CardView.class);
  }

  @Override
  public void unbind() {
    ChangeStdFragment.NestedAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above instead of touching
    // the holder again.
    this.target = null;

    target.layout_row = null;
    target.txt_std = null;
    target.txt_std_medium = null;
    target.img_logo = null;
    target.layout_selected = null;
    target.layout_card = null;
  }
}
