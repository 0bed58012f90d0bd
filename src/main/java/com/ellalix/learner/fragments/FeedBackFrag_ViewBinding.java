/*
 * Connects FeedBackFrag's views and click handlers once its layout is inflated, and undoes both on
 * unbind. The constructor looks up each view by id, stores eight of them in the fragment's fields
 * and attaches click listeners that call the fragment's handlers. The six clicked views are kept
 * here so unbind can detach their listeners. unbind clears the fragment fields and the listeners
 * and throws if called twice.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FeedBackFrag_ViewBinding implements Unbinder {
  private FeedBackFrag target;

  /**
   * Views carrying click listeners, held only so unbind can remove those listeners. Two of them
   * also back fragment fields.
   */
  private View view7f0a0131;

  private View view7f0a0300;

  private View view7f0a01c4;

  private View view7f0a027a;

  private View view7f0a00a1;

  private View view7f0a02c2;

  @UiThread
  public FeedBackFrag_ViewBinding(final FeedBackFrag target, View source) {
    this.target = target;

    target.edt_experience = Utils.findRequiredViewAsType(source, R.id.edt_experience, "field 'edt_experience'", EditText.class);
    target.edt_feature = Utils.findRequiredViewAsType(source, R.id.edt_feature, "field 'edt_feature'", EditText.class);
    // One lookup serves both the field and the click handler. The description names both for the
    // error raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.edt_feedback_type, "field 'edt_feedback_type' and method 'selectCategoryClick'");
    target.edt_feedback_type = Utils.castView(view, R.id.edt_feedback_type, "field 'edt_feedback_type'", EditText.class);
    view7f0a0131 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCategoryClick();
      }
    });
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    target.rec_feedback = Utils.findRequiredViewAsType(source, R.id.rec_feedback, "field 'rec_feedback'", RecyclerView.class);
    target.rel_image_area = Utils.findRequiredViewAsType(source, R.id.rel_image_area, "field 'rel_image_area'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_add, "field 'linear_add' and method 'addImageClick'");
    target.linear_add = Utils.castView(view, R.id.linear_add, "field 'linear_add'", LinearLayout.class);
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageClick();
      }
    });
    target.imgAddPost = Utils.findRequiredViewAsType(source, R.id.imgAddPost, "field 'imgAddPost'", ImageView.class);
    // Views used only for clicks are looked up but not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view7f0a01c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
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
    view = Utils.findRequiredView(source, R.id.btn_sendfeedback, "method 'onFeedBackClick'");
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_remove, "method 'removeImageClick'");
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFrag target = this.target;
    // Clearing target first makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_experience = null;
    target.edt_feature = null;
    target.edt_feedback_type = null;
    target.lin_nodata = null;
    target.rec_feedback = null;
    target.rel_image_area = null;
    target.linear_add = null;
    target.imgAddPost = null;

    // Listeners are removed so these views no longer refer back to the fragment.
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a01c4.setOnClickListener(null);
    view7f0a01c4 = null;
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
  }
}
