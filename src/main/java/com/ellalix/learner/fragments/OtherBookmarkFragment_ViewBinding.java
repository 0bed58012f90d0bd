/*
 * Connects the fragment's layout to its fields: seven views are looked up by id and stored, and
 * the clear button and voice icon are wired to clearFilter and onVoice. unbind nulls those fields,
 * removes both click listeners and drops the target. A second unbind call throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class OtherBookmarkFragment_ViewBinding implements Unbinder {
  private OtherBookmarkFragment target;

  /**
   * These two views are kept so unbind can detach the listeners set on them.
   */
  private View imgVoiceView, btnClearView;

  @UiThread
  public OtherBookmarkFragment_ViewBinding(final OtherBookmarkFragment target, View source) {
    this.target = target;

    View view;

    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list,
        "field 'rec_list'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search,
        "field 'edt_search'", EditText.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData,
        "field 'linNoData'", LinearLayout.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.imgSvg,
        "field 'imgSvg'", ImageView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg,
        "field 'txt_msg'", TextView.class);
    target.txt_no_data_des = Utils.findRequiredViewAsType(source, R.id.txt_no_data_des,
        "field 'txt_no_data_des'", TextView.class);
    // btnClear is fetched once and used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearFilter'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // The debouncing listener suppresses a click that arrives right after another has just been
    // handled, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    // The voice icon is never stored in a fragment field; only its click handler is bound.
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
  @CallSuper
  public void unbind() {
    OtherBookmarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_list = null;
    target.edt_search = null;
    target.linNoData = null;
    target.imgSvg = null;
    target.txt_msg = null;
    target.txt_no_data_des = null;
    target.btnClear = null;

    // Removing the listeners releases the anonymous classes that keep a reference to the fragment.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    imgVoiceView.setOnClickListener(null);
    imgVoiceView = null;
  }
}
