/*
 * Connects PartnerTermsFragment to its layout. The constructor looks up txt_content and routes
 * debounced clicks on img_back to onBack. unbind clears both, so the fragment no longer holds the
 * views. unbind may run only once, because target is nulled first and a second call throws
 * IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerTermsFragment_ViewBinding implements Unbinder {
  private PartnerTermsFragment target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view7f0a01c4;

  @UiThread
  public PartnerTermsFragment_ViewBinding(final PartnerTermsFragment target, View source) {
    this.target = target;

    View view;
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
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
    PartnerTermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;

    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
