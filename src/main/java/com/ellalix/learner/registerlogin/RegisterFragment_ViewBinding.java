/*
 * Connects a RegisterFragment to its inflated layout: the constructor looks up the six text fields
 * and the two clickable views, assigns the fields on the fragment and sends clicks to onBack and
 * onSignupClick. unbind reverses every step and may run only once per instance.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class RegisterFragment_ViewBinding implements Unbinder {
    private RegisterFragment target;

    /**
     * Kept so unbind can detach the listener from the back image.
     */
    private View view7f0a01c4;

    /**
     * Kept for the same reason for the signup button.
     */
    private View view7f0a007d;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from the layout or the view there has another
        // type; the quoted text names the field in that error.
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
        target.edt_con_pass = Utils.findRequiredViewAsType(source, R.id.edt_con_pass, "field 'edt_con_pass'", EditText.class);
        target.edtrefcode = Utils.findRequiredViewAsType(source, R.id.edtrefcode, "field 'edtrefcode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSignup, "method 'onSignupClick'");
        view7f0a007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignupClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterFragment target = this.target;
        // Clearing target first makes a second call throw instead of running again; afterwards the
        // fragment holds no views and the views hold no listeners pointing back to it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtMobile = null;
        target.edtPassword = null;
        target.edt_con_pass = null;
        target.edtrefcode = null;

        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a007d.setOnClickListener(null);
        view7f0a007d = null;
    }
}
