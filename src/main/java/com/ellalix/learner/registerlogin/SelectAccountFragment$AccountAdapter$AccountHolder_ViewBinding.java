/*
 * Fills an account row holder's avatar, name and second text view from the row's view, and clears
 * them again in unbind, which throws if called twice.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectAccountFragment$AccountAdapter$AccountHolder_ViewBinding implements Unbinder {
    private SelectAccountFragment.AccountAdapter.AccountHolder target;

    @UiThread
    public SelectAccountFragment$AccountAdapter$AccountHolder_ViewBinding(SelectAccountFragment.AccountAdapter.AccountHolder target,
                                                                          View source) {
        this.target = target;

        // Throws if the row layout lacks one of these ids or has a view of another type there.
        target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
        target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
        target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAccountFragment.AccountAdapter.AccountHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind fail.
        this.target = null;

        target.img_user = null;
        target.txt_user_name = null;
        target.txtMobile = null;
    }
}
