/*
 * Binds MyBookmarkNewFragment's tab and pager fields and sends taps on the filter image to
 * onFilterClick; unbind clears the fields and the listener.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.google.android.material.tabs.TabLayout;

public class MyBookmarkNewFragment_ViewBinding implements Unbinder {
  private MyBookmarkNewFragment target;

  private View view7f0a01d4;

  public MyBookmarkNewFragment_ViewBinding(final MyBookmarkNewFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // The filter image is looked up only to attach the click handler, because this fragment has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onFilterClick'");
    // Retained so that unbind can detach the listener set below.
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBookmarkNewFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.view_pager = null;

    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
  }
}
