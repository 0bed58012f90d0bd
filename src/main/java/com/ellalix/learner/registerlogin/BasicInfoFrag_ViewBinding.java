/*
 * Binds a BasicInfoFrag to its view. Each annotated field receives its view, found by id and cast
 * to the declared type. Two debounced click listeners send taps on the date field to onDateClick
 * and on the next button to onNext. unbind may be called only once; it nulls the fields and
 * removes both listeners.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class BasicInfoFrag_ViewBinding implements Unbinder {
  private BasicInfoFrag target;

  /**
   * Held for unbind, which clears the listener from each of the two click targets.
   */
  private View edtDateView;

  private View btnNextView;

  public BasicInfoFrag_ViewBinding(final BasicInfoFrag target, View source) {
    this.target = target;

    View view;
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edt_city = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edt_city'", EditText.class);
    target.edt_date = Utils.findRequiredViewAsType(source, R.id.edt_date, "field 'edt_date'", TextView.class);
    target.radio_gender = Utils.findRequiredViewAsType(source, R.id.radio_gender, "field 'radio_gender'", RadioGroup.class);
    target.edtrefcode = Utils.findRequiredViewAsType(source, R.id.edtrefcode, "field 'edtrefcode'", EditText.class);
    // The date field is both a bound field and a click target, so it is looked up a second time,
    // with a description that names only the method.
    view = Utils.findRequiredView(source, R.id.edt_date, "method 'onDateClick'");
    edtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    // A missing btn_next fails here with a message naming onNext, before any listener is attached
    // to it.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    BasicInfoFrag target = this.target;
    // Calling unbind again throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edt_city = null;
    target.edt_date = null;
    target.radio_gender = null;
    target.edtrefcode = null;

    edtDateView.setOnClickListener(null);
    edtDateView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
