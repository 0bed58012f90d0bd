/*
 * Binds PdfViewFragment to its layout. The constructor fills the WebView and title fields and
 * makes the back image call onBack. unbind nulls those fields and removes the click listener, and
 * calling it a second time throws IllegalStateException.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PdfViewFragment_ViewBinding implements Unbinder {
    private PdfViewFragment target;

    /**
     * Held only so that unbind can clear its listener.
     */
    private View imgBackView;

    public PdfViewFragment_ViewBinding(final PdfViewFragment target, View source) {
        this.target = target;

        View view;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        // If img_back is absent from the layout, the lookup fails with a message naming the onBack
        // binding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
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
        PdfViewFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.txt_title = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
