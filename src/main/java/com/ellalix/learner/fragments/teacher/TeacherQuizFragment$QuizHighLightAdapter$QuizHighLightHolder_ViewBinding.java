/*
 * Connects a QuizHighLightHolder to its row view. The constructor finds lin_high_light in the
 * source view and stores it on the holder. unbind later clears that field and the held target.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TeacherQuizFragment$QuizHighLightAdapter$QuizHighLightHolder_ViewBinding implements Unbinder {
  private TeacherQuizFragment.QuizHighLightAdapter.QuizHighLightHolder target;

  @UiThread
  public TeacherQuizFragment$QuizHighLightAdapter$QuizHighLightHolder_ViewBinding(
      TeacherQuizFragment.QuizHighLightAdapter.QuizHighLightHolder target, View source) {
    this.target = target;

    // Throws if the source has no view with R.id.lin_high_light or if that view is not a
    // LinearLayout, so a bad row layout fails when the holder is created.
    target.lin_high_light = Utils.findRequiredViewAsType(source, R.id.lin_high_light, "field 'lin_high_light'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherQuizFragment.QuizHighLightAdapter.QuizHighLightHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_high_light = null;
  }
}
