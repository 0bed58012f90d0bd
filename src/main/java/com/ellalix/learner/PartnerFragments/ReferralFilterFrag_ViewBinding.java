/*
 * Connects the filter sheet to its layout: the two date texts become fields, and four views get
 * debounced click listeners that call `onFrom`, `onto`, `OnFilter` and `onClear`. The clickable
 * views are kept here so `unbind` can remove their listeners, and `unbind` may be called only
 * once.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ReferralFilterFrag_ViewBinding implements Unbinder {
  private ReferralFilterFrag target;

  private View txtFromDateView;

  private View txtToDateView;

  private View btnUpdateView;

  private View txtClearView;

  @UiThread
  public ReferralFilterFrag_ViewBinding(final ReferralFilterFrag target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the `txt_from_date` field and its `onFrom` click handler.
    view = Utils.findRequiredView(source, R.id.txt_from_date, "field 'txt_from_date' and method 'onFrom'");
    target.txt_from_date = Utils.castView(view, R.id.txt_from_date, "field 'txt_from_date'", TextView.class);
    txtFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrom();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_to_date, "field 'txt_to_date' and method 'onto'");
    target.txt_to_date = Utils.castView(view, R.id.txt_to_date, "field 'txt_to_date'", TextView.class);
    txtToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onto();
      }
    });
    // `btnUpdate` and `txt_clear` get handlers only, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'OnFilter'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClear'");
    txtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralFilterFrag target = this.target;
    // A repeated `unbind` throws here, because `target` was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_from_date = null;
    target.txt_to_date = null;

    // Detaching the listeners drops their captured reference to the fragment, so the old views no
    // longer keep it reachable.
    txtFromDateView.setOnClickListener(null);
    txtFromDateView = null;
    txtToDateView.setOnClickListener(null);
    txtToDateView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    txtClearView.setOnClickListener(null);
    txtClearView = null;
  }
}
