/*
 * Binds the fragment's lesson list and title views, and wires the back button to onBack. The
 * constructor stores both views in the fragment's fields and keeps the back view so its listener
 * can be removed later. unbind clears the fields and that listener, and throws if it is called a
 * second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VoiceoverFragment_ViewBinding implements Unbinder {
  private VoiceoverFragment target;

  private View imgBackView;

  public VoiceoverFragment_ViewBinding(final VoiceoverFragment target, View source) {
    this.target = target;

    target.rec_voice_over = Utils.findRequiredViewAsType(source, R.id.rec_voice_over, "field 'rec_voice_over'", RecyclerView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single onBack call, so the back
    // stack is not popped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_voice_over = null;
    target.txt_title = null;

    // Removing the listener drops the click handler's reference to the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
