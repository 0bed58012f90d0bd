/*
 * Binds the subject text and row layout of one list row to an ItemViewHolder, and clears them
 * again on unbind. The constructor looks up each view by id and checks its type; unbind nulls the
 * same two fields and may run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PracticeBottomFragment$DateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PracticeBottomFragment.DateAdapter.ItemViewHolder target;

  @UiThread
  public PracticeBottomFragment$DateAdapter$ItemViewHolder_ViewBinding(
      PracticeBottomFragment.DateAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row or the view has another type, so a layout change
    // fails when the row is bound.
    target.txt_subject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txt_subject'", TextView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeBottomFragment.DateAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.txt_subject = null;
    target.layout_row = null;
  }
}
