/*
 * Binds the five views of a blog row to the fields of a BlogAdapter row holder, and clears them
 * again. The constructor fills each field from the row view, and unbind nulls them all; unbind may
 * run only once per binding.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class HomeFragment$BlogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HomeFragment.BlogAdapter.ItemViewHolder target;

  public HomeFragment$BlogAdapter$ItemViewHolder_ViewBinding(HomeFragment.BlogAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks one of these ids, or has a
    // view of another class there, fails here instead of leaving a null field.
    target.layout_row = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layout_row'", LinearLayout.class);
    target.img_blog = Utils.findRequiredViewAsType(source, R.id.img_blog, "field 'img_blog'", ImageView.class);
    target.txt_blog_date = Utils.findRequiredViewAsType(source, R.id.txt_blog_date, "field 'txt_blog_date'", TextView.class);
    target.txt_blog_title = Utils.findRequiredViewAsType(source, R.id.txt_blog_title, "field 'txt_blog_title'", TextView.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", Button.class);
  }

  @Override
  public void unbind() {
    HomeFragment.BlogAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_row = null;
    target.img_blog = null;
    target.txt_blog_date = null;
    target.txt_blog_title = null;
    target.btn_read = null;
  }
}
