/*
 * Connects a sent-message row, inflated from send_msg_layout for messages whose sender code is ST,
 * to its views. The constructor finds the message text, PDF icon, timestamp and sender label by id
 * and assigns them to the ChatUserViewHolder fields. unbind sets them back to null so the holder
 * no longer references the row.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SupportChatFragment$ConversationAdapter$ChatUserViewHolder_ViewBinding implements Unbinder {
  private SupportChatFragment.ConversationAdapter.ChatUserViewHolder target;

  @UiThread
  public SupportChatFragment$ConversationAdapter$ChatUserViewHolder_ViewBinding(
      SupportChatFragment.ConversationAdapter.ChatUserViewHolder target, View source) {
    this.target = target;

    // The lookups are independent, so their order does not matter. Each one throws, naming the
    // field, if the id is absent or the view is not the declared type.
    target.txtmsg = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'txtmsg'", TextView.class);
    target.img_pdf = Utils.findRequiredViewAsType(source, R.id.img_pdf, "field 'img_pdf'", ImageView.class);
    target.timestamp_text_view = Utils.findRequiredViewAsType(source, R.id.timestamp_text_view, "field 'timestamp_text_view'", TextView.class);
    target.sender_text_view = Utils.findRequiredViewAsType(source, R.id.sender_text_view, "field 'sender_text_view'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportChatFragment.ConversationAdapter.ChatUserViewHolder target = this.target;
    // target also serves as the bound flag: it is nulled first, so any later unbind call fails
    // here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtmsg = null;
    target.img_pdf = null;
    target.timestamp_text_view = null;
    target.sender_text_view = null;
  }
}
