/*
 * Connects SelectChapterFragment to its inflated layout: it finds rec_chapters, btn_next and
 * linNoData, and attaches debounced click listeners that call onNextClick for btn_next and
 * onBackClick for img_back. The View references of both clickable views are kept so unbind() can
 * remove their listeners. unbind() also nulls the fragment's view fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectChapterFragment_ViewBinding implements Unbinder {
  private SelectChapterFragment target;

  private View imgBackView;

  private View btnNextView;

  public SelectChapterFragment_ViewBinding(final SelectChapterFragment target, View source) {
    this.target = target;

    View view;
    target.rec_chapters = Utils.findRequiredViewAsType(source, R.id.rec_chapters, "field 'rec_chapters'", RecyclerView.class);
    // btn_next is looked up once as a plain View, so the same reference serves as the field, the
    // listener host and the stored view for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    // img_back has no field in the fragment; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_chapters = null;
    target.btn_next = null;
    target.linNoData = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
