/*
 * Binds FullScreenAdsFragment to whichever ad layout was inflated. Four fields are filled from
 * source, and three views get DebouncingOnClickListeners that call onWhatsappClick, onBack and
 * onLinkClick. unbind clears those fields, removes the three listeners and drops the view
 * references, and it throws if called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FullScreenAdsFragment_ViewBinding implements Unbinder {
  private FullScreenAdsFragment target;

  private View view2362524;

  private View view2362432;

  private View view2362711;

  public FullScreenAdsFragment_ViewBinding(final FullScreenAdsFragment target, View source) {
    this.target = target;

    View view;
    target.img_ad_photo = Utils.findRequiredViewAsType(source, R.id.img_ad_photo, "field 'img_ad_photo'", ImageView.class);
    // lin_whatsapp is both a field and a click target, so one lookup serves both: castView checks
    // that it is a LinearLayout, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.lin_whatsapp, "field 'lin_whatsapp' and method 'onWhatsappClick'");
    target.lin_whatsapp = Utils.castView(view, R.id.lin_whatsapp, "field 'lin_whatsapp'", LinearLayout.class);
    view2362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappClick();
      }
    });
    target.txt_ad_title = Utils.findRequiredViewAsType(source, R.id.txt_ad_title, "field 'txt_ad_title'", TextView.class);
    target.txt_ad_dis = Utils.findRequiredViewAsType(source, R.id.txt_ad_dis, "field 'txt_ad_dis'", TextView.class);
    // lin_close_ad and rel_link_full_ad are click targets only, not fragment fields, so their
    // views are kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.lin_close_ad, "method 'onBack'");
    view2362432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_link_full_ad, "method 'onLinkClick'");
    view2362711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenAdsFragment target = this.target;
    // The first call nulls target, so a repeat call throws here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ad_photo = null;
    target.lin_whatsapp = null;
    target.txt_ad_title = null;
    target.txt_ad_dis = null;

    view2362524.setOnClickListener(null);
    view2362524 = null;
    view2362432.setOnClickListener(null);
    view2362432 = null;
    view2362711.setOnClickListener(null);
    view2362711 = null;
  }
}
