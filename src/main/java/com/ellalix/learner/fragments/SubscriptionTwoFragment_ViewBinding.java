/*
 * Binds SubscriptionTwoFragment's back arrow, offer list and empty-state layout from source, and
 * routes back-arrow taps to onBack. unbind nulls those fields and removes the listener, and it
 * throws if called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SubscriptionTwoFragment_ViewBinding implements Unbinder {
  private SubscriptionTwoFragment target;

  private View view7f0a01c4;

  public SubscriptionTwoFragment_ViewBinding(final SubscriptionTwoFragment target, View source) {
    this.target = target;

    View view;
    target.rec_subject = Utils.findRequiredViewAsType(source, R.id.rec_subject, "field 'rec_subject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    // Kept so unbind can detach the back-arrow listener, which holds a reference to target.
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_subject = null;
    target.img_back = null;
    target.lin_nodata = null;

    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
