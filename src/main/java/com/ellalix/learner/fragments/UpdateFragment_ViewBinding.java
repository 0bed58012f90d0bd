/*
 * Binds UpdateFragment to its layout. It stores the ViewPager and the dot row in the fragment's
 * fields and routes taps on the close and download views to onBack and onUpdate. unbind undoes the
 * binding once and throws on a repeat call.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class UpdateFragment_ViewBinding implements Unbinder {
  private UpdateFragment target;

  /**
   * Holds the close view so that unbind can detach its listener.
   */
  private View view7f0a01ca;

  private View viewDown;

  public UpdateFragment_ViewBinding(final UpdateFragment target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout.
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'layoutDots'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onBack'");
    view7f0a01ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onUpdate'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.layoutDots = null;

    // Listeners hold the fragment, so they are cleared along with the view references.
    view7f0a01ca.setOnClickListener(null);
    view7f0a01ca = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
  }
}
