/*
 * Connects LeaderBoardFragment to its layout. The constructor fills the list and empty-state
 * fields by id and routes back-icon taps to onBack. unbind clears these fields and removes that
 * listener.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class LeaderBoardFragment_ViewBinding implements Unbinder {
  private LeaderBoardFragment target;

  /**
   * Kept so unbind can remove the listener set on the back icon.
   */
  private View imgBack;

  @UiThread
  public LeaderBoardFragment_ViewBinding(final LeaderBoardFragment target, View source) {
    this.target = target;

    View view;
    target.rvWinner = Utils.findRequiredViewAsType(source, R.id.rvWinner, "field 'rvWinner'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBack = view;
    // Debounced, so quick repeated taps on the back icon are not each handled as a separate back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWinner = null;
    target.lin_nodata = null;

    // Removing the listener drops its reference to the fragment.
    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
