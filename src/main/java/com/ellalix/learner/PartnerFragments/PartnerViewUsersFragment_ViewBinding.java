/*
 * Attaches PartnerViewUsersFragment to its layout. It fills recyclerView and routes debounced
 * clicks on img_back to onBack and on fab to onAdd. Both clickable views are held in fields so
 * unbind can remove their listeners. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerViewUsersFragment_ViewBinding implements Unbinder {
  private PartnerViewUsersFragment target;

  private View view7f0a01c4;

  private View view7f0a017e;

  @UiThread
  public PartnerViewUsersFragment_ViewBinding(final PartnerViewUsersFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if the inflated layout lacks this id, which happens before
    // initView uses recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The local view is reused here, so the img_back view has to be saved in its field before this
    // lookup replaces it.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onAdd'");
    view7f0a017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerViewUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listeners stops a late click from calling onBack or onAdd on a fragment whose
    // bound views have been cleared.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a017e.setOnClickListener(null);
    view7f0a017e = null;
  }
}
