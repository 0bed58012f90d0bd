/*
 * Looks up list_marks by id into SelectMarkFragment, failing if the layout lacks it, and unbind
 * clears the field. A second unbind throws because target is already null.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectMarkFragment_ViewBinding implements Unbinder {
  private SelectMarkFragment target;

  public SelectMarkFragment_ViewBinding(SelectMarkFragment target, View source) {
    this.target = target;

    target.list_marks = Utils.findRequiredViewAsType(source, R.id.list_marks, "field 'list_marks'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectMarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_marks = null;
  }
}
