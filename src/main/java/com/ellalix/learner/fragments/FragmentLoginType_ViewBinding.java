/*
 * Connects FragmentLoginType's student and partner buttons to both their fields and their click
 * handlers, and connects the Next button to onNext only. unbind clears the fields and removes all
 * three listeners, and it may run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FragmentLoginType_ViewBinding implements Unbinder {
  private FragmentLoginType target;

  /**
   * The views are kept apart from the fields so their listeners can be removed; btnNext has no
   * field.
   */
  private View btnStudentView;

  private View btnPartnerView;

  private View btnNextView;

  @UiThread
  public FragmentLoginType_ViewBinding(final FragmentLoginType target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_student, "field 'btn_student' and method 'onStudent'");
    // castView throws if the view under btn_student is not a Button.
    target.btn_student = Utils.castView(view, R.id.btn_student, "field 'btn_student'", Button.class);
    btnStudentView = view;
    // The debouncing listener ignores a click that arrives before the previous one's handling is
    // reset, so a double tap runs onStudent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_partner, "field 'btn_partner' and method 'onPartner'");
    target.btn_partner = Utils.castView(view, R.id.btn_partner, "field 'btn_partner'", Button.class);
    btnPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartner();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLoginType target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_student = null;
    target.btn_partner = null;

    btnStudentView.setOnClickListener(null);
    btnStudentView = null;
    btnPartnerView.setOnClickListener(null);
    btnPartnerView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
