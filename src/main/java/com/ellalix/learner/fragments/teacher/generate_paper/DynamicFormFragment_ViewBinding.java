/*
 * Binds DynamicFormFragment's list, header, no-data view, total label and generate button by id.
 * Clicks on the generate button and the back area go to generatePaperClick and onBack through
 * debouncing listeners, which ignore a click that closely follows another. The two clicked views
 * are kept so that unbind can remove their listeners after nulling the fragment's fields; unbind
 * throws if called a second time.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class DynamicFormFragment_ViewBinding implements Unbinder {
  private DynamicFormFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View btnGenerateView;

  private View linearBackView;

  @UiThread
  public DynamicFormFragment_ViewBinding(final DynamicFormFragment target, View source) {
    this.target = target;

    target.rec_random_paper = Utils.findRequiredViewAsType(source, R.id.rec_random_paper, "field 'rec_random_paper'", RecyclerView.class);
    target.lin_header_view = Utils.findRequiredViewAsType(source, R.id.lin_header_view, "field 'lin_header_view'", LinearLayout.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    View view;
    // One lookup supplies both the button field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btn_generate' and method 'generatePaperClick'");
    target.btn_generate = Utils.castView(view, R.id.btn_generate, "field 'btn_generate'", Button.class);
    btnGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generatePaperClick();
      }
    });
    // The back area has no field; only a listener is set on it.
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBackView = view;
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
    DynamicFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_random_paper = null;
    target.lin_header_view = null;
    target.linNoData = null;
    target.txt_total = null;
    target.btn_generate = null;

    // Listeners are cleared before the view references are dropped, so the views can no longer
    // call into the fragment.
    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
  }
}
