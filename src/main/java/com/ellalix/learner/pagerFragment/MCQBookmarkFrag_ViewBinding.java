/*
 * Binds MCQBookmarkFrag's views and click handlers to its inflated layout. The constructor finds
 * each required view by id, assigns it to the fragment's fields, and attaches debounced listeners
 * that call clearFilter for the clear button and onVoice for the microphone image. unbind nulls
 * those fields, detaches both listeners and releases the fragment, so calling it twice throws.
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

public class MCQBookmarkFrag_ViewBinding implements Unbinder {
  private MCQBookmarkFrag target;

  private View btnClearView;

  private View imgVoiceView;

  public MCQBookmarkFrag_ViewBinding(final MCQBookmarkFrag target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws during binding, so layout ids and field types
    // must stay in step with the fragment.
    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'lin_nodata'", LinearLayout.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.imgSvg, "field 'imgSvg'", ImageView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_no_data_des = Utils.findRequiredViewAsType(source, R.id.txt_no_data_des, "field 'txt_no_data_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearFilter'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    // The clicked views are kept so unbind can remove their listeners later.
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    // img_voice gets a click handler but no fragment field, so unbind only removes its listener.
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
    MCQBookmarkFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_list = null;
    target.edt_search = null;
    target.lin_nodata = null;
    target.imgSvg = null;
    target.txt_msg = null;
    target.txt_no_data_des = null;
    target.btnClear = null;

    btnClearView.setOnClickListener(null);
    btnClearView = null;
    imgVoiceView.setOnClickListener(null);
    imgVoiceView = null;
  }
}
