/*
 * Connects BookMarkFilterFrag's annotated fields and click methods to views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each view by id and throws an
 * exception naming the field or method if a view is missing. It wraps clicks in debouncing
 * listeners that call onApplyClick and onClearClick. unbind can run once: it nulls the fragment's
 * view fields and detaches both listeners.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class BookMarkFilterFrag_ViewBinding implements Unbinder {
    private BookMarkFilterFrag target;

    /**
     * Kept only so unbind can remove the Apply button's click listener.
     */
    private View view76c;

    /**
     * Kept only so unbind can remove the Clear text's click listener.
     */
    private View view76b;

    public BookMarkFilterFrag_ViewBinding(final BookMarkFilterFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'onApplyClick'");
        target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", Button.class);
        view76c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyClick();
            }
        });
        target.spinner_subject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinner_subject'", Spinner.class);
        target.spinner_chapter = Utils.findRequiredViewAsType(source, R.id.spinner_chapter, "field 'spinner_chapter'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClearClick'");
        view76b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
    }

    @Override
    public void unbind() {
        BookMarkFilterFrag target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_apply = null;
        target.spinner_subject = null;
        target.spinner_chapter = null;

        view76c.setOnClickListener(null);
        view76c = null;
        view76b.setOnClickListener(null);
        view76b = null;
    }
}
