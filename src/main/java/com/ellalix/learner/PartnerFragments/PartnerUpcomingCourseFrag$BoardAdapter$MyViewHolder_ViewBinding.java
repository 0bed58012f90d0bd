/*
 * Gives the board row holder its label, nested list, clickable row and arrow, looked up by id in
 * the inflated row, and clears them on unbind. Every lookup is required and typed, so a missing id
 * or a view of the wrong class fails as soon as the holder is built. Each instance can be unbound
 * once.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PartnerUpcomingCourseFrag$BoardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private PartnerUpcomingCourseFrag.BoardAdapter.MyViewHolder target;

  @UiThread
  public PartnerUpcomingCourseFrag$BoardAdapter$MyViewHolder_ViewBinding(PartnerUpcomingCourseFrag.BoardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txt_board = Utils.findRequiredViewAsType(source, R.id.txt_board, "field 'txt_board'", TextView.class);
    // This is the row's own nested list, separate from the fragment's main list that has a similar
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", RelativeLayout.class);
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerUpcomingCourseFrag.BoardAdapter.MyViewHolder target = this.target;
    // Throws rather than quietly returning when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_board = null;
    target.recyclerView = null;
    target.layout_row = null;
    target.img_arrow = null;
  }
}
