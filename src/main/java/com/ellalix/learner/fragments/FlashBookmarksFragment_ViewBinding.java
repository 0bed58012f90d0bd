/*
 * Looks up the fragment's search box and list view by id in the inflated layout, checking their
 * types, when the fragment calls ButterKnife.bind, and nulls both fields on unbind. Unbinding
 * twice throws because the first call clears the target.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FlashBookmarksFragment_ViewBinding implements Unbinder {
  private FlashBookmarksFragment target;

  public FlashBookmarksFragment_ViewBinding(FlashBookmarksFragment target, View source) {
    this.target = target;

    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.recyclerFlashBookmarks = Utils.findRequiredViewAsType(source, R.id.recyclerFlashBookmarks, "field 'recyclerFlashBookmarks'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlashBookmarksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_search = null;
    target.recyclerFlashBookmarks = null;
  }
}
