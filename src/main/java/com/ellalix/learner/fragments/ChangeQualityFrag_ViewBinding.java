/*
 * Binds ChangeQualityFrag's two option rows and two radio buttons. Taps on the low row call onLow
 * and taps on the high row call onHigh. unbind clears all four fields and detaches both listeners.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeQualityFrag_ViewBinding implements Unbinder {
    private ChangeQualityFrag target;

    /**
     * Each row view is kept here as well as in the fragment's field, so unbind can remove its
     * listener after the field has been nulled.
     */
    private View view7f0a023f;

    private View view7f0a0238;

    public ChangeQualityFrag_ViewBinding(final ChangeQualityFrag target, View source) {
        this.target = target;

        View view;
        // The row is fetched once untyped, cast for the field, then reused for the listener. The
        // description names both the field and the method, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.layout_low, "field 'layout_low' and method 'onLow'");
        target.layout_low = Utils.castView(view, R.id.layout_low, "field 'layout_low'", LinearLayout.class);
        view7f0a023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLow();
            }
        });
        target.radio_low = Utils.findRequiredViewAsType(source, R.id.radio_low, "field 'radio_low'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.layout_high, "field 'layout_high' and method 'onHigh'");
        target.layout_high = Utils.castView(view, R.id.layout_high, "field 'layout_high'", LinearLayout.class);
        view7f0a0238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHigh();
            }
        });
        target.radio_high = Utils.findRequiredViewAsType(source, R.id.radio_high, "field 'radio_high'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ChangeQualityFrag target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_low = null;
        target.radio_low = null;
        target.layout_high = null;
        target.radio_high = null;

        view7f0a023f.setOnClickListener(null);
        view7f0a023f = null;
        view7f0a0238.setOnClickListener(null);
        view7f0a0238 = null;
    }
}
