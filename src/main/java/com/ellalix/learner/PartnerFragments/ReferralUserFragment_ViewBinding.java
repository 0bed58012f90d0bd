/*
 * Connects the referral-user screen's views and clicks to the fragment. The constructor fills five
 * view fields and sends clicks on the two tabs, the back icon and the filter icon to onActive,
 * onInactive, onBack and onFilter. unbind nulls the fields, removes all four listeners and, like
 * every Unbinder here, can run only once.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ReferralUserFragment_ViewBinding implements Unbinder {
  private ReferralUserFragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View view7f0a0220;

  private View view7f0a023e;

  private View view7f0a01c4;

  private View view7f0a01d4;

  @UiThread
  public ReferralUserFragment_ViewBinding(final ReferralUserFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The tab views serve both as a field and as a click target, so they are looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.layout_active, "field 'layout_active' and method 'onActive'");
    target.layout_active = Utils.castView(view, R.id.layout_active, "field 'layout_active'", LinearLayout.class);
    view7f0a0220 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a double tap runs onActive once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActive();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_inactive, "field 'layout_inactive' and method 'onInactive'");
    target.layout_inactive = Utils.castView(view, R.id.layout_inactive, "field 'layout_inactive'", LinearLayout.class);
    view7f0a023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInactive();
      }
    });
    target.txt_inactive_count = Utils.findRequiredViewAsType(source, R.id.txt_inactive_count, "field 'txt_inactive_count'", TextView.class);
    target.txt_active_count = Utils.findRequiredViewAsType(source, R.id.txt_active_count, "field 'txt_active_count'", TextView.class);
    // The back icon is only a click target, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onFilter'");
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralUserFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_active = null;
    target.layout_inactive = null;
    target.txt_inactive_count = null;
    target.txt_active_count = null;

    // Removing the listeners stops clicks from reaching a fragment whose views have been cleared.
    view7f0a0220.setOnClickListener(null);
    view7f0a0220 = null;
    view7f0a023e.setOnClickListener(null);
    view7f0a023e = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
  }
}
