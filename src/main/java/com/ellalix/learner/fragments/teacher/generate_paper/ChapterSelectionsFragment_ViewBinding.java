/*
 * Binds rec_chapters and btn_next of ChapterSelectionsFragment from its layout and attaches
 * debounced click listeners that call onNextClick for btn_next and onBack for linearBack. Both
 * clicked views are kept so unbind() can detach their listeners. unbind() also nulls the
 * fragment's fields and throws IllegalStateException on a second call.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ChapterSelectionsFragment_ViewBinding implements Unbinder {
  private ChapterSelectionsFragment target;

  private View linearBackView;

  private View btnNextView;

  public ChapterSelectionsFragment_ViewBinding(final ChapterSelectionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.rec_chapters = Utils.findRequiredViewAsType(source, R.id.rec_chapters, "field 'rec_chapters'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    // linearBack has no field in the fragment; only its listener is attached, and it calls the
    // overridden onBack.
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ChapterSelectionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_chapters = null;
    target.btn_next = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
  }
}
