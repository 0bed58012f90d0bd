/*
 * Looks up views in the partner home layout, stores them in the fragment's fields and wires three
 * of them to click handlers on the fragment. The constructor does all binding at once. unbind
 * undoes it by clearing the fragment fields and detaching the three listeners. unbind may run only
 * once per instance, because it nulls the target and a second call throws.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how unbind tells that it has
   * already run.
   */
  private PartnerHomeFragment target;

  private View imgProfileView;

  private View layoutUserView;

  private View layoutNotificationView;

  public PartnerHomeFragment_ViewBinding(final PartnerHomeFragment target, View source) {
    this.target = target;

    // Reused for each view that is also a click target, so every id is looked up only once.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_user_count = Utils.findRequiredViewAsType(source, R.id.txt_user_count, "field 'txt_user_count'", TextView.class);
    target.txt_wallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txt_wallet'", TextView.class);
    // findRequiredView throws with this description when the id is not in the layout. A layout
    // that drops img_profile therefore fails at binding rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_profile, "field 'img_profile' and method 'onProfile'");
    target.img_profile = Utils.castView(view, R.id.img_profile, "field 'img_profile'", ImageView.class);
    imgProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layout_user' and method 'onUser'");
    target.layout_user = Utils.castView(view, R.id.layout_user, "field 'layout_user'", LinearLayout.class);
    layoutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUser();
      }
    });
    target.txt_referal_code = Utils.findRequiredViewAsType(source, R.id.txt_referal_code, "field 'txt_referal_code'", TextView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    // The notification layout is only a click target and gets no fragment field. It is still kept
    // here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_notification, "method 'onNotification'");
    layoutNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotification();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerHomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txt_user_name = null;
    target.txt_user_count = null;
    target.txt_wallet = null;
    target.img_profile = null;
    target.layout_user = null;
    target.txt_referal_code = null;
    target.swipe_layout = null;
    target.txt_notification_count = null;

    // Detaching the listeners matters because each anonymous listener holds the fragment, and the
    // views would keep it reachable after unbind.
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    layoutUserView.setOnClickListener(null);
    layoutUserView = null;
    layoutNotificationView.setOnClickListener(null);
    layoutNotificationView = null;
  }
}
