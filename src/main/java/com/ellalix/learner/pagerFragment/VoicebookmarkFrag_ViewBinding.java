/*
 * Wires a VoicebookmarkFrag to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's declared type and stores it on the fragment. It also routes taps on
 * the clear button to clearFilter through a debouncing listener. unbind must be called once, after
 * binding, to drop those view references and remove the listener, so the fragment stops holding
 * the views.
 */
package com.ellalix.learner.pagerFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class VoicebookmarkFrag_ViewBinding implements Unbinder {
  private VoicebookmarkFrag target;

  /**
   * Kept so that unbind removes the click listener from the same view it was set on.
   */
  private View viewClear;

  public VoicebookmarkFrag_ViewBinding(final VoicebookmarkFrag target, View source) {
    this.target = target;

    View view;
    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'lin_nodata'", LinearLayout.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.imgSvg, "field 'imgSvg'", ImageView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_no_data_des = Utils.findRequiredViewAsType(source, R.id.txt_no_data_des, "field 'txt_no_data_des'", TextView.class);
    // The description names both the field and the method, so a layout without btnClear fails with
    // a message saying which binding needed it.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearFilter'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
  }

  @Override
  public void unbind() {
    VoicebookmarkFrag target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_list = null;
    target.edt_search = null;
    target.lin_nodata = null;
    target.imgSvg = null;
    target.txt_msg = null;
    target.txt_no_data_des = null;
    target.btnClear = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
