/*
 * Connects EditPartnerProfileFragment to its layout. The constructor finds the seven EditText
 * fields by id and stores them in the fragment, then wires the back and update views to onBack and
 * onUpdate. unbind nulls those fields and removes both listeners. Any id missing from the layout
 * makes the lookup fail with the quoted description.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class EditPartnerProfileFragment_ViewBinding implements Unbinder {
  private EditPartnerProfileFragment target;

  /**
   * Click views are kept only so that unbind can clear their listeners.
   */
  private View viewBack;

  private View viewUpdate;

  public EditPartnerProfileFragment_ViewBinding(final EditPartnerProfileFragment target, View source) {
    this.target = target;

    View view;
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtBusiness = Utils.findRequiredViewAsType(source, R.id.edtBusiness, "field 'edtBusiness'", EditText.class);
    target.edtaddress = Utils.findRequiredViewAsType(source, R.id.edtaddress, "field 'edtaddress'", EditText.class);
    target.edtWebsite = Utils.findRequiredViewAsType(source, R.id.edtWebsite, "field 'edtWebsite'", EditText.class);
    target.edtSocial = Utils.findRequiredViewAsType(source, R.id.edtSocial, "field 'edtSocial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onUpdate'");
    viewUpdate = view;
    // Debouncing means a fast double tap on update sends one profile request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    EditPartnerProfileFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references stops the fragment from holding views of a destroyed layout.
    target.edtFirstName = null;
    target.edtEmail = null;
    target.edtMobile = null;
    target.edtBusiness = null;
    target.edtaddress = null;
    target.edtWebsite = null;
    target.edtSocial = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
