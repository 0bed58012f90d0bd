/*
 * Fills the six view fields of SelectStdFrag's standard-row holder from an inflated row, and
 * clears them again on unbind. The holder's constructor triggers this through ButterKnife.bind, so
 * every field is set before onBindViewHolder uses it. A row layout missing any of these ids makes
 * the lookup throw IllegalStateException naming the field.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectStdFrag$EducationBoardSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectStdFrag.EducationBoardSecondAdapter.ViewHolder target;

    public SelectStdFrag$EducationBoardSecondAdapter$ViewHolder_ViewBinding(SelectStdFrag.EducationBoardSecondAdapter.ViewHolder target, View source) {
        this.target = target;

        // No click listeners are attached here; the adapter sets them each time a row is bound.
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
        target.tvBoardName = Utils.findRequiredViewAsType(source, R.id.tvBoardName, "field 'tvBoardName'", TextView.class);
        target.tvStandardName = Utils.findRequiredViewAsType(source, R.id.tvStandardName, "field 'tvStandardName'", TextView.class);
        target.tvStandardDesc = Utils.findRequiredViewAsType(source, R.id.tvStandardDesc, "field 'tvStandardDesc'", TextView.class);
        target.conMainLayout = Utils.findRequiredViewAsType(source, R.id.conMainLayout, "field 'conMainLayout'", ConstraintLayout.class);
        target.btnNotify = Utils.findRequiredViewAsType(source, R.id.btnNotify, "field 'btnNotify'", Button.class);
    }

    @Override
    public void unbind() {
        SelectStdFrag.EducationBoardSecondAdapter.ViewHolder target = this.target;
        // Unbinding twice throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseName = null;
        target.tvBoardName = null;
        target.tvStandardName = null;
        target.tvStandardDesc = null;
        target.conMainLayout = null;
        target.btnNotify = null;
    }
}
