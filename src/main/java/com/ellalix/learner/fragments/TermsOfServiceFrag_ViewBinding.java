/*
 * Links TermsOfServiceFrag to its layout. The constructor finds the content text view and makes
 * the back image call onBack through a debouncing listener. unbind clears the field and that
 * listener, and a second unbind throws because target is nulled first.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TermsOfServiceFrag_ViewBinding implements Unbinder {
  private TermsOfServiceFrag target;

  private View view7f0800f5;

  @UiThread
  public TermsOfServiceFrag_ViewBinding(final TermsOfServiceFrag target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if txt_content is missing from the layout or is not a TextView.
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    TermsOfServiceFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;

    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
  }
}
