/*
 * Binds the four child views of one referral grid cell into a ReferralHolder's fields by resource
 * id, and clears them again on unbind. Utils.findRequiredViewAsType fails if a view is absent or
 * of the wrong type, naming the field in its message.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ShareReferalFrag$ReferralAdapter$ReferralHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second unbind call can be detected.
   */
  private ShareReferalFrag.ReferralAdapter.ReferralHolder target;

  @UiThread
  public ShareReferalFrag$ReferralAdapter$ReferralHolder_ViewBinding(
      ShareReferalFrag.ReferralAdapter.ReferralHolder target, View source) {
    this.target = target;

    target.img_crown = Utils.findRequiredViewAsType(source, R.id.img_crown, "field 'img_crown'", ImageView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_btn_notify = Utils.findRequiredViewAsType(source, R.id.txt_btn_notify, "field 'txt_btn_notify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareReferalFrag.ReferralAdapter.ReferralHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_crown = null;
    target.img_pic = null;
    target.txt_user_name = null;
    target.txt_btn_notify = null;
  }
}
