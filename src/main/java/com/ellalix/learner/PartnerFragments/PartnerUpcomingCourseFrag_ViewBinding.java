/*
 * Binds PartnerUpcomingCourseFrag's views. It fills recyclerView, layout_subject, layout_board and
 * nested_scroll, and attaches debounced click listeners that forward to onSubject, onBoard and
 * onBack. Each clickable view is kept in its own field so unbind can detach its listener later.
 * Every lookup is required, so a layout that lacks any of these ids throws while the binding is
 * being built.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerUpcomingCourseFrag_ViewBinding implements Unbinder {
  private PartnerUpcomingCourseFrag target;

  private View view7f0a0257;

  private View view7f0a0224;

  private View view7f0a01c4;

  @UiThread
  public PartnerUpcomingCourseFrag_ViewBinding(final PartnerUpcomingCourseFrag target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.layout_subject, "field 'layout_subject' and method 'onSubject'");
    target.layout_subject = Utils.castView(view, R.id.layout_subject, "field 'layout_subject'", LinearLayout.class);
    view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubject();
      }
    });
    // The local view is reused for every lookup, so each one is saved in its own field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.layout_board, "field 'layout_board' and method 'onBoard'");
    target.layout_board = Utils.castView(view, R.id.layout_board, "field 'layout_board'", LinearLayout.class);
    view7f0a0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoard();
      }
    });
    target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
    // img_back has a click handler but no field in the fragment, so this binding's field is the
    // only reference to it.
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
  @CallSuper
  public void unbind() {
    PartnerUpcomingCourseFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so a second unbind call hits the check above instead
    // of running the cleanup twice.
    this.target = null;

    target.recyclerView = null;
    target.layout_subject = null;
    target.layout_board = null;
    target.nested_scroll = null;

    // Listeners are detached so a click after unbind cannot call into a fragment whose view fields
    // are now null.
    view7f0a0257.setOnClickListener(null);
    view7f0a0257 = null;
    view7f0a0224.setOnClickListener(null);
    view7f0a0224 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
