/*
 * Binds the dashboard fragment's header text views, email row and menu RecyclerView from its
 * inflated layout, and clears them on unbind. The constructor must run before the fragment uses
 * any of these fields, and unbind may run only once.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TeacherDashboardFragment_ViewBinding implements Unbinder {
  private TeacherDashboardFragment target;

  public TeacherDashboardFragment_ViewBinding(TeacherDashboardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is of another type.
    target.txtSchoolName = Utils.findRequiredViewAsType(source, R.id.txtSchoolName, "field 'txtSchoolName'", TextView.class);
    target.txtStandardDivName = Utils.findRequiredViewAsType(source, R.id.txtStandardDivName, "field 'txtStandardDivName'", TextView.class);
    target.txtSchoolMobile = Utils.findRequiredViewAsType(source, R.id.txtSchoolMobile, "field 'txtSchoolMobile'", TextView.class);
    target.txtSchoolEmail = Utils.findRequiredViewAsType(source, R.id.txtSchoolEmail, "field 'txtSchoolEmail'", TextView.class);
    target.linearSchoolEmailArea = Utils.findRequiredViewAsType(source, R.id.linearSchoolEmailArea, "field 'linearSchoolEmailArea'", LinearLayout.class);
    target.rvTeacherDashboardMenu = Utils.findRequiredViewAsType(source, R.id.rvTeacherDashboardMenu, "field 'rvTeacherDashboardMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherDashboardFragment target = this.target;
    // A repeated call throws. target is set to null before the fields are cleared, so a released
    // binding is detected at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchoolName = null;
    target.txtStandardDivName = null;
    target.txtSchoolMobile = null;
    target.txtSchoolEmail = null;
    target.linearSchoolEmailArea = null;
    target.rvTeacherDashboardMenu = null;
  }
}
