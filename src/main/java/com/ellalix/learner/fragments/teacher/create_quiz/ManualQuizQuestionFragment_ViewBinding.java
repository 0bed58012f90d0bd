/*
 * Binds a ManualQuizQuestionFragment to its layout with ButterKnife. It fills the fields for the
 * total label, the question list, the empty-state panel and the generate button. It also wires
 * debounced clicks on the generate button to generateQuizClick and on the back image to onBack.
 * unbind clears those fields and listeners, and it throws if called a second time.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ManualQuizQuestionFragment_ViewBinding implements Unbinder {
  private ManualQuizQuestionFragment target;

  private View btnGenerateQuizView;

  private View imgBackView;

  public ManualQuizQuestionFragment_ViewBinding(final ManualQuizQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.rec_questions = Utils.findRequiredViewAsType(source, R.id.rec_questions, "field 'rec_questions'", RecyclerView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    // The generate button is both a field and a click target, so one lookup feeds both, and the
    // View is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_generate_quiz, "field 'btn_generate_quiz' and method 'generateQuizClick'");
    target.btn_generate_quiz = Utils.castView(view, R.id.btn_generate_quiz, "field 'btn_generate_quiz'", Button.class);
    btnGenerateQuizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateQuizClick();
      }
    });
    // The back image has no field in the fragment. Only its listener is bound, and its View is
    // retained for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ManualQuizQuestionFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here rather than operating
    // on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_total = null;
    target.rec_questions = null;
    target.linNoData = null;
    target.btn_generate_quiz = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the fragment
    // through the captured target.
    btnGenerateQuizView.setOnClickListener(null);
    btnGenerateQuizView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
