/*
 * Binds the WebView field of PartnerPrivacyPolicyFragment and sends clicks on the back image to
 * onBack. unbind clears the field and detaches the listener, and it throws if the binding was
 * already released.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerPrivacyPolicyFragment_ViewBinding implements Unbinder {
  private PartnerPrivacyPolicyFragment target;

  private View imgBackView;

  public PartnerPrivacyPolicyFragment_ViewBinding(final PartnerPrivacyPolicyFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no WebView with this id.
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    // Stored so unbind can remove the click listener.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerPrivacyPolicyFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
