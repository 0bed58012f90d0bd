/*
 * Binds ManualPaperFragment's expandable list, no-data view, question list and generate button by
 * id. Clicks on three views go to generatePaperClick, onBack and hideClick through debouncing
 * listeners, which ignore a click that closely follows another. Each clicked view is stored so
 * that unbind can remove its listener. unbind also nulls the four fields and throws if called a
 * second time.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ManualPaperFragment_ViewBinding implements Unbinder {
  private ManualPaperFragment target;

  private View btnGeneratePaperView;

  private View linearBackView;

  /**
   * The hide text has no field in the fragment; it is stored only so that unbind can clear its
   * listener.
   */
  private View txtHideExpandableView;

  @UiThread
  public ManualPaperFragment_ViewBinding(final ManualPaperFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.rec_questions = Utils.findRequiredViewAsType(source, R.id.rec_questions, "field 'rec_questions'", RecyclerView.class);
    View view;
    // The same view supplies the button field and the click target for generatePaperClick.
    view = Utils.findRequiredView(source, R.id.btn_generate_paper, "field 'btn_generate_paper' and method 'generatePaperClick'");
    target.btn_generate_paper = Utils.castView(view, R.id.btn_generate_paper, "field 'btn_generate_paper'", Button.class);
    btnGeneratePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generatePaperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearBack, "method 'onBack'");
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Like the back area, the hide text must be present in the layout or the lookup fails, even
    // though the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.txt_hide_expandable, "method 'hideClick'");
    txtHideExpandableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.linNoData = null;
    target.rec_questions = null;
    target.btn_generate_paper = null;

    btnGeneratePaperView.setOnClickListener(null);
    btnGeneratePaperView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    // All three listeners are cleared, so none of the views can reach the unbound fragment.
    txtHideExpandableView.setOnClickListener(null);
    txtHideExpandableView = null;
  }
}
