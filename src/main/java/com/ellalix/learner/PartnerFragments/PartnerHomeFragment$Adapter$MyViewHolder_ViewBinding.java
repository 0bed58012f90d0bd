/*
 * Fills one grid row holder's three view fields from the inflated row: the title text, the icon
 * image and the container whose background and click the adapter sets on each bind. unbind() drops
 * the holder reference and then nulls those fields. Because the reference is already null by then,
 * calling unbind a second time throws IllegalStateException instead of silently clearing twice.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerHomeFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartnerHomeFragment.Adapter.MyViewHolder target;

    public PartnerHomeFragment$Adapter$MyViewHolder_ViewBinding(PartnerHomeFragment.Adapter.MyViewHolder target, View source) {
        this.target = target;

        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
        target.lin_main = Utils.findRequiredViewAsType(source, R.id.lin_main, "field 'lin_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PartnerHomeFragment.Adapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_title = null;
        target.img_title = null;
        target.lin_main = null;
    }
}
