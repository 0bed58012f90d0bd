/*
 * Wires PurchaseOptFrag's two buttons and subject text view from the inflated layout, and routes
 * button clicks to onPurchaseClick and onCallUsClick. The clicked views are also kept in their own
 * fields, so unbind can detach the listeners after the fragment's fields have been cleared.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PurchaseOptFrag_ViewBinding implements Unbinder {
    private PurchaseOptFrag target;

    private View btnPurSubjectView;
    private View btnCallUsView;

    @UiThread
    public PurchaseOptFrag_ViewBinding(PurchaseOptFrag target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_pur_subject, "field 'btn_pur_subject' and method 'onPurchaseClick'");
        target.btn_pur_subject = Utils.castView(view, R.id.btn_pur_subject, "field 'btn_pur_subject'", Button.class);
        btnPurSubjectView = view;
        // DebouncingOnClickListener ignores taps that follow a handled click until its re-enable
        // runs on the main thread, so a quick double tap opens the subscription page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPurchaseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call_us, "field 'btn_call_us' and method 'onCallUsClick'");
        target.btn_call_us = Utils.castView(view, R.id.btn_call_us, "field 'btn_call_us'", Button.class);
        btnCallUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCallUsClick();
            }
        });
        target.txt_subjectname = Utils.findRequiredViewAsType(source, R.id.txt_subjectname, "field 'txt_subjectname'", TextView.class);
    }

    @Override
    public void unbind() {
        // As in NotiSettingsFrag_ViewBinding, a second call throws. The listeners are removed here
        // so the button views no longer call into the released fragment.
        PurchaseOptFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_pur_subject = null;
        target.btn_call_us = null;
        target.txt_subjectname = null;

        btnPurSubjectView.setOnClickListener(null);
        btnPurSubjectView = null;
        btnCallUsView.setOnClickListener(null);
        btnCallUsView = null;
    }
}
