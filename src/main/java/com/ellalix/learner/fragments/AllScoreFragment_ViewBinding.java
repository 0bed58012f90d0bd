/*
 * Binds the score list and the no-data panel of AllScoreFragment and attaches a debounced click on
 * img_back that calls onBack. unbind clears the fields and the listener, and throws on a second
 * call.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class AllScoreFragment_ViewBinding implements Unbinder {
  private AllScoreFragment target;

  private View view7f0a01c4;

  @UiThread
  public AllScoreFragment_ViewBinding(final AllScoreFragment target, View source) {
    this.target = target;

    View view;
    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
    // The field lin_nodata is bound from the id linNoData.
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'lin_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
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
    AllScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_list = null;
    target.lin_nodata = null;

    // Clearing the listener drops its reference to the fragment.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
