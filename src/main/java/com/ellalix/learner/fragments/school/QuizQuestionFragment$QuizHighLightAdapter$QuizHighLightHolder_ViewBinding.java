/*
 * Binds a quiz status cell holder's lin_high_light view from its row view and clears it again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class QuizQuestionFragment$QuizHighLightAdapter$QuizHighLightHolder_ViewBinding implements Unbinder {
  private QuizQuestionFragment.QuizHighLightAdapter.QuizHighLightHolder target;

  public QuizQuestionFragment$QuizHighLightAdapter$QuizHighLightHolder_ViewBinding(QuizQuestionFragment.QuizHighLightAdapter.QuizHighLightHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a LinearLayout.
    target.lin_high_light = Utils.findRequiredViewAsType(source, R.id.lin_high_light, "field 'lin_high_light'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuizQuestionFragment.QuizHighLightAdapter.QuizHighLightHolder target = this.target;
    // Unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_high_light = null;
  }
}
