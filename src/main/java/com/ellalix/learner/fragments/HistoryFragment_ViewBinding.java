/*
 * Connects a HistoryFragment to its layout. The constructor stores the recycler view, the calendar
 * view and the no-data layout in the fragment, and routes img_back clicks through a debouncing
 * listener to onBack. unbind clears those fields and the listener, and throws if it is called a
 * second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.stacktips.view.CustomCalendarView;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View imgBackView;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.calendar_view = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendar_view'", CustomCalendarView.class);
    target.linearNoData = Utils.findRequiredViewAsType(source, R.id.linearNoData, "field 'linearNoData'", LinearLayout.class);
    // img_back is bound only for its click, and the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // The target field is cleared first, so a repeated unbind call fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.calendar_view = null;
    target.linearNoData = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
