/*
 * Connects ChangeStandardFrag to its inflated layout. The constructor finds the four required
 * views and stores them in the fragment's fields, and it sets click listeners on img_back and
 * btn_change that call onBack and onChangeStandardClick. The two clicked views are kept so unbind
 * can remove their listeners. unbind also clears the fragment's view fields and can run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeStandardFrag_ViewBinding implements Unbinder {
  private ChangeStandardFrag target;

  private View view7f0a01c4;

  private View view7f0a0089;

  public ChangeStandardFrag_ViewBinding(final ChangeStandardFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.txt_current_board_std = Utils.findRequiredViewAsType(source, R.id.txt_current_board_std, "field 'txt_current_board_std'", TextView.class);
    target.spinner_board = Utils.findRequiredViewAsType(source, R.id.spinner_board, "field 'spinner_board'", Spinner.class);
    target.spinner_standard = Utils.findRequiredViewAsType(source, R.id.spinner_standard, "field 'spinner_standard'", Spinner.class);
    target.spinner_language = Utils.findRequiredViewAsType(source, R.id.spinner_language, "field 'spinner_language'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onChangeStandardClick'");
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeStandardClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeStandardFrag target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_current_board_std = null;
    target.spinner_board = null;
    target.spinner_standard = null;
    target.spinner_language = null;

    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
  }
}
