/*
 * Connects the web screen's views to the fragment: the web view, the back icon and the title text.
 * A click on the back icon calls OnBack. unbind nulls the three fields and removes that listener,
 * and a second unbind throws.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f0a01c4;

  @UiThread
  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView'", WebView.class);
    // The back icon is both a field and a click target, so it is looked up once and cast.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'OnBack'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f0a01c4 = view;
    // Rapid repeat clicks are ignored until the previous one has been handled, so the back stack
    // is popped once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.img_back = null;
    target.txt_title = null;

    // Clearing the listener stops a late click from calling OnBack on an unbound fragment.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
  }
}
