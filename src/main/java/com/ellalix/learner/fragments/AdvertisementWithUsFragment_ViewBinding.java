/*
 * Wires AdvertisementWithUsFragment to its layout. The constructor looks up each required view,
 * assigns the six EditText fields, and attaches debounced click listeners that call onBack,
 * onSubmitAdvertiseClick and onLinCallUs. The three clicked views are kept so that unbind can
 * detach their listeners. unbind clears everything and may run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class AdvertisementWithUsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This null value is how a second unbind is detected.
   */
  private AdvertisementWithUsFragment target;

  /**
   * Holds the img_back view so that unbind can remove its click listener.
   */
  private View view7f0a01c4;

  private View view7f0a007f;

  private View view7f0a027a;

  @UiThread
  public AdvertisementWithUsFragment_ViewBinding(final AdvertisementWithUsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", EditText.class);
    target.edtOrganizationName = Utils.findRequiredViewAsType(source, R.id.edtOrganizationName, "field 'edtOrganizationName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtWebsite = Utils.findRequiredViewAsType(source, R.id.edtWebsite, "field 'edtWebsite'", EditText.class);
    target.edtAdDetail = Utils.findRequiredViewAsType(source, R.id.edtAdDetail, "field 'edtAdDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap does not call the
    // target twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitAd, "method 'onSubmitAdvertiseClick'");
    view7f0a007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitAdvertiseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_callus, "method 'onLinCallUs'");
    view7f0a027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinCallUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementWithUsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtOrganizationName = null;
    target.edtEmail = null;
    target.edtMobile = null;
    target.edtWebsite = null;
    target.edtAdDetail = null;

    // Removing the listeners drops their references to the fragment, and nulling the fields
    // releases the views.
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a007f.setOnClickListener(null);
    view7f0a007f = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
  }
}
