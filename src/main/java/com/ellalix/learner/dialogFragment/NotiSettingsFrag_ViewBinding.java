/*
 * Binds the eighteen views NotiSettingsFrag uses, nine Switch fields and nine LinearLayout fields,
 * from the inflated layout, and clears them again on unbind. ButterKnife.bind in
 * NotiSettingsFrag.onCreateView constructs it with the fragment and its root view, so the fields
 * are filled before initView runs. The constructor is marked for the UI thread, and unbind may
 * succeed only once.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class NotiSettingsFrag_ViewBinding implements Unbinder {
    private NotiSettingsFrag target;

    /**
     * Each lookup throws if the id is absent from source or the view is not of the requested
     * class. The quoted field name goes into that exception's message.
     */
    @UiThread
    public NotiSettingsFrag_ViewBinding(NotiSettingsFrag target, View source) {
        this.target = target;

        target.s_all = Utils.findRequiredViewAsType(source, R.id.s_all, "field 's_all'", Switch.class);
        target.s_video = Utils.findRequiredViewAsType(source, R.id.s_video, "field 's_video'", Switch.class);
        target.s_vo = Utils.findRequiredViewAsType(source, R.id.s_vo, "field 's_vo'", Switch.class);
        target.s_sq = Utils.findRequiredViewAsType(source, R.id.s_sq, "field 's_sq'", Switch.class);
        target.s_lq = Utils.findRequiredViewAsType(source, R.id.s_lq, "field 's_lq'", Switch.class);
        target.s_mcq = Utils.findRequiredViewAsType(source, R.id.s_mcq, "field 's_mcq'", Switch.class);
        target.s_test = Utils.findRequiredViewAsType(source, R.id.s_test, "field 's_test'", Switch.class);
        target.s_pair = Utils.findRequiredViewAsType(source, R.id.s_pair, "field 's_pair'", Switch.class);
        target.s_grammar = Utils.findRequiredViewAsType(source, R.id.s_grammar, "field 's_grammar'", Switch.class);
        target.lin_all = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'lin_all'", LinearLayout.class);
        target.lin_video = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'lin_video'", LinearLayout.class);
        target.lin_vo = Utils.findRequiredViewAsType(source, R.id.lin_vo, "field 'lin_vo'", LinearLayout.class);
        target.lin_sq = Utils.findRequiredViewAsType(source, R.id.lin_sq, "field 'lin_sq'", LinearLayout.class);
        target.lin_lq = Utils.findRequiredViewAsType(source, R.id.lin_lq, "field 'lin_lq'", LinearLayout.class);
        target.lin_mcq = Utils.findRequiredViewAsType(source, R.id.lin_mcq, "field 'lin_mcq'", LinearLayout.class);
        target.lin_test = Utils.findRequiredViewAsType(source, R.id.lin_test, "field 'lin_test'", LinearLayout.class);
        target.lin_pair = Utils.findRequiredViewAsType(source, R.id.lin_pair, "field 'lin_pair'", LinearLayout.class);
        target.lin_grammar = Utils.findRequiredViewAsType(source, R.id.lin_grammar, "field 'lin_grammar'", LinearLayout.class);
    }

    /**
     * Reads and nulls target first, so a second call fails with IllegalStateException. It then
     * drops every view field, so the fragment stops referring to the old views.
     */
    @Override
    public void unbind() {
        NotiSettingsFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.s_all = null;
        target.s_video = null;
        target.s_vo = null;
        target.s_sq = null;
        target.s_lq = null;
        target.s_mcq = null;
        target.s_test = null;
        target.s_pair = null;
        target.s_grammar = null;
        target.lin_all = null;
        target.lin_video = null;
        target.lin_vo = null;
        target.lin_sq = null;
        target.lin_lq = null;
        target.lin_mcq = null;
        target.lin_test = null;
        target.lin_pair = null;
        target.lin_grammar = null;
    }
}
