/*
 * Connects BlueprintFragment's title, no-data layout and WebView fields, plus its back click, to
 * the inflated layout. The constructor finds each required view by id and wires img_back to onBack
 * through a debouncing listener. unbind clears those fields and the listener, and a second call to
 * it throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class BlueprintFragment_ViewBinding implements Unbinder {
  private BlueprintFragment target;

  /**
   * This is kept only so that unbind can remove the back button's listener.
   */
  private View imgBackView;

  public BlueprintFragment_ViewBinding(final BlueprintFragment target, View source) {
    this.target = target;

    View view;
    // If the view is missing from the layout, or is of the wrong type, binding fails right away.
    target.txt_blueprint_title = Utils.findRequiredViewAsType(source, R.id.txt_blueprint_title, "field 'txt_blueprint_title'", TextView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    // Clicks arriving in quick succession are collapsed, so the back stack is popped once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BlueprintFragment target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_blueprint_title = null;
    target.lin_nodata = null;
    target.txt_content = null;

    // Detaching the listener stops a later tap from calling onBack on a fragment whose views are
    // already cleared.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
