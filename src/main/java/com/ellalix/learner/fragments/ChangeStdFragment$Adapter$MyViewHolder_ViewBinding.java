/*
 * Binds a board row's views into ChangeStdFragment.Adapter.MyViewHolder and releases them again:
 * the constructor finds the nested grid and the board-name text in the row view and stores them in
 * the holder's fields, and unbind sets those fields back to null.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeStdFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChangeStdFragment.Adapter.MyViewHolder target;

  public ChangeStdFragment$Adapter$MyViewHolder_ViewBinding(ChangeStdFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.nested_recyclerView = Utils.findRequiredViewAsType(source, R.id.nested_recyclerView, "field 'nested_recyclerView'", RecyclerView.class);
    target.txt_board_name = Utils.findRequiredViewAsType(source, R.id.txt_board_name, "field 'txt_board_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeStdFragment.Adapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nested_recyclerView = null;
    target.txt_board_name = null;
  }
}
