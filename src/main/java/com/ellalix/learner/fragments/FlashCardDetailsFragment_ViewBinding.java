/*
 * Connects the fragment's layout to its fields and click methods. The constructor finds each
 * required view, stores it on the fragment and attaches click listeners that call onBookmarkClick,
 * onDownloadClick, onShareClick and onBack. Views that carry a listener are also kept here so
 * unbind can detach them. unbind clears the fragment's fields and removes the listeners, and it
 * must follow construction and run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.github.islamkhsh.CardSliderViewPager;

public class FlashCardDetailsFragment_ViewBinding implements Unbinder {
  private FlashCardDetailsFragment target;

  private View imgBookmarkView;

  private View imgDownloadView;

  private View imgShareView;

  private View backView;

  public FlashCardDetailsFragment_ViewBinding(final FlashCardDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerFlashCards = Utils.findRequiredViewAsType(source, R.id.recyclerFlashCards, "field 'recyclerFlashCards'", RecyclerView.class);
    // Found and cast in two steps because the same view serves both a field and a click method; a
    // missing id fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.imgBookmark, "field 'imgBookmark' and method 'onBookmarkClick'");
    target.imgBookmark = Utils.castView(view, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    imgBookmarkView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its reset runs,
    // so a quick double tap does not send two bookmark requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBookmarkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDownload, "field 'imgDownload' and method 'onDownloadClick'");
    target.imgDownload = Utils.castView(view, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    imgDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CardSliderViewPager.class);
    // The back view has a click method but no field, so it is kept only in backView for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    FlashCardDetailsFragment target = this.target;
    // Nulling target first makes a second unbind reach this check and throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFlashCards = null;
    target.imgBookmark = null;
    target.imgDownload = null;
    target.imgShare = null;
    target.viewPager = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    imgBookmarkView.setOnClickListener(null);
    imgBookmarkView = null;
    imgDownloadView.setOnClickListener(null);
    imgDownloadView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
