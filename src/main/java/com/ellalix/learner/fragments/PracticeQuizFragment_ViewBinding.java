/*
 * Connects PracticeQuizFragment's seven views and three click handlers to its inflated layout, and
 * undoes both on unbind. The constructor finds each view by id, failing when the layout lacks one,
 * and wraps the back, filter and take-quiz handlers in debouncing listeners. unbind clears the
 * fragment's fields, removes those listeners and drops its own references, and may run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PracticeQuizFragment_ViewBinding implements Unbinder {
  private PracticeQuizFragment target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view703;

  private View view707;

  private View view705;

  public PracticeQuizFragment_ViewBinding(final PracticeQuizFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before that view is stored in its own field.
    View view;
    target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txt_sub = Utils.findRequiredViewAsType(source, R.id.txt_sub, "field 'txt_sub'", TextView.class);
    target.txt_quiz_hist = Utils.findRequiredViewAsType(source, R.id.txt_quiz_hist, "field 'txt_quiz_hist'", TextView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.layout_img_sub = Utils.findRequiredViewAsType(source, R.id.layout_img_sub, "field 'layout_img_sub'", LinearLayout.class);
    target.img_sub_icon = Utils.findRequiredViewAsType(source, R.id.img_sub_icon, "field 'img_sub_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    view703 = view;
    // The debouncing wrapper ignores any click, on this or another bound view, that arrives before
    // clicks are enabled again on the main thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_filter, "method 'onFilterClick'");
    view707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_score, "method 'onTake'");
    view705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTake();
      }
    });
  }

  @Override
  public void unbind() {
    PracticeQuizFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_subject_name = null;
    target.recyclerView = null;
    target.txt_sub = null;
    target.txt_quiz_hist = null;
    target.linNoData = null;
    target.layout_img_sub = null;
    target.img_sub_icon = null;

    view703.setOnClickListener(null);
    view703 = null;
    view707.setOnClickListener(null);
    view707 = null;
    view705.setOnClickListener(null);
    view705 = null;
  }
}
