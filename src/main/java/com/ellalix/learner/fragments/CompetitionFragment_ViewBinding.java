/*
 * Connects a CompetitionFragment to its layout. Five views are stored in fragment fields, and four
 * views forward taps through debounced listeners to onUploadworkClick, showPrevious, onBack and
 * onViewRulesClick. unbind nulls the fields, detaches every listener, and throws if it is called
 * again.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  private View uploadWorkClickView;

  private View previousClickView;

  private View backClickView;

  private View viewRulesClickView;

  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    // btn_upload_work is both a field and a click target, so one lookup serves both. The view is
    // cast to Button for the field and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.btn_upload_work, "field 'btn_upload_work' and method 'onUploadworkClick'");
    target.btn_upload_work = Utils.castView(view, R.id.btn_upload_work, "field 'btn_upload_work'", Button.class);
    uploadWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadworkClick();
      }
    });
    // The local view variable is reused for txt_previous, which is also both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.txt_previous, "field 'txt_previous' and method 'showPrevious'");
    target.txt_previous = Utils.castView(view, R.id.txt_previous, "field 'txt_previous'", TextView.class);
    previousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrevious();
      }
    });
    target.img_more_less = Utils.findRequiredViewAsType(source, R.id.img_more_less, "field 'img_more_less'", ImageView.class);
    // img_back and lin_view_rules are click targets only; the fragment holds no field for either.
    backClickView = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    backClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    viewRulesClickView = Utils.findRequiredView(source, R.id.lin_view_rules, "method 'onViewRulesClick'");
    viewRulesClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewRulesClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target was set to null by the first call.
   */
  @Override
  public void unbind() {
    CompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_description = null;
    target.btn_upload_work = null;
    target.txt_previous = null;
    target.img_more_less = null;

    // Detaching the listeners releases the anonymous classes that capture the fragment.
    uploadWorkClickView.setOnClickListener(null);
    uploadWorkClickView = null;
    previousClickView.setOnClickListener(null);
    previousClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    viewRulesClickView.setOnClickListener(null);
    viewRulesClickView = null;
  }
}
