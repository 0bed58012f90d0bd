/*
 * Connects the bookmark fragment's layout to its fields and click handlers. The constructor finds
 * each required view, stores it in the fragment and attaches debounced listeners, so the clear
 * button calls clearFilter and the voice icon calls onVoice. unbind reverses this by setting the
 * fields to null and detaching both listeners, and it can run only once per binding.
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

public class SQuesBookmarkFrag_ViewBinding implements Unbinder {
    private SQuesBookmarkFrag target;

    /**
     * The clicked views are kept here so that unbind can remove their listeners; img_voice has no
     * field in the fragment.
     */
    private View btnClearView;
    private View imgVoiceView;

    public SQuesBookmarkFrag_ViewBinding(SQuesBookmarkFrag target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or holds a different view type there.
        target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
        target.imgSvg = Utils.findRequiredViewAsType(source, R.id.imgSvg, "field 'imgSvg'", ImageView.class);
        target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
        target.txt_no_data_des = Utils.findRequiredViewAsType(source, R.id.txt_no_data_des, "field 'txt_no_data_des'", TextView.class);
        // btnClear is both a field and a click target, so it is looked up once, cast for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'clearFilter'");
        target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
        btnClearView = view;
        // The debouncing listener ignores a click that follows another one too closely, so a
        // double tap runs clearFilter only once.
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
        SQuesBookmarkFrag target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_list = null;
        target.edt_search = null;
        target.linNoData = null;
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
