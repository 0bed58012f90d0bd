/*
 * Connects an EditProfileFrag to its inflated layout. The constructor looks up six EditText fields
 * by resource id and stores them on the fragment. It also attaches debounced click listeners that
 * forward taps on the date field, the back image and the update button to onDateClick, onBack and
 * onUpdateClick. The three clicked views are kept on this object so unbind can detach their
 * listeners. unbind may run once; after it both the fragment's fields and the kept views are null.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class EditProfileFrag_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads a null here as a second call.
     */
    private EditProfileFrag target;

    private View edtDateView;

    private View imgBackView;

    private View btnUpdateView;

    public EditProfileFrag_ViewBinding(final EditProfileFrag target, View source) {
        this.target = target;

        View view;
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
        target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", EditText.class);
        // The date view is found once as a plain View and then cast, because the same view fills
        // edt_date and also receives a listener; the description names both uses, so a missing id
        // reports both in the exception.
        view = Utils.findRequiredView(source, R.id.edt_date, "field 'edt_date' and method 'onDateClick'");
        target.edt_date = Utils.castView(view, R.id.edt_date, "field 'edt_date'", EditText.class);
        edtDateView = view;
        // The debounced listener keeps a quick repeat tap from calling onDateClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateClick();
            }
        });
        // The back image has no field on the fragment; it is looked up only to carry the click
        // listener, yet its absence still fails binding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onUpdateClick'");
        btnUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditProfileFrag target = this.target;
        // A second unbind throws instead of doing nothing, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtEmail = null;
        target.edtMobile = null;
        target.edt_city = null;
        target.edt_date = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold anonymous listeners that capture the fragment.
        edtDateView.setOnClickListener(null);
        edtDateView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
    }
}
