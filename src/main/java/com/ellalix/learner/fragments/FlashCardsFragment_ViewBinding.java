/*
 * Binds FlashCardsFragment's nine view fields from its inflated layout and wires the back image to
 * onBack, then undoes both on unbind. The fragment triggers this through ButterKnife.bind before
 * initView runs. unbind may run only once because it clears its own target first.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class FlashCardsFragment_ViewBinding implements Unbinder {
  private FlashCardsFragment target;

  /**
   * Kept so that unbind can detach the click listener; the back image has no field in the
   * fragment.
   */
  private View imgBackView;

  @UiThread
  public FlashCardsFragment_ViewBinding(final FlashCardsFragment target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws here, so the layout must contain every bound
    // view.
    target.recyclerFlashCards = Utils.findRequiredViewAsType(source, R.id.recyclerFlashCards, "field 'recyclerFlashCards'", RecyclerView.class);
    target.txtCardTitle = Utils.findRequiredViewAsType(source, R.id.txtCardTitle, "field 'txtCardTitle'", TextView.class);
    target.txtChapterName = Utils.findRequiredViewAsType(source, R.id.txtChapterName, "field 'txtChapterName'", TextView.class);
    target.quickQuestion = Utils.findRequiredViewAsType(source, R.id.quickQuestion, "field 'quickQuestion'", TextView.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.linearMain, "field 'linearMain'", LinearLayout.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", TextView.class);
    target.spnrChapter = Utils.findRequiredViewAsType(source, R.id.spnrChapter, "field 'spnrChapter'", Spinner.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one's handling is
    // reset on the main thread, so a quick double tap does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashCardsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFlashCards = null;
    target.txtCardTitle = null;
    target.txtChapterName = null;
    target.quickQuestion = null;
    target.linearMain = null;
    target.lin_no_data = null;
    target.txtSubjectName = null;
    target.spnrChapter = null;
    target.cardMain = null;

    // Removing the listener lets the back view drop its reference to the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
