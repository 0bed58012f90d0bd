/*
 * Wires the paper list screen to its layout. The list and the no-data view are looked up by id
 * into the fragment's fields. The back arrow, filter icon and clear-filter text each get a
 * debounced click listener that calls onBack, onFilter or onClear. Those three views are kept so
 * unbind can remove their listeners, and a missing view makes construction fail.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PaperFragment_ViewBinding implements Unbinder {
  private PaperFragment target;

  private View view7f0a01c4;

  private View view7f0a0183;

  private View view7f0a04c4;

  @UiThread
  public PaperFragment_ViewBinding(final PaperFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap does not pop twice or open two filter sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_icon, "method 'onFilter'");
    view7f0a0183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear_filter, "method 'onClear'");
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperFragment target = this.target;
    // A second unbind throws here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lin_nodata = null;

    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a0183.setOnClickListener(null);
    view7f0a0183 = null;
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
  }
}
