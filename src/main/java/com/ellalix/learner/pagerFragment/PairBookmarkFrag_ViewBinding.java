/*
 * Connects PairBookmarkFrag's fields and click handlers to its inflated layout. The constructor
 * looks up seven views and wires btnClear to clearFilter and img_voice to onVoice, and unbind
 * reverses all of it. It is created by the ButterKnife.bind call in onCreateView.
 */
package com.ellalix.learner.pagerFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PairBookmarkFrag_ViewBinding implements Unbinder {
  private PairBookmarkFrag target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View btnClearView;

  private View imgVoiceView;

  @UiThread
  public PairBookmarkFrag_ViewBinding(final PairBookmarkFrag target, View source) {
    this.target = target;

    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'lin_nodata'", LinearLayout.class);
    target.imgSvg = Utils.findRequiredViewAsType(source, R.id.imgSvg, "field 'imgSvg'", ImageView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.txt_no_data_des = Utils.findRequiredViewAsType(source, R.id.txt_no_data_des, "field 'txt_no_data_des'", TextView.class);
    View view;
    // btnClear is both a field and a click target, so one lookup serves both, and its error text
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearFilter'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // The debouncing listener ignores clicks that follow too closely on one already handled, so a
    // quick double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilter();
      }
    });
    // img_voice has no field, only the onVoice click.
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
    PairBookmarkFrag target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_list = null;
    target.edt_search = null;
    target.lin_nodata = null;
    target.imgSvg = null;
    target.txt_msg = null;
    target.txt_no_data_des = null;
    target.btnClear = null;

    // The listeners are removed because they reach the fragment through target.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    imgVoiceView.setOnClickListener(null);
    imgVoiceView = null;
  }
}
