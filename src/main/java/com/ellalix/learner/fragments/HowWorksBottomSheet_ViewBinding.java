/*
 * Binds txt_work from the layout into a HowWorksBottomSheet and makes lin_close call its onCancel,
 * then reverses both in unbind. The close view is kept privately so its listener can still be
 * removed after the target's field is cleared, and calling unbind twice throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class HowWorksBottomSheet_ViewBinding implements Unbinder {
  private HowWorksBottomSheet target;

  private View linCloseView;

  public HowWorksBottomSheet_ViewBinding(final HowWorksBottomSheet target, View source) {
    this.target = target;

    View view;
    target.txt_work = Utils.findRequiredViewAsType(source, R.id.txt_work, "field 'txt_work'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_close, "method 'onCancel'");
    linCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    HowWorksBottomSheet target = this.target;
    // A second unbind fails here, not later on the already-null linCloseView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_work = null;

    linCloseView.setOnClickListener(null);
    linCloseView = null;
  }
}
