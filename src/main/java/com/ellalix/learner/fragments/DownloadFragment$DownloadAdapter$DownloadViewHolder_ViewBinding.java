/*
 * Looks up the five child views of a download row and stores them in the matching fields of a
 * DownloadViewHolder, then nulls those fields again on unbind. Every lookup is required, so a row
 * layout that lacks one of these ids, or holds a view of another type there, fails at bind time
 * with a message naming the field.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class DownloadFragment$DownloadAdapter$DownloadViewHolder_ViewBinding implements Unbinder {
    private DownloadFragment.DownloadAdapter.DownloadViewHolder target;

    public DownloadFragment$DownloadAdapter$DownloadViewHolder_ViewBinding(DownloadFragment.DownloadAdapter.DownloadViewHolder target, View source) {
        this.target = target;

        target.img_video_thumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'img_video_thumb'", ImageView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_sub_chap = Utils.findRequiredViewAsType(source, R.id.txt_sub_chap, "field 'txt_sub_chap'", TextView.class);
        target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before this.target is cleared, so its fields can still
        // be reset afterwards; calling unbind twice throws.
        DownloadFragment.DownloadAdapter.DownloadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_video_thumb = null;
        target.txt_title = null;
        target.txt_sub_chap = null;
        target.txt_duration = null;
        target.img_delete = null;
    }
}
