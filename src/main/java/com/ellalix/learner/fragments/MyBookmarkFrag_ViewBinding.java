/*
 * Connects MyBookmarkFrag's three view fields to the inflated layout and routes taps on the filter
 * image to onFilterClick; unbind undoes both.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.google.android.material.tabs.TabLayout;

public class MyBookmarkFrag_ViewBinding implements Unbinder {
  private MyBookmarkFrag target;

  private View view7f0a01d4;

  public MyBookmarkFrag_ViewBinding(final MyBookmarkFrag target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // One lookup serves both the img_filter field and the click handler. The description text
    // appears in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'img_filter' and method 'onFilterClick'");
    target.img_filter = Utils.castView(view, R.id.img_filter, "field 'img_filter'", ImageView.class);
    // Kept so that unbind can remove the listener from the same view.
    view7f0a01d4 = view;
    // The debouncing listener drops a click that arrives right after another, which limits
    // repeated filter requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyBookmarkFrag target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.view_pager = null;
    target.img_filter = null;

    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
  }
}
