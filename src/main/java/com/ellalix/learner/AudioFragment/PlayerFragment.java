/*
 * Bottom-sheet audio player. Creating the view binds the widgets and prepares a MediaPlayer
 * asynchronously on the given url, with a spinner showing until onPrepared reveals the play
 * button, sizes the seek bar in milliseconds and starts playback. While prepared, updateProgress
 * reposts itself each second to move the seek bar and the "elapsed / total" label. Drags on the
 * seek bar seek the player. Dismissing the sheet stops that loop and releases the player.
 */
package com.ellalix.learner.AudioFragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PlayerFragment extends BottomSheetDialogFragment implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_duration)
    TextView txt_duration;
    @BindView(R.id.img_play_pause)
    ImageView img_play_pause;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.seek_audio)
    SeekBar seek_audio;

    String url, title;
    MediaPlayer mp;
    /**
     * Set only by onPrepared and cleared on dismiss. Until it is true, taps, seeks and the
     * progress loop leave the player alone, because it has no duration or position before
     * preparation finishes.
     */
    boolean is_prepared;
    Handler handler = new Handler();

    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            // This check ends the loop by itself once onDismiss has nulled the player.
            if (mp != null && is_prepared) {
                seek_audio.setProgress(mp.getCurrentPosition());
                txt_duration.setText(getTime(mp.getCurrentPosition()) + " / " + getTime(mp.getDuration()));
                // Reposting itself makes a one-second polling loop on the main thread.
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * With this constructor url stays null, so initView's replaceAll throws inside its try and
     * ends in the error toast.
     */
    public PlayerFragment() {
    }

    public PlayerFragment(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_player, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    private void initView() {
        txt_title.setText(title);
        seek_audio.setOnSeekBarChangeListener(this);
        try {
            progress_loading.setVisibility(View.VISIBLE);
            img_play_pause.setVisibility(View.INVISIBLE);
            mp = new MediaPlayer();
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Only spaces are escaped, so "my song.mp3" becomes "my%20song.mp3".
            mp.setDataSource(url.replaceAll(" ", "%20"));
            mp.setOnPreparedListener(this);
            mp.setOnCompletionListener(this);
            // prepareAsync returns at once, and the result arrives through onPrepared.
            mp.prepareAsync();
        } catch (Exception e) {
            Log.e("Prepare Fail", "prepare() failed");
            progress_loading.setVisibility(View.GONE);
            Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.img_play_pause)
    public void onPlayPause() {
        if (!is_prepared) {
            return;
        }
        // Starting shows the stop icon and posts updateProgress so the label moves again. Pausing
        // shows the play icon.
        if (mp.isPlaying()) {
            mp.pause();
            img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        } else {
            mp.start();
            img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
            handler.post(updateProgress);
        }
    }

    @OnClick(R.id.img_close)
    public void onClose() {
        dismiss();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        is_prepared = true;
        progress_loading.setVisibility(View.GONE);
        img_play_pause.setVisibility(View.VISIBLE);
        // Seek bar units are milliseconds, so progress values map directly onto seekTo and
        // getCurrentPosition.
        seek_audio.setMax(mp.getDuration());
        // Playback starts by itself, because isPlaying is false right after preparation and
        // onPlayPause takes its start branch.
        onPlayPause();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        seek_audio.setProgress(0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser filters out the loop's own setProgress calls, which would otherwise seek the
        // player to its current position every second.
        if (fromUser && is_prepared) {
            mp.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The loop is removed before release so it never runs against a released player.
        handler.removeCallbacks(updateProgress);
        if (mp != null) {
            is_prepared = false;
            mp.release();
            mp = null;
        }
    }

    /**
     * Minutes are not wrapped into hours: 3,725,000 ms gives 3725 s and "62:05". Integer division
     * drops the leftover milliseconds.
     */
    private String getTime(int millis) {
        int seconds = millis / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
