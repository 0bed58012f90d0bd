/*
 * Binds every view field of PaperDetailsFillUpFragment from an inflated layout and routes clicks
 * on seven views to the fragment's handlers, then undoes both on unbind. The constructor runs when
 * ButterKnife.bind is called in onCreateView, so every field is set before initView reads it. Each
 * clickable view is kept in one of the view fields, so unbind can later detach its listener.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PaperDetailsFillUpFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private PaperDetailsFillUpFragment target;

  private View view7f0a012c;

  private View view7f0a02ed;

  private View view7f0a02f3;

  private View view7f0a02f1;

  private View view7f0a02f2;

  private View view7f0a02e5;

  private View view7f0a0079;

  /**
   * source is the inflated layout root, and each lookup searches it by id.
   */
  public PaperDetailsFillUpFragment_ViewBinding(final PaperDetailsFillUpFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type. A layout change therefore shows up at bind time rather than later as a
    // null.
    target.spinner_board = Utils.findRequiredViewAsType(source, R.id.spinner_board, "field 'spinner_board'", Spinner.class);
    target.spinner_standard = Utils.findRequiredViewAsType(source, R.id.spinner_standard, "field 'spinner_standard'", Spinner.class);
    target.spinner_division = Utils.findRequiredViewAsType(source, R.id.spinner_division, "field 'spinner_division'", Spinner.class);
    target.spinner_subject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinner_subject'", Spinner.class);
    // A view that is both a field and a click target is found once, cast for the field and kept
    // for unbind. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.edt_date, "field 'edt_date' and method 'selectDateClick'");
    target.edt_date = Utils.castView(view, R.id.edt_date, "field 'edt_date'", EditText.class);
    view7f0a012c = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap opens one date
    // picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick();
      }
    });
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linearManual, "field 'linearManual' and method 'manualClick'");
    target.linearManual = Utils.castView(view, R.id.linearManual, "field 'linearManual'", LinearLayout.class);
    view7f0a02ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manualClick();
      }
    });
    target.txtManual = Utils.findRequiredViewAsType(source, R.id.txtManual, "field 'txtManual'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearRandom, "field 'linearRandom' and method 'randomClick'");
    target.linearRandom = Utils.castView(view, R.id.linearRandom, "field 'linearRandom'", LinearLayout.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.randomClick();
      }
    });
    target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", TextView.class);
    target.radio_que_paper = Utils.findRequiredViewAsType(source, R.id.radio_que_paper, "field 'radio_que_paper'", RadioButton.class);
    target.radio_with_ans = Utils.findRequiredViewAsType(source, R.id.radio_with_ans, "field 'radio_with_ans'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.linearQuestionPaper, "field 'linearQuestionPaper' and method 'onQuestionPaperClick'");
    target.linearQuestionPaper = Utils.castView(view, R.id.linearQuestionPaper, "field 'linearQuestionPaper'", LinearLayout.class);
    view7f0a02f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionPaperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearQuestionPaperWithAns, "field 'linearQuestionPaperWithAns' and method 'onQuestionPaperWithAnsClick'");
    target.linearQuestionPaperWithAns = Utils.castView(view, R.id.linearQuestionPaperWithAns, "field 'linearQuestionPaperWithAns'", LinearLayout.class);
    view7f0a02f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionPaperWithAnsClick();
      }
    });
    // linearBack and btnNext have no fields in the fragment, so they are looked up only to attach
    // their click handlers.
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClick'");
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaperDetailsFillUpFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be freed while the fragment object
    // lives on.
    target.spinner_board = null;
    target.spinner_standard = null;
    target.spinner_division = null;
    target.spinner_subject = null;
    target.edt_date = null;
    target.edt_title = null;
    target.linearManual = null;
    target.txtManual = null;
    target.linearRandom = null;
    target.txtRandom = null;
    target.radio_que_paper = null;
    target.radio_with_ans = null;
    target.linearQuestionPaper = null;
    target.linearQuestionPaperWithAns = null;

    // Each listener refers to the fragment through target, so it is removed before its view field
    // is cleared.
    view7f0a012c.setOnClickListener(null);
    view7f0a012c = null;
    view7f0a02ed.setOnClickListener(null);
    view7f0a02ed = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a02f2.setOnClickListener(null);
    view7f0a02f2 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
  }
}
