/*
 * Connects a CreateQuizFormFragment to its inflated layout through ButterKnife. The constructor
 * looks up each required view by id and stores it in the fragment's fields. It also attaches
 * debounced click listeners that forward to the fragment's handlers for the date, start time, end
 * time, back and next controls. unbind reverses this: it clears the fragment's fields and detaches
 * the listeners, and it may run only once per binding.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class CreateQuizFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as cleared, so a second unbind throws.
   */
  private CreateQuizFormFragment target;

  /**
   * These Views are kept only so unbind can detach the click listeners the constructor attached.
   * The spinners and other text fields get no listeners, so they need no such reference.
   */
  private View edtDateView;

  private View edtStartTimeView;

  private View edtEndTimeView;

  private View linearBackView;

  private View btnNextView;

  public CreateQuizFormFragment_ViewBinding(final CreateQuizFormFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.spinner_board = Utils.findRequiredViewAsType(source, R.id.spinner_board, "field 'spinner_board'", Spinner.class);
    target.spinner_standard = Utils.findRequiredViewAsType(source, R.id.spinner_standard, "field 'spinner_standard'", Spinner.class);
    target.spinner_division = Utils.findRequiredViewAsType(source, R.id.spinner_division, "field 'spinner_division'", Spinner.class);
    target.spinner_subject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinner_subject'", Spinner.class);
    target.spinner_generate_type = Utils.findRequiredViewAsType(source, R.id.spinner_generate_type, "field 'spinner_generate_type'", Spinner.class);
    target.spinner_negative_marking = Utils.findRequiredViewAsType(source, R.id.spinner_negative_marking, "field 'spinner_negative_marking'", Spinner.class);
    // edt_date is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept for unbinding before the listener is set on it.
    view = Utils.findRequiredView(source, R.id.edt_date, "field 'edt_date' and method 'selectDateClick'");
    target.edt_date = Utils.castView(view, R.id.edt_date, "field 'edt_date'", EditText.class);
    edtDateView = view;
    // ButterKnife's debouncing listener drops a click that arrives too soon after the previous
    // one, so a quick double tap calls selectDateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so it keeps a reference to
        // the fragment until it is removed in unbind.
        target.selectDateClick();
      }
    });
    target.edt_total_time = Utils.findRequiredViewAsType(source, R.id.edt_total_time, "field 'edt_total_time'", EditText.class);
    target.edt_total_que_ask = Utils.findRequiredViewAsType(source, R.id.edt_total_que_ask, "field 'edt_total_que_ask'", EditText.class);
    target.edt_quiz_title = Utils.findRequiredViewAsType(source, R.id.edt_quiz_title, "field 'edt_quiz_title'", EditText.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    // The start and end time fields follow the same pattern as edt_date: one lookup feeds the
    // field, the retained View and the listener.
    view = Utils.findRequiredView(source, R.id.edt_start_time, "field 'edt_start_time' and method 'selectStartTimeClick'");
    target.edt_start_time = Utils.castView(view, R.id.edt_start_time, "field 'edt_start_time'", EditText.class);
    edtStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_end_time, "field 'edt_end_time' and method 'selectEndTimeClick'");
    target.edt_end_time = Utils.castView(view, R.id.edt_end_time, "field 'edt_end_time'", EditText.class);
    edtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEndTimeClick();
      }
    });
    target.edt_negative_mark = Utils.findRequiredViewAsType(source, R.id.edt_negative_mark, "field 'edt_negative_mark'", EditText.class);
    // The back row and the next button are bound only for their click handlers. The fragment has
    // no field for either of them.
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateQuizFormFragment target = this.target;
    // The first call sets target to null. A repeated call therefore fails here rather than
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is being
    // discarded.
    target.spinner_board = null;
    target.spinner_standard = null;
    target.spinner_division = null;
    target.spinner_subject = null;
    target.spinner_generate_type = null;
    target.spinner_negative_marking = null;
    target.edt_date = null;
    target.edt_total_time = null;
    target.edt_total_que_ask = null;
    target.edt_quiz_title = null;
    target.edt_description = null;
    target.edt_start_time = null;
    target.edt_end_time = null;
    target.edt_negative_mark = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference chain that the
    // constructor created.
    edtDateView.setOnClickListener(null);
    edtDateView = null;
    edtStartTimeView.setOnClickListener(null);
    edtStartTimeView = null;
    edtEndTimeView.setOnClickListener(null);
    edtEndTimeView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
