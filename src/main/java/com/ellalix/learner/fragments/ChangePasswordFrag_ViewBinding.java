/*
 * Binds ChangePasswordFrag's three password fields, routes taps on img_back to onBack and taps on
 * btn_change to onChange. unbind clears the fields and detaches both listeners. Every view is
 * required, so a layout missing any of these IDs fails when the binding is created.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangePasswordFrag_ViewBinding implements Unbinder {
    private ChangePasswordFrag target;

    /**
     * These two views are held only so unbind can remove their click listeners; the fragment has
     * no fields for them.
     */
    private View view7f0a01c4;

    private View view7f0a0089;

    public ChangePasswordFrag_ViewBinding(final ChangePasswordFrag target, View source) {
        this.target = target;

        View view;
        target.edtNew = Utils.findRequiredViewAsType(source, R.id.edtNew, "field 'edtNew'", EditText.class);
        target.edtOld = Utils.findRequiredViewAsType(source, R.id.edtOld, "field 'edtOld'", EditText.class);
        target.edt_con_pass = Utils.findRequiredViewAsType(source, R.id.edt_con_pass, "field 'edt_con_pass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change, "method 'onChange'");
        view7f0a0089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChange();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFrag target = this.target;
        // Nulling target before clearing makes a repeated unbind throw instead of touching the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtNew = null;
        target.edtOld = null;
        target.edt_con_pass = null;

        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a0089.setOnClickListener(null);
        view7f0a0089 = null;
    }
}
