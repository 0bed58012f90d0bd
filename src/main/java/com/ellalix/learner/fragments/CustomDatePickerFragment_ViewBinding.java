/*
 * Connects a CustomDatePickerFragment to its layout. The three number pickers are stored in
 * fragment fields, and the select and cancel views forward debounced taps to onSelect and
 * onCancel. unbind nulls the pickers, detaches both listeners, and throws if it is called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class CustomDatePickerFragment_ViewBinding implements Unbinder {
  private CustomDatePickerFragment target;

  private View txtSelectClickView;

  private View txtCancelClickView;

  public CustomDatePickerFragment_ViewBinding(final CustomDatePickerFragment target, View source) {
    this.target = target;

    target.np_days = Utils.findRequiredViewAsType(source, R.id.np_days, "field 'np_days'", NumberPicker.class);
    target.np_months = Utils.findRequiredViewAsType(source, R.id.np_months, "field 'np_months'", NumberPicker.class);
    target.np_year = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'np_year'", NumberPicker.class);
    // txt_select and txt_cancel are click targets only. The local view variable is reused for
    // both, and each view is kept in its own field for unbinding.
    View view = Utils.findRequiredView(source, R.id.txt_select, "method 'onSelect'");
    txtSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancel'");
    txtCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  /**
   * After this call, the fragment's picker fields are null, so onSelect must not run again. The
   * removed listeners ensure no tap can trigger it.
   */
  @Override
  public void unbind() {
    CustomDatePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.np_days = null;
    target.np_months = null;
    target.np_year = null;

    txtSelectClickView.setOnClickListener(null);
    txtSelectClickView = null;
    txtCancelClickView.setOnClickListener(null);
    txtCancelClickView = null;
  }
}
