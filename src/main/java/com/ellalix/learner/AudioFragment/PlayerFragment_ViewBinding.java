/*
 * Connects PlayerFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's fields and hooks the play/pause and close views to onPlayPause and
 * onClose. unbind reverses all of that. A missing id makes the lookup fail with the quoted field
 * or method description.
 */
package com.ellalix.learner.AudioFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class PlayerFragment_ViewBinding implements Unbinder {
    private PlayerFragment target;

    /**
     * Kept only so that unbind can detach the click listener again.
     */
    private View imgPlayPauseView;

    private View imgCloseView;

    public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
        this.target = target;

        View view;
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_play_pause, "field 'img_play_pause' and method 'onPlayPause'");
        target.img_play_pause = Utils.castView(view, R.id.img_play_pause, "field 'img_play_pause'", ImageView.class);
        imgPlayPauseView = view;
        // The debouncing listener turns a rapid double tap into one onPlayPause call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayPause();
            }
        });
        target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
        target.seek_audio = Utils.findRequiredViewAsType(source, R.id.seek_audio, "field 'seek_audio'", SeekBar.class);
        // The close view is only wired to a method and is not stored in any fragment field.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClose'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        PlayerFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment stops holding views from the destroyed layout.
        target.txt_title = null;
        target.txt_duration = null;
        target.img_play_pause = null;
        target.progress_loading = null;
        target.seek_audio = null;

        imgPlayPauseView.setOnClickListener(null);
        imgPlayPauseView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
