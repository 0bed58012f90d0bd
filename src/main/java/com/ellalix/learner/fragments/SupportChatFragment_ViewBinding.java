/*
 * Wires SupportChatFragment to its layout. The constructor finds the chat list and message field
 * by id and attaches click listeners so both back controls call onBack and the send button calls
 * onSend. The three clicked views are kept in fields only so unbind can remove their listeners.
 * unbind also nulls the fragment's view fields and refuses a second call once target is cleared.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SupportChatFragment_ViewBinding implements Unbinder {
  private SupportChatFragment target;

  private View view7f0800f7;

  private View view7f0800f5;

  private View view7f08003c;

  @UiThread
  public SupportChatFragment_ViewBinding(final SupportChatFragment target, View source) {
    this.target = target;

    View view;
    target.rec_chat = Utils.findRequiredViewAsType(source, R.id.rec_chat, "field 'rec_chat'", RecyclerView.class);
    target.edt_message = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_back, "method 'onBack'");
    view7f0800f7 = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // does not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSend'");
    view7f08003c = view;
    // The same debouncing keeps a quick double tap on send from posting the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    SupportChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_chat = null;
    target.edt_message = null;

    // Each listener captures target. Clearing the listeners stops clicks from reaching the
    // fragment after unbind.
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f08003c.setOnClickListener(null);
    view7f08003c = null;
  }
}
