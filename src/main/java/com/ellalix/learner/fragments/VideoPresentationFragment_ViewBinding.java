/*
 * Binds VideoPresentationFragment to its layout. It sets the title TextView and the RecyclerView
 * fields and sends taps on lin_back to onBack. unbind clears these once and throws if it is called
 * a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VideoPresentationFragment_ViewBinding implements Unbinder {
  private VideoPresentationFragment target;

  private View viewBack;

  public VideoPresentationFragment_ViewBinding(final VideoPresentationFragment target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The back view is only a click target and is kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    VideoPresentationFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.recycle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
