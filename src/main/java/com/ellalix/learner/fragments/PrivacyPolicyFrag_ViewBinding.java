/*
 * Connects PrivacyPolicyFrag's content view and back-button handler to its layout, failing when
 * either id is missing, and undoes both on unbind. The back click goes through a debouncing
 * listener. unbind clears the field, removes that listener and may run only once, since a cleared
 * target makes a second call throw.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PrivacyPolicyFrag_ViewBinding implements Unbinder {
  private PrivacyPolicyFrag target;

  private View view7d4;

  public PrivacyPolicyFrag_ViewBinding(final PrivacyPolicyFrag target, View source) {
    this.target = target;

    View view;
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;

    view7d4.setOnClickListener(null);
    view7d4 = null;
  }
}
