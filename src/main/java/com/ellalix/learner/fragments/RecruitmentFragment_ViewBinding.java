/*
 * Binds only clicks for RecruitmentFragment: the back image goes to onBack and the link text to
 * onLink, each through a debounced listener. unbind detaches both listeners and throws if run
 * twice; the fragment has no bound fields to clear.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class RecruitmentFragment_ViewBinding implements Unbinder {
  private RecruitmentFragment target;

  private View view7f0a01c4;

  private View view7f0a04fd;

  @UiThread
  public RecruitmentFragment_ViewBinding(final RecruitmentFragment target, View source) {
    this.target = target;

    View view;
    // img_back is looked up only for its handler, so no field on target is set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_link, "method 'onLink'");
    view7f0a04fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLink();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    target = null;

    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a04fd.setOnClickListener(null);
    view7f0a04fd = null;
  }
}
