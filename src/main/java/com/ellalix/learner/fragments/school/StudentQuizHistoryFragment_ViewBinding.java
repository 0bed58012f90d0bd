/*
 * Connects StudentQuizHistoryFragment's list, search field and no-data view to views in its
 * layout. It sends clicks on the back row to onBack and clicks on the close icon to
 * clearSearchClick. The two clickable views are kept so unbind can remove their listeners; unbind
 * then nulls every field and refuses a second call.
 */
package com.ellalix.learner.fragments.school;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class StudentQuizHistoryFragment_ViewBinding implements Unbinder {
  private StudentQuizHistoryFragment target;

  /**
   * Kept only so unbind can remove the back row's listener.
   */
  private View linearBack;

  private View imgClose;

  @UiThread
  public StudentQuizHistoryFragment_ViewBinding(final StudentQuizHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    // The view id edt_search differs from the field name edtSearch, and the quoted label uses the
    // field name.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'clearSearchClick'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentQuizHistoryFragment target = this.target;
    // Throws once the bindings have been cleared, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.edtSearch = null;
    target.linNoData = null;

    // Removing both listeners drops the references they hold to the fragment.
    linearBack.setOnClickListener(null);
    linearBack = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
  }
}
