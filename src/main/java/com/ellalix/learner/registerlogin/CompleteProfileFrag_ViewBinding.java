/*
 * Connects CompleteProfileFrag to its layout. The greeting text view is stored on the fragment,
 * and debounced listeners send the share button to onShare and the home button to onBack. unbind
 * is valid only once; it clears the field and both listeners.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class CompleteProfileFrag_ViewBinding implements Unbinder {
  private CompleteProfileFrag target;

  private View btnShareView;

  private View btnHomeView;

  public CompleteProfileFrag_ViewBinding(final CompleteProfileFrag target, View source) {
    this.target = target;

    View view;
    target.txt_greeting_msg = Utils.findRequiredViewAsType(source, R.id.txt_greeting_msg, "field 'txt_greeting_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShare'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    // The home button reuses onBack, so tapping it and navigating back take the same path to
    // HomeActivity.
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onBack'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteProfileFrag target = this.target;
    // Rejects a second unbind, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_greeting_msg = null;

    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
