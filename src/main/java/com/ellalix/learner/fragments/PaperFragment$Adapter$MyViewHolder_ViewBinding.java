/*
 * Connects a paper row holder to its row view. The constructor finds by id the title and
 * subject-year texts, the PDF icon, the row layout and a separate view, and unbind clears all five
 * references.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PaperFragment$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PaperFragment.Adapter.MyViewHolder target;

  @UiThread
  public PaperFragment$Adapter$MyViewHolder_ViewBinding(PaperFragment.Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_sub_text = Utils.findRequiredViewAsType(source, R.id.txt_sub_text, "field 'txt_sub_text'", TextView.class);
    target.pdf_icon = Utils.findRequiredViewAsType(source, R.id.pdf_icon, "field 'pdf_icon'", ImageView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", RelativeLayout.class);
    // The paper list hides this view together with the row layout, so both must exist in the row
    // layout.
    target.layout_view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperFragment.Adapter.MyViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_sub_text = null;
    target.pdf_icon = null;
    target.layout_row = null;
    target.layout_view = null;
  }
}
