/*
 * Looks up the six text views of a withdraw-list row holder by id when it is built, and clears
 * them again on unbind. The holder's fields are therefore filled only between those two calls.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MyWalletFrag$WithdrawAdapter$MyreferalViewHolder_ViewBinding implements Unbinder {
    private MyWalletFrag.WithdrawAdapter.MyreferalViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is absent from source or is not a
     * TextView. A row layout lacking any of these six ids cannot be bound.
     */
    public MyWalletFrag$WithdrawAdapter$MyreferalViewHolder_ViewBinding(final MyWalletFrag.WithdrawAdapter.MyreferalViewHolder target, View source) {
        this.target = target;

        target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_amt = Utils.findRequiredViewAsType(source, R.id.txt_amt, "field 'txt_amt'", TextView.class);
        target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
        target.txt_prefix = Utils.findRequiredViewAsType(source, R.id.txt_prefix, "field 'txt_prefix'", TextView.class);
        target.txt_detail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txt_detail'", TextView.class);
    }

    @Override
    public void unbind() {
        MyWalletFrag.WithdrawAdapter.MyreferalViewHolder target = this.target;
        // A second unbind throws, because the first one sets the stored target to null. The
        // holder's fields are nulled so the views are no longer reachable through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_first_char = null;
        target.txt_title = null;
        target.txt_amt = null;
        target.txt_date = null;
        target.txt_prefix = null;
        target.txt_detail = null;
    }
}
