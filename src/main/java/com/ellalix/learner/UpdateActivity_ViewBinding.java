/*
 * Binds UpdateActivity's pager, its dot row, and the click handler for its update button. unbind
 * reverses all of this, and calling it twice throws.
 */
package com.ellalix.learner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  /**
   * Keeps a reference to the button so unbind can detach its click listener.
   */
  private View view7f0a00a9;

  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.layoutDots = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'layoutDots'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdate'");
    view7f0a00a9 = view;
    // A debouncing listener, so taps that arrive too close together do not call onUpdate more than
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.layoutDots = null;

    // Detaching the listener releases its hold on the activity, so the activity can be collected
    // once the binding is cleared.
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}
