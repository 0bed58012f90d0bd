/*
 * Binds NotificationFrag's four view fields and two click handlers from its layout, and unbind
 * clears both. txt_clear_all is both a field and a click target, so it is looked up once untyped,
 * cast with Utils.castView for the field, and also kept here for listener removal. img_back is
 * only a click target. Every lookup throws if an id is missing or the view type does not match.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class NotificationFrag_ViewBinding implements Unbinder {
  private NotificationFrag target;

  /**
   * Holds the clear-all link, and the field below holds the back button, so unbind can remove
   * their listeners.
   */
  private View view7f0a04c3;

  private View view7f0a01c4;

  public NotificationFrag_ViewBinding(final NotificationFrag target, View source) {
    this.target = target;

    View view;
    target.rec_notification = Utils.findRequiredViewAsType(source, R.id.rec_notification, "field 'rec_notification'", RecyclerView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.txt_clear_all, "field 'txt_clear_all' and method 'onClearAllNotification'");
    target.txt_clear_all = Utils.castView(view, R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
    view7f0a04c3 = view;
    // Debounced clicks forward to onClearAllNotification, which the fragment also marks with
    // @OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAllNotification();
      }
    });
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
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
  public void unbind() {
    NotificationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind throws at the check above.
    this.target = null;

    target.rec_notification = null;
    target.linNoData = null;
    target.txt_clear_all = null;
    target.swipe_layout = null;

    // Removing the listeners drops the references they hold to the fragment.
    view7f0a04c3.setOnClickListener(null);
    view7f0a04c3 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
