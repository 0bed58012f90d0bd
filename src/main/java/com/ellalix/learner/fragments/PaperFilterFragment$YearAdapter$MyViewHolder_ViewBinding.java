/*
 * Connects a year-filter row holder to its row view. It finds the title text, row layout and check
 * box by id when constructed and clears the holder's references on unbind. If the layout lacks any
 * of the three views, the lookup fails during construction instead of leaving a null field.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PaperFilterFragment$YearAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PaperFilterFragment.YearAdapter.MyViewHolder target;

  @UiThread
  public PaperFilterFragment$YearAdapter$MyViewHolder_ViewBinding(
      PaperFilterFragment.YearAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.row_layout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'row_layout'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperFilterFragment.YearAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.row_layout = null;
    target.radio = null;
  }
}
