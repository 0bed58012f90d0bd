/*
 * Links PartnerSignUpFragment's fields and click handlers to its inflated layout and removes them
 * on unbind. The constructor looks up every required view and assigns sixteen fragment fields.
 * Five views (the button, the three agreement labels and img_back) also get a debouncing click
 * listener and are kept in this class so unbind can detach them. unbind works only once: it clears
 * the target reference, every fragment field and every stored view, and a second call throws
 * IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerSignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private PartnerSignUpFragment target;

  /**
   * Holds the btnNext view so unbind can detach its listener. The next four fields do the same for
   * the three labels and img_back.
   */
  private View view2131361913;

  private View view2131363174;

  private View view2131363108;

  private View view2131363032;

  private View view2131362244;

  public PartnerSignUpFragment_ViewBinding(final PartnerSignUpFragment target, View source) {
    this.target = target;

    View view;
    // btnNext is both a field and a click target. It is found once as a plain View, cast for the
    // field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onSignUp'");
    // castView throws IllegalStateException naming the field if the view is not a Button.
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view2131361913 = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has run
    // again, so one quick double tap sends a single signup request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    // Fields with no click handler are only looked up and assigned, with no stored view and no
    // listener.
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtaddress = Utils.findRequiredViewAsType(source, R.id.edtaddress, "field 'edtaddress'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtBusiness = Utils.findRequiredViewAsType(source, R.id.edtBusiness, "field 'edtBusiness'", EditText.class);
    target.row_terms = Utils.findRequiredViewAsType(source, R.id.row_terms, "field 'row_terms'", LinearLayout.class);
    target.radio_terms = Utils.findRequiredViewAsType(source, R.id.radio_terms, "field 'radio_terms'", CheckBox.class);
    // The terms label is both a field and a click target, like btnNext. Its checkbox is bound on
    // the line above with no listener.
    view = Utils.findRequiredView(source, R.id.txt_terms, "field 'txt_terms' and method 'onTerms'");
    target.txt_terms = Utils.castView(view, R.id.txt_terms, "field 'txt_terms'", TextView.class);
    view2131363174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerms();
      }
    });
    target.row_policy = Utils.findRequiredViewAsType(source, R.id.row_policy, "field 'row_policy'", LinearLayout.class);
    target.radio_policy = Utils.findRequiredViewAsType(source, R.id.radio_policy, "field 'radio_policy'", CheckBox.class);
    // The same field-plus-listener steps apply to the privacy label.
    view = Utils.findRequiredView(source, R.id.txt_policy, "field 'txt_policy' and method 'onPolicy'");
    target.txt_policy = Utils.castView(view, R.id.txt_policy, "field 'txt_policy'", TextView.class);
    view2131363108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicy();
      }
    });
    target.row_desclaimer = Utils.findRequiredViewAsType(source, R.id.row_desclaimer, "field 'row_desclaimer'", LinearLayout.class);
    target.radio_desclaimer = Utils.findRequiredViewAsType(source, R.id.radio_desclaimer, "field 'radio_desclaimer'", CheckBox.class);
    // The same field-plus-listener steps apply to the disclaimer label.
    view = Utils.findRequiredView(source, R.id.txt_desclaimer, "field 'txt_desclaimer' and method 'onDesclaimer'");
    target.txt_desclaimer = Utils.castView(view, R.id.txt_desclaimer, "field 'txt_desclaimer'", TextView.class);
    view2131363032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDesclaimer();
      }
    });
    // img_back has a handler but no field, so only the view is kept.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerSignUpFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all sixteen fields leaves the fragment holding no references to views after unbind.
    target.btnNext = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtaddress = null;
    target.edtMobile = null;
    target.edtBusiness = null;
    target.row_terms = null;
    target.radio_terms = null;
    target.txt_terms = null;
    target.row_policy = null;
    target.radio_policy = null;
    target.txt_policy = null;
    target.row_desclaimer = null;
    target.radio_desclaimer = null;
    target.txt_desclaimer = null;

    // Each listener holds the fragment as its target, so every listener is removed before the
    // stored view is dropped.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131363174.setOnClickListener(null);
    view2131363174 = null;
    view2131363108.setOnClickListener(null);
    view2131363108 = null;
    view2131363032.setOnClickListener(null);
    view2131363032 = null;
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
  }
}
