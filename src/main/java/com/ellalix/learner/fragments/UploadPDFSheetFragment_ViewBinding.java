/*
 * Binds UploadPDFSheetFragment to its layout. It sets txt_select, routes taps on it to
 * onSelectClick and routes taps on the submit button to onSubmitClick. unbind clears the field and
 * both listeners and throws if it is called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class UploadPDFSheetFragment_ViewBinding implements Unbinder {
  private UploadPDFSheetFragment target;

  private View viewSelect;

  private View viewSubmit;

  public UploadPDFSheetFragment_ViewBinding(final UploadPDFSheetFragment target, View source) {
    this.target = target;

    View view;
    // txt_select is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.txt_select, "field 'txt_select' and method 'onSelectClick'");
    target.txt_select = Utils.castView(view, R.id.txt_select, "field 'txt_select'", TextView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick();
      }
    });
    // The submit button is only a click target and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadPDFSheetFragment target = this.target;
    // A cleared binding has a null target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_select = null;

    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
