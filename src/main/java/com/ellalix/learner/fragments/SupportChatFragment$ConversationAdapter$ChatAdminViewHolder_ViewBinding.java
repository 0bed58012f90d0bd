/*
 * Connects a receiver-side chat row, inflated from receiver_msg_layout, to its views. The
 * constructor finds the message text, timestamp, PDF icon and sender label by id and stores them
 * on the ChatAdminViewHolder, which reaches this class through ButterKnife.bind. unbind clears
 * those references again.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SupportChatFragment$ConversationAdapter$ChatAdminViewHolder_ViewBinding implements Unbinder {
  private SupportChatFragment.ConversationAdapter.ChatAdminViewHolder target;

  @UiThread
  public SupportChatFragment$ConversationAdapter$ChatAdminViewHolder_ViewBinding(
      SupportChatFragment.ConversationAdapter.ChatAdminViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view is of another type, so a layout change fails when the row is created, not on first use.
    target.txtmsg = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'txtmsg'", TextView.class);
    target.timestamp_text_view = Utils.findRequiredViewAsType(source, R.id.timestamp_text_view, "field 'timestamp_text_view'", TextView.class);
    target.img_pdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'img_pdf'", ImageView.class);
    target.sender_text_view = Utils.findRequiredViewAsType(source, R.id.sender_text_view, "field 'sender_text_view'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportChatFragment.ConversationAdapter.ChatAdminViewHolder target = this.target;
    // A second unbind call throws here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtmsg = null;
    target.timestamp_text_view = null;
    target.img_pdf = null;
    target.sender_text_view = null;
  }
}
