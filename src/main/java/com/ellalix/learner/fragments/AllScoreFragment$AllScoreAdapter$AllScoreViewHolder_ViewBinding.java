/*
 * Binds the title, date, score and detail-button views of one score row to its view holder. unbind
 * nulls them and throws if called a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class AllScoreFragment$AllScoreAdapter$AllScoreViewHolder_ViewBinding implements Unbinder {
  private AllScoreFragment.AllScoreAdapter.AllScoreViewHolder target;

  @UiThread
  public AllScoreFragment$AllScoreAdapter$AllScoreViewHolder_ViewBinding(
      final AllScoreFragment.AllScoreAdapter.AllScoreViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id in the row layout throws as soon as the holder is
    // created.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_score = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txt_score'", TextView.class);
    target.btn_see_detail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btn_see_detail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllScoreFragment.AllScoreAdapter.AllScoreViewHolder target = this.target;
    // The target is nulled first, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_date = null;
    target.txt_score = null;
    target.btn_see_detail = null;
  }
}
