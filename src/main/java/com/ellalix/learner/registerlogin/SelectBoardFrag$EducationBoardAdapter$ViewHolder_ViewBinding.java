/*
 * Assigns a board row holder's five views from the row's view: the clickable row, the background
 * layout, the two name labels and the logo. unbind clears them and throws if it runs twice.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectBoardFrag$EducationBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectBoardFrag.EducationBoardAdapter.ViewHolder target;

    @UiThread
    public SelectBoardFrag$EducationBoardAdapter$ViewHolder_ViewBinding(SelectBoardFrag.EducationBoardAdapter.ViewHolder target,
                                                                        View source) {
        this.target = target;

        // rel_row takes the click listener while conMainLayout takes the cycling background, so
        // both must exist in the row layout; a missing or mistyped view throws here.
        target.rel_row = Utils.findRequiredViewAsType(source, R.id.rel_row, "field 'rel_row'", RelativeLayout.class);
        target.conMainLayout = Utils.findRequiredViewAsType(source, R.id.conMainLayout, "field 'conMainLayout'", ConstraintLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
        target.tvBoardName = Utils.findRequiredViewAsType(source, R.id.tvBoardName, "field 'tvBoardName'", TextView.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBoardFrag.EducationBoardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a second unbind throw.
        this.target = null;

        target.rel_row = null;
        target.conMainLayout = null;
        target.tvCourseName = null;
        target.tvBoardName = null;
        target.img_logo = null;
    }
}
