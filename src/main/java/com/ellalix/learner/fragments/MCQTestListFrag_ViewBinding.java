/*
 * Binds the list and no-data views onto MCQTestListFrag and connects the back image to onBack. The
 * constructor finds each required view by id in the fragment's root view. unbind clears the
 * fields, detaches the click listener and can succeed only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MCQTestListFrag_ViewBinding implements Unbinder {
  private MCQTestListFrag target;

  /**
   * Kept only so unbind can detach the back listener; the fragment itself has no field for this
   * view.
   */
  private View backClickView;

  public MCQTestListFrag_ViewBinding(final MCQTestListFrag target, View source) {
    this.target = target;

    target.rec_testlist = Utils.findRequiredViewAsType(source, R.id.rec_testlist, "field 'rec_testlist'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    backClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one double tap
    // pops the back stack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    MCQTestListFrag target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_testlist = null;
    target.lin_nodata = null;

    // Detaching the listener stops a later click from calling into a fragment whose views are
    // gone.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
