/*
 * Connects the fragment's recycler and its back control, and undoes both on unbind. The
 * constructor stores the recycler on the fragment and routes clicks on linearBack to onBack.
 * unbind clears the field and the listener and may run only once.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MyGeneratedPaperFragment_ViewBinding implements Unbinder {
  private MyGeneratedPaperFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View linearBackView;

  @UiThread
  public MyGeneratedPaperFragment_ViewBinding(final MyGeneratedPaperFragment target,
      View source) {
    this.target = target;

    target.rec_papers = Utils.findRequiredViewAsType(source, R.id.rec_papers, "field 'rec_papers'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBackView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not pop the back stack twice.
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
    MyGeneratedPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_papers = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener holds.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
  }
}
