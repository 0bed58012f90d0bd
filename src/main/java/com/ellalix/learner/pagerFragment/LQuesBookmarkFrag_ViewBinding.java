/*
 * Connects the fragment's declared fields and click handlers to its inflated layout. The
 * constructor assigns six required views to fields and wires the clear button and the voice icon
 * to clearFilter and onVoice. It keeps those two views so unbind can detach their listeners after
 * nulling the fields.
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

public class LQuesBookmarkFrag_ViewBinding implements Unbinder {
  private LQuesBookmarkFrag target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View btnClearView;

  private View imgVoiceView;

  public LQuesBookmarkFrag_ViewBinding(final LQuesBookmarkFrag target, View source) {
    this.target = target;

    View view;
    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.imgSvg, "field 'imgSvg'", ImageView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_no_data_des = Utils.findRequiredViewAsType(source, R.id.txt_no_data_des, "field 'txt_no_data_des'", TextView.class);
    // The btnClear view both fills a field and triggers a method, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearFilter'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a double
    // tap from starting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_voice, "method 'onVoice'");
    imgVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoice();
      }
    });
  }

  @Override
  public void unbind() {
    LQuesBookmarkFrag target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_list = null;
    target.edt_search = null;
    target.linNoData = null;
    target.imgSvg = null;
    target.txt_msg = null;
    target.txt_no_data_des = null;
    target.btnClear = null;

    // Removing the listeners stops the anonymous handlers, which hold target, from calling into
    // the fragment after unbinding.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    imgVoiceView.setOnClickListener(null);
    imgVoiceView = null;
  }
}
