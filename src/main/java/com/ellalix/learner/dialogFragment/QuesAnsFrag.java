/*
 * Shows a bookmarked question and its answer in a bottom sheet, with optional streamed audio for
 * long answers. The constructor stores the bookmark and a one-letter type. onCreateView binds the
 * views through ButterKnife, and initView then fills the header and both WebViews from the getters
 * that match the type. A tap on rel_play builds a MediaPlayer and prepares it asynchronously, and
 * the listener callbacks drive the spinner, icon and label. is_playing and mp are shared by every
 * playback method, and stopPlaying, onCompletion and onDismiss release the player when playback
 * ends or the sheet closes.
 */
package com.ellalix.learner.dialogFragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.BookmarkModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QuesAnsFrag extends BottomSheetDialogFragment implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {
    /**
     * The source of all text and of the audio URL. It is null when the framework rebuilds the
     * fragment through the no-argument constructor, and initView then dismisses.
     */
    BookmarkModel bookmarkModel;
    /**
     * Chooses the question and answer pair that initView shows: "S", "L", "P" or "G". Any other
     * value leaves both WebViews empty.
     */
    String type;
    @BindView(R.id.txt_sub_chap)
    TextView txt_sub_chap;
    @BindView(R.id.txt_question)
    WebView txt_question;
    @BindView(R.id.txt_answer)
    WebView txt_answer;
    @BindView(R.id.rel_play)
    RelativeLayout rel_play;
    @BindView(R.id.txt_button)
    TextView txt_button;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.img_play_pause)
    ImageView img_play_pause;
    /**
     * True from a prepareAsync call that did not throw until stopPlaying, onCompletion or
     * onDismiss clears it. It alone decides whether a tap on rel_play starts or stops playback.
     */
    boolean is_playing;
    /**
     * Each start creates a new player here. A released player is never restarted.
     */
    public MediaPlayer mp;

    /**
     * Used when the framework recreates the fragment. It leaves bookmarkModel and type null.
     */
    public QuesAnsFrag() {
    }

    /**
     * Both arguments must be non-null, because initView reads type without a check.
     */
    public QuesAnsFrag(BookmarkModel bookmarkModel, String type) {
        this.bookmarkModel = bookmarkModel;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.ques_ans_frag, container, false);
        // Binding must come before initView, because initView writes to the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Recreated without the bookmark; there is nothing to show.
        if (bookmarkModel == null) {
            dismiss();
            return;
        }
        // The header joins subject and chapter with " | ", for example "Physics | Motion".
        txt_sub_chap.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle());
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_answer);
        // The type picks the getters. "S" uses the short pair and "L" the long pair, and only "L"
        // can reveal the audio control.
        if (type.equals("S")) {
            txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getShortQuestion(), "Q"), "text/html", "utf-8", null);
            txt_answer.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getShortQuestionAnswer(), "A"), "text/html", "utf-8", null);
        } else if (type.equals("L")) {
            // The play control stays hidden unless the audio URL is non-null and non-empty, so
            // onRelPlayClick can only be reached for these items.
            if (bookmarkModel.getLong_question_audio()!=null&&!bookmarkModel.getLong_question_audio().isEmpty()) {
                rel_play.setVisibility(View.VISIBLE);
            }
            txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getLongQuestion(), "Q"), "text/html", "utf-8", null);
            txt_answer.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getLongQuestionAnswer(), "A"), "text/html", "utf-8", null);
        } else if (type.equals("P")) {
            // "P" and "G" format the question with FormatHTMLWithOutSize and an extra "B"
            // argument. Their answers use FormatHTMLBookmark, like the other types.
            txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLWithOutSize(getActivity(), bookmarkModel.getPair_question(), "Q", "B"), "text/html", "utf-8", null);
            txt_answer.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getPair_answer(), "A"), "text/html", "utf-8", null);
        } else if (type.equals("G")) {
            txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLWithOutSize(getActivity(), bookmarkModel.getGrammarQuestion(), "Q", "B"), "text/html", "utf-8", null);
            txt_answer.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getGrammarAnswer(), "A"), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The player is stopped and released only while it plays. After a normal finish,
        // onCompletion has already cleared the flag and released it.
        if (is_playing) {
            is_playing = false;
            mp.stop();
            mp.release();
        }
    }

    /**
     * Puts the control back into its play state so that the next tap builds a new player. The
     * parameter hides the field, but both refer to the player that finished.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        is_playing = false;
        progress_loading.setVisibility(View.GONE);
        img_play_pause.setVisibility(View.VISIBLE);
        img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        txt_button.setText(getString(R.string.play_ans));
        mp.release();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // While the stream buffers, a spinner replaces the icon, and the stop icon returns when
        // buffering ends. Other info codes are ignored, and returning false marks the event as not
        // handled.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                progress_loading.setVisibility(View.VISIBLE);
                img_play_pause.setVisibility(View.INVISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                progress_loading.setVisibility(View.GONE);
                img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
                img_play_pause.setVisibility(View.VISIBLE);
                break;
        }
        return false;
    }

    /**
     * The buffer percentage is not shown anywhere.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    /**
     * Runs once prepareAsync completes. Playback starts only here, through the field, and the icon
     * becomes stop.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
        img_play_pause.setVisibility(View.VISIBLE);
        progress_loading.setVisibility(View.GONE);
        this.mp.start();
    }

    /**
     * The cast to HomeActivity requires that activity as host, or it throws. After reporting the
     * event through callEvent, the method toggles playback according to is_playing.
     */
    @OnClick(R.id.rel_play)
    public void onRelPlayClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_63_BOOKMARK_LONG_QUESTION_AUDIO_CLICKED, "HomeActivity");
        if (is_playing) {
            stopPlaying();
        } else {
            try {
                progress_loading.setVisibility(View.VISIBLE);
                img_play_pause.setVisibility(View.GONE);
                txt_button.setText(getString(R.string.stop_ans));
                // A new player is built for every start because released players cannot be
                // restarted.
                mp = new MediaPlayer();
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Only spaces are encoded, so "a b.mp3" becomes "a%20b.mp3" and all other
                // characters pass through unchanged.
                mp.setDataSource(bookmarkModel.getLong_question_audio().replaceAll(" ", "%20"));
                mp.setOnPreparedListener(this);
                mp.setOnInfoListener(this);
                mp.setOnBufferingUpdateListener(this);
                mp.setOnCompletionListener(this);
                // Preparation runs in the background and onPrepared starts the sound later, so the
                // spinner shows in the meantime.
                mp.prepareAsync();
                // Reached only if no call above threw. On an exception the flag stays false and
                // the player is released.
                is_playing = true;
            } catch (Exception e) {
                // Any exception from building the player, setting its source or preparing ends up
                // here. The controls return to play and a toast reports the failure.
                Log.e("Prepare Fail", "prepare() failed");
                if (mp != null) {
                    mp.release();
                }
                progress_loading.setVisibility(View.GONE);
                img_play_pause.setVisibility(View.VISIBLE);
                img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
                txt_button.setText(getString(R.string.play_ans));
                Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does nothing unless is_playing is set. Otherwise it stops and releases the player and
     * restores the play icon and label.
     */
    public void stopPlaying() {
        if (is_playing) {
            is_playing = false;
            mp.stop();
            txt_button.setText(getString(R.string.play_ans));
            mp.release();
            progress_loading.setVisibility(View.GONE);
            img_play_pause.setVisibility(View.VISIBLE);
            img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        }
    }

    /**
     * getView is non-null here because onCreateView returned a view. The code clears the
     * background of the container the bottom sheet places it in.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) this.getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
