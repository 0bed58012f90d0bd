/*
 * Connects ChangeStdFragment to its layout: it stores the list view in the fragment and routes
 * clicks on the back image to onBack through a debouncing listener. The back view is kept in
 * view7f0a01c4 so that unbind can detach its listener while it clears the fragment's field.
 */
package com.ellalix.learner.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeStdFragment_ViewBinding implements Unbinder {
  private ChangeStdFragment target;

  private View view7f0a01c4;

  public ChangeStdFragment_ViewBinding(final ChangeStdFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    ChangeStdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops the view from calling onBack on a fragment whose bindings have
    // been cleared.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
