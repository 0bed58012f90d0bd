/*
 * Looks up the sheet's RecyclerView and title TextView in the inflated layout and stores them in
 * the fragment. unbind nulls both fields and throws if it is called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PracticeBottomFragment_ViewBinding implements Unbinder {
  private PracticeBottomFragment target;

  @UiThread
  public PracticeBottomFragment_ViewBinding(PracticeBottomFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type, so initView never sees a null
    // rvList.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.txt_title = null;
  }
}
