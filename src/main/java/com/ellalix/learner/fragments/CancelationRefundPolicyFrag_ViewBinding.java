/*
 * Binds CancelationRefundPolicyFrag's content text view and routes taps on img_back to its onBack
 * method. unbind clears the field and removes the listener, and it throws if called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class CancelationRefundPolicyFrag_ViewBinding implements Unbinder {
    private CancelationRefundPolicyFrag target;

    /**
     * Kept only so unbind can detach the back button's listener.
     */
    private View view7f0a01c4;

    public CancelationRefundPolicyFrag_ViewBinding(final CancelationRefundPolicyFrag target, View source) {
        this.target = target;

        View view;
        target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
        // The back button has no field in the fragment, so this view is looked up only to attach
        // its listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        CancelationRefundPolicyFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_content = null;

        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
    }
}
