/*
 * Looks up the quality list RecyclerView in ChangeVideoQuality's layout and assigns it to the
 * fragment's field, throwing if the id is missing. unbind clears that field and throws if it was
 * already called.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeVideoQuality_ViewBinding implements Unbinder {
    private ChangeVideoQuality target;

    public ChangeVideoQuality_ViewBinding(ChangeVideoQuality target, View source) {
        this.target = target;

        target.rec_videoquality = Utils.findRequiredViewAsType(source, R.id.rec_videoquality, "field 'rec_videoquality'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChangeVideoQuality target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_videoquality = null;
    }
}
