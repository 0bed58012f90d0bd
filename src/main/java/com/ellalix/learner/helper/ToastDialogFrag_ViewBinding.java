/*
 * Binds a ToastDialogFrag to its inflated layout. The constructor looks up the message text and
 * card views under source and stores them in the fragment's fields. It also makes a close-icon
 * click call onCloseClick. unbind undoes all three and may run only once per binding.
 */
package com.ellalix.learner.helper;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ToastDialogFrag_ViewBinding implements Unbinder {
  private ToastDialogFrag target;

  private View icCloseView;

  public ToastDialogFrag_ViewBinding(final ToastDialogFrag target, View source) {
    this.target = target;

    View view;
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.card_msg = Utils.findRequiredViewAsType(source, R.id.card_msg, "field 'card_msg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onCloseClick'");
    icCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ToastDialogFrag target = this.target;
    // A second unbind finds target already null and throws, so clearing happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msg = null;
    target.card_msg = null;

    // Dropping the listener releases the fragment that the anonymous listener captured.
    icCloseView.setOnClickListener(null);
    icCloseView = null;
  }
}
