/*
 * Fills a quality row holder's name text, check icon and row layout from the row view, and throws
 * if any of those ids is missing from the layout. unbind nulls the three fields once.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChangeVideoQuality$VideoQualityAdapter$VideoQualityViewHolder_ViewBinding implements Unbinder {
    private ChangeVideoQuality.VideoQualityAdapter.VideoQualityViewHolder target;

    public ChangeVideoQuality$VideoQualityAdapter$VideoQualityViewHolder_ViewBinding(ChangeVideoQuality.VideoQualityAdapter.VideoQualityViewHolder target, View source) {
        this.target = target;

        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
        target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChangeVideoQuality.VideoQualityAdapter.VideoQualityViewHolder target = this.target;
        // target is cleared on the first call, so calling unbind again throws here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_name = null;
        target.img_check = null;
        target.lin_row = null;
    }
}
