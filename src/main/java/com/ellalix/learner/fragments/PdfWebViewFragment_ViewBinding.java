/*
 * Binds PdfWebViewFragment to its layout. The constructor fills the title, PDFView, counter and
 * arrow fields, sends previous and next image clicks to previousClick and nextClick, and sends
 * back-container clicks to onBack. Each arrow is both a field and a click target, so it is looked
 * up once as a plain View, cast to ImageView for the field, and kept for listener cleanup. unbind
 * nulls every field and listener, and it throws if called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PdfWebViewFragment_ViewBinding implements Unbinder {
    private PdfWebViewFragment target;

    /**
     * These three views are kept only so that unbind can detach their listeners.
     */
    private View imgPreviousView;

    private View imgNextView;

    private View linBackView;

    public PdfWebViewFragment_ViewBinding(final PdfWebViewFragment target, View source) {
        this.target = target;

        View view;
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
        // One lookup serves both the field and the click binding. The description names both uses,
        // so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.imgPrevious, "field 'imgPrevious' and method 'previousClick'");
        // The cast fails with a message naming the field if the view is not an ImageView.
        target.imgPrevious = Utils.castView(view, R.id.imgPrevious, "field 'imgPrevious'", ImageView.class);
        imgPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgNext, "field 'imgNext' and method 'nextClick'");
        target.imgNext = Utils.castView(view, R.id.imgNext, "field 'imgNext'", ImageView.class);
        imgNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
        // linBack has no field on the fragment; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.linBack, "method 'onBack'");
        linBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        PdfWebViewFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated call hits the null check above and throws.
        this.target = null;

        target.txt_title = null;
        target.pdfView = null;
        target.txtCount = null;
        target.imgPrevious = null;
        target.imgNext = null;

        // Removing the listeners drops the anonymous listeners' references to the fragment.
        imgPreviousView.setOnClickListener(null);
        imgPreviousView = null;
        imgNextView.setOnClickListener(null);
        imgNextView = null;
        linBackView.setOnClickListener(null);
        linBackView = null;
    }
}
