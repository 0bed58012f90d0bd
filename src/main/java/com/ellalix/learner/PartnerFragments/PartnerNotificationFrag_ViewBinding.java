/*
 * Wires the fragment to its screen: it looks up four views and attaches debounced click handlers
 * that call onClearAllNotification and onBack, and unbind detaches those handlers and clears the
 * references.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerNotificationFrag_ViewBinding implements Unbinder {
  private PartnerNotificationFrag target;

  /**
   * Kept so unbind can remove the clear-all click listener; the next field does the same for the
   * back button.
   */
  private View view7f0a04c3;

  private View view7f0a01c4;

  public PartnerNotificationFrag_ViewBinding(final PartnerNotificationFrag target, View source) {
    this.target = target;

    target.rec_notification = Utils.findRequiredViewAsType(source, R.id.rec_notification, "field 'rec_notification'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    View view;
    // The clear-all view is looked up once and serves both as the txt_clear_all field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.txt_clear_all, "field 'txt_clear_all' and method 'onClearAllNotification'");
    target.txt_clear_all = Utils.castView(view, R.id.txt_clear_all, "field 'txt_clear_all'", TextView.class);
    view7f0a04c3 = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap posts one clear request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearAllNotification();
      }
    });
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    // The back button has no field and is bound only for its click.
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
    PartnerNotificationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_notification = null;
    target.lin_nodata = null;
    target.txt_clear_all = null;
    target.swipe_layout = null;

    // Listeners are removed along with the references, so the views stop calling into a fragment
    // whose bindings are gone.
    view7f0a04c3.setOnClickListener(null);
    view7f0a04c3 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
