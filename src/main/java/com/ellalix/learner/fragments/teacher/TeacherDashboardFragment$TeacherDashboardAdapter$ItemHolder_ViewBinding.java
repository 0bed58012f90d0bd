/*
 * Binds the three views of one dashboard menu row to an item holder, and clears them again on
 * unbind. The constructor fills each holder field from the inflated row, and unbind may run only
 * once per binding.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TeacherDashboardFragment$TeacherDashboardAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TeacherDashboardFragment.TeacherDashboardAdapter.ItemHolder target;

  public TeacherDashboardFragment$TeacherDashboardAdapter$ItemHolder_ViewBinding(TeacherDashboardFragment.TeacherDashboardAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so the layout and these types must stay in step.
    target.relativeBg = Utils.findRequiredViewAsType(source, R.id.relativeBg, "field 'relativeBg'", RelativeLayout.class);
    target.imgSubject = Utils.findRequiredViewAsType(source, R.id.imgSubject, "field 'imgSubject'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherDashboardFragment.TeacherDashboardAdapter.ItemHolder target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeBg = null;
    target.imgSubject = null;
    target.txtTitle = null;
  }
}
