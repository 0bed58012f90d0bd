/*
 * Binds the disclaimer fragment's WebView field and forwards back-button taps to onBack through a
 * debounced listener. unbind clears the field and the listener, and throws if called twice.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerDisclaimerFragment_ViewBinding implements Unbinder {
  private PartnerDisclaimerFragment target;

  private View view2131362244;

  public PartnerDisclaimerFragment_ViewBinding(final PartnerDisclaimerFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if txt_content is missing or is not a WebView, since parseData writes
    // into it.
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerDisclaimerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
  }
}
