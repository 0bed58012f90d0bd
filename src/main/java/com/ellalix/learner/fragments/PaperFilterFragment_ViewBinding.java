/*
 * Wires the filter sheet to its layout. Both lists are looked up by id into the fragment's fields.
 * The dismiss button, the clear text and the done button each get a click listener that calls
 * onDismiss, onClear or onFilter. The three clicked views are kept in fields so unbind can detach
 * their listeners and drop every reference.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PaperFilterFragment_ViewBinding implements Unbinder {
  private PaperFilterFragment target;

  private View view7f0a008b;

  private View view7f0a04c2;

  private View view7f0a008c;

  @UiThread
  public PaperFilterFragment_ViewBinding(final PaperFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerviewYear = Utils.findRequiredViewAsType(source, R.id.recyclerviewYear, "field 'recyclerviewYear'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onDismiss'");
    view7f0a008b = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap cannot run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClear'");
    view7f0a04c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onFilter'");
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperFilterFragment target = this.target;
    // The first unbind nulls the target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerviewYear = null;

    // Removing the listeners stops the buttons from calling into the fragment after unbind.
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a04c2.setOnClickListener(null);
    view7f0a04c2 = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
  }
}
