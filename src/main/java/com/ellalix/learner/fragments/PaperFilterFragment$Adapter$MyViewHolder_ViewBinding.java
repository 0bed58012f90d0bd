/*
 * Connects a subject-filter row holder to its inflated row view. The constructor looks up the
 * title text, the clickable row layout and the check box by id and stores them in the holder's
 * fields, and unbind drops those references again. Each instance binds one holder once.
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

public class PaperFilterFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PaperFilterFragment.Adapter.MyViewHolder target;

  @UiThread
  public PaperFilterFragment$Adapter$MyViewHolder_ViewBinding(
      PaperFilterFragment.Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.row_layout = Utils.findRequiredViewAsType(source, R.id.row_layout, "field 'row_layout'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperFilterFragment.Adapter.MyViewHolder target = this.target;
    // The first unbind nulls the target, so a repeated unbind fails loudly here instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.row_layout = null;
    target.radio = null;
  }
}
