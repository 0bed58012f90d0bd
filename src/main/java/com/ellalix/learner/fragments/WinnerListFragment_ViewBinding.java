/*
 * Wires WinnerListFragment to its inflated layout. The constructor looks up the title,
 * description, RecyclerView and no-data container by id into the fragment's fields, and makes the
 * back image call onBack. unbind later clears all of it. The root passed in must hold every id,
 * because each lookup is required and fails when its view is missing.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class WinnerListFragment_ViewBinding implements Unbinder {
  private WinnerListFragment target;

  private View viewBack;

  public WinnerListFragment_ViewBinding(final WinnerListFragment target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.rvWinner = Utils.findRequiredViewAsType(source, R.id.rvWinner, "field 'rvWinner'", RecyclerView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    viewBack = view;
    // Debouncing ignores a second tap that arrives before the listener re-enables itself, so a
    // quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    WinnerListFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_description = null;
    target.rvWinner = null;
    target.lin_nodata = null;

    // The anonymous listener captures the fragment, so removing it ends the view's reference to
    // the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
