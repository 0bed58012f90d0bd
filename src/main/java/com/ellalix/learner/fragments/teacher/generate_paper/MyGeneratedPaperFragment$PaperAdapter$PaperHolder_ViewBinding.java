/*
 * Connects one paper row's views to the holder's fields and clears them again. The constructor
 * looks up each of the seven views in the row layout by id and stores it on the holder. unbind may
 * then run only once, and afterwards every one of those view fields on the holder is null.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class MyGeneratedPaperFragment$PaperAdapter$PaperHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyGeneratedPaperFragment.PaperAdapter.PaperHolder target;

  @UiThread
  public MyGeneratedPaperFragment$PaperAdapter$PaperHolder_ViewBinding(
      MyGeneratedPaperFragment.PaperAdapter.PaperHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, if the id is missing from the row layout
    // or the view found there is not of the expected type.
    target.txt_paper_name = Utils.findRequiredViewAsType(source, R.id.txt_paper_name, "field 'txt_paper_name'", TextView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_counter = Utils.findRequiredViewAsType(source, R.id.txt_counter, "field 'txt_counter'", TextView.class);
    target.txt_standard = Utils.findRequiredViewAsType(source, R.id.txt_standard, "field 'txt_standard'", TextView.class);
    target.lin_row = Utils.findRequiredViewAsType(source, R.id.lin_row, "field 'lin_row'", LinearLayout.class);
    target.lin_more = Utils.findRequiredViewAsType(source, R.id.lin_more, "field 'lin_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGeneratedPaperFragment.PaperAdapter.PaperHolder target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_paper_name = null;
    target.img_download = null;
    target.txt_date = null;
    target.txt_counter = null;
    target.txt_standard = null;
    target.lin_row = null;
    target.lin_more = null;
  }
}
