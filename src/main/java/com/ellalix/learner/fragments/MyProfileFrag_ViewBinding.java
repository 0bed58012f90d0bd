/*
 * Connects MyProfileFrag's annotated fields and click methods to views in its inflated layout, and
 * undoes that in unbind. The constructor looks up each view by id, casts and stores it in its
 * field where there is one, and attaches a DebouncingOnClickListener that calls the matching
 * fragment method. Each clicked view is also kept in a private field, so unbind can detach its
 * listener. unbind clears everything once and throws if called again.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MyProfileFrag_ViewBinding implements Unbinder {
    /**
     * target doubles as the bound-state flag: unbind sets it to null and refuses to run when it
     * already is.
     */
    private MyProfileFrag target;

    /**
     * Each private View field below holds one view that received a click listener, kept only so
     * unbind can remove that listener.
     */
    private View view7f0a02d2;

    private View view7f0a02b5;

    private View view7f0a029a;

    private View view7f0a027c;

    private View view7f0a02a3;

    private View view7f0a0286;

    private View view7f0a01c4;

    private View view7f0a0396;

    private View view7f0a0297;

    private View view7f0a027d;

    private View view7f0a0271;

    private View view7f0a02a5;

    private View view7f0a0288;

    /**
     * source is the root view passed to ButterKnife.bind; every lookup is required, so a missing
     * id throws with a message naming the field or method.
     */
    public MyProfileFrag_ViewBinding(final MyProfileFrag target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, and fails with the quoted field name
        // if the view is absent or of another type.
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
        target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
        target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
        // One local variable is reused for every lookup; the lasting reference to each view goes
        // into its own field.
        View view;
        // Rows that are both a field and a click target are looked up once, then cast into the
        // fragment field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.lin_terms_service, "field 'lin_terms_service' and method 'onTermsServiceClick'");
        target.lin_terms_service = Utils.castView(view, R.id.lin_terms_service, "field 'lin_terms_service'", LinearLayout.class);
        view7f0a02d2 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsServiceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_privacy_policy, "field 'lin_privacy_policy' and method 'onPrivacyPolicyClick'");
        target.lin_privacy_policy = Utils.castView(view, R.id.lin_privacy_policy, "field 'lin_privacy_policy'", LinearLayout.class);
        view7f0a02b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyPolicyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_logout, "field 'lin_logout' and method 'onLogoutClick'");
        target.lin_logout = Utils.castView(view, R.id.lin_logout, "field 'lin_logout'", LinearLayout.class);
        view7f0a029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_cancellation_refund_policy, "field 'lin_cancellation_refund_policy' and method 'onCancelationAndRefundClick'");
        target.lin_cancellation_refund_policy = Utils.castView(view, R.id.lin_cancellation_refund_policy, "field 'lin_cancellation_refund_policy'", LinearLayout.class);
        view7f0a027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelationAndRefundClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_my_purchase, "field 'lin_my_purchase' and method 'onPurchase'");
        target.lin_my_purchase = Utils.castView(view, R.id.lin_my_purchase, "field 'lin_my_purchase'", LinearLayout.class);
        view7f0a02a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPurchase();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_delete_ac, "field 'lin_delete_ac' and method 'onDelete'");
        target.lin_delete_ac = Utils.castView(view, R.id.lin_delete_ac, "field 'lin_delete_ac'", LinearLayout.class);
        view7f0a0286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });
        // img_back and the views after it are click targets only with no fragment field, so no
        // cast is done and the view is kept just for unbinding.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
        view7f0a01c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_img, "method 'onEditClick'");
        view7f0a0396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_history, "method 'onHistory'");
        view7f0a0297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHistory();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_change_password, "method 'changePasswordClick'");
        view7f0a027d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePasswordClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_all_score, "method 'onLinAllScoreClick'");
        view7f0a0271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinAllScoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_mywallet, "method 'onWalletClick'");
        view7f0a02a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWalletClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_download, "method 'onDownloadClick'");
        view7f0a0288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadClick();
            }
        });
    }

    /**
     * Releases every reference set by the constructor; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        MyProfileFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the work below, so the binding no longer keeps the fragment
        // reachable.
        this.target = null;

        // The fragment's view fields are set to null so it holds no views from its destroyed
        // layout.
        target.txt_name = null;
        target.txt_email = null;
        target.txt_mobile = null;
        target.img_profile = null;
        target.lin_terms_service = null;
        target.lin_privacy_policy = null;
        target.lin_logout = null;
        target.lin_cancellation_refund_policy = null;
        target.lin_my_purchase = null;
        target.lin_delete_ac = null;

        // Listeners are removed before each reference is dropped, because every listener captures
        // target and would keep the fragment alive through the views.
        view7f0a02d2.setOnClickListener(null);
        view7f0a02d2 = null;
        view7f0a02b5.setOnClickListener(null);
        view7f0a02b5 = null;
        view7f0a029a.setOnClickListener(null);
        view7f0a029a = null;
        view7f0a027c.setOnClickListener(null);
        view7f0a027c = null;
        view7f0a02a3.setOnClickListener(null);
        view7f0a02a3 = null;
        view7f0a0286.setOnClickListener(null);
        view7f0a0286 = null;
        view7f0a01c4.setOnClickListener(null);
        view7f0a01c4 = null;
        view7f0a0396.setOnClickListener(null);
        view7f0a0396 = null;
        view7f0a0297.setOnClickListener(null);
        view7f0a0297 = null;
        view7f0a027d.setOnClickListener(null);
        view7f0a027d = null;
        view7f0a0271.setOnClickListener(null);
        view7f0a0271 = null;
        view7f0a02a5.setOnClickListener(null);
        view7f0a02a5 = null;
        view7f0a0288.setOnClickListener(null);
        view7f0a0288 = null;
    }
}
