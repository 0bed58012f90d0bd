/*
 * Shows a bookmarked item from a GeneralModel in a bottom sheet. It appears either as four options
 * with the right one marked or as a question and answer with optional streamed audio. onCreateView
 * binds the views through ButterKnife, and initView fills them from the model. Question types "M"
 * and "MCQ" show the option panel, and "Q" shows the answer panel with its play control. Playback
 * works as in QuesAnsFrag: a tap builds and asynchronously prepares a MediaPlayer, the callbacks
 * drive the spinner, icon and label, and is_playing with mp is the state that stopPlaying,
 * onCompletion and onDismiss use to end it.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.GeneralModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QuesAnsFragNew extends BottomSheetDialogFragment implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * The only input: texts, question type, right-answer index and audio URL all come from it. It
     * is null after the no-argument constructor, and initView then dismisses.
     */
    GeneralModel bookmarkModel;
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
    @BindView(R.id.lin_mcq_view)
    LinearLayout lin_mcq_view;
    @BindView(R.id.lin_que_ans_view)
    LinearLayout lin_que_ans_view;
    @BindView(R.id.rel_ans1)
    ConstraintLayout rel_ans1;
    @BindView(R.id.rel_ans2)
    ConstraintLayout rel_ans2;
    @BindView(R.id.rel_ans3)
    ConstraintLayout rel_ans3;
    @BindView(R.id.rel_ans4)
    ConstraintLayout rel_ans4;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    @BindView(R.id.img_4)
    ImageView img_4;
    @BindView(R.id.txt_ans1)
    WebView txt_ans1;
    @BindView(R.id.txt_ans2)
    WebView txt_ans2;
    @BindView(R.id.txt_ans3)
    WebView txt_ans3;
    @BindView(R.id.txt_ans4)
    WebView txt_ans4;
    @BindView(R.id.txt_right_answer)
    WebView txt_right_answer;
    @BindView(R.id.txt_explanation)
    WebView txt_explanation;

    /**
     * Set once prepareAsync returns without throwing. It is cleared when playback is stopped,
     * completes or the sheet is dismissed.
     */
    boolean is_playing;
    public MediaPlayer mp;

    /**
     * Used when the framework recreates the fragment. It leaves the model null.
     */
    public QuesAnsFragNew() {
    }

    /**
     * The model is held only in this field and not in the arguments bundle, so recreation loses
     * it.
     */
    public QuesAnsFragNew(GeneralModel bookmarkModel) {
        this.bookmarkModel = bookmarkModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.ques_ans_frag_new, container, false);
        // Binding must come before initView, which writes to every bound view.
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
        // The header is written only when both subject and chapter are non-empty. Otherwise it
        // keeps the text the layout gives it.
        if (bookmarkModel.getSubjectName() != null &&
                !bookmarkModel.getSubjectName().isEmpty() &&
                bookmarkModel.getChapterTitle() != null &&
                !bookmarkModel.getChapterTitle().isEmpty())
            txt_sub_chap.setText(bookmarkModel.getSubjectName() + " | " + bookmarkModel.getChapterTitle());

        // Long-press is turned off on all eight WebViews bound by this fragment.
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_answer);
        Constants.WebViewLongClickDisable(txt_explanation);
        Constants.WebViewLongClickDisable(txt_ans1);
        Constants.WebViewLongClickDisable(txt_ans2);
        Constants.WebViewLongClickDisable(txt_ans3);
        Constants.WebViewLongClickDisable(txt_ans4);
        Constants.WebViewLongClickDisable(txt_right_answer);

        // The question and answer are loaded only when their text is non-empty. A blank field
        // leaves its WebView empty.
        if (bookmarkModel.getQuestionTitle() != null && !bookmarkModel.getQuestionTitle().isEmpty()) {
            txt_question.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getQuestionTitle(), "Q"), "text/html", "utf-8", null);
        }
        if (bookmarkModel.getQuestionAnswer() != null && !bookmarkModel.getQuestionAnswer().isEmpty()) {
            txt_answer.loadDataWithBaseURL(null, Constants.FormatHTMLBookmark(getActivity(), bookmarkModel.getQuestionAnswer(), "A"), "text/html", "utf-8", null);
        }

        // getQuestionType must be non-null here. "M" and "MCQ" both show the option panel, and
        // each option gets its letter prefix, so option two "x" becomes "B . x".
        if (bookmarkModel.getQuestionType().equals("M")||bookmarkModel.getQuestionType().equals("MCQ")) {
            lin_mcq_view.setVisibility(View.VISIBLE);
            lin_que_ans_view.setVisibility(View.GONE);
            txt_ans1.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "A . " + bookmarkModel.getOptionOne(), "A"), "text/html", "utf-8", null);
            txt_ans2.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "B . " + bookmarkModel.getOptionTwo(), "A"), "text/html", "utf-8", null);
            txt_ans3.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "C . " + bookmarkModel.getOptionThree(), "A"), "text/html", "utf-8", null);
            txt_ans4.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "D . " + bookmarkModel.getOptionFour(), "A"), "text/html", "utf-8", null);
        } else if (bookmarkModel.getQuestionType().equals("Q")) {
            lin_mcq_view.setVisibility(View.GONE);
            lin_que_ans_view.setVisibility(View.VISIBLE);
            if (bookmarkModel.getAudioUrl() != null && !bookmarkModel.getAudioUrl().isEmpty()) {
                rel_play.setVisibility(View.VISIBLE);
            }
        }

        // A missing or empty explanation shows a single dash instead of a blank WebView.
        if (bookmarkModel.getExplaination() != null && !bookmarkModel.getExplaination().isEmpty()) {
            txt_explanation.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), bookmarkModel.getExplaination(), "A"), "text/html", "utf-8", null);
        } else {
            txt_explanation.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "-", "A"), "text/html", "utf-8", null);
        }
        // The right-answer index selects the option that gets a green background and a tick. 1, 2
        // and 3 mark those options, and every other value, such as 0 or 5, marks option four. This
        // runs for every type, even when the option panel is hidden.
        switch (bookmarkModel.getRightAnswer()){
            case 1:
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case 2:
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case 3:
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            default:
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The player is stopped and released only while it plays. After a normal finish,
        // onCompletion has already released it.
        if (is_playing) {
            is_playing = false;
            mp.stop();
            mp.release();
        }
    }

    /**
     * Puts the control back into its play state so that the next tap builds a new player. The
     * parameter hides the field, but both refer to the finished player.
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
        // A spinner replaces the icon while the stream buffers, and the stop icon returns when
        // buffering ends. Other codes are ignored, and false marks the event as not handled.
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
     * The buffer percentage is not shown.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    /**
     * Runs once prepareAsync completes. Playback starts only here, and the icon switches to stop.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
        img_play_pause.setVisibility(View.VISIBLE);
        progress_loading.setVisibility(View.GONE);
        this.mp.start();
    }

    /**
     * The cast to HomeActivity requires that activity as host, or it throws. The event constant is
     * the same one QuesAnsFrag sends, and playback then toggles on is_playing.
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
                mp = new MediaPlayer();
                mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Only spaces are encoded, so "a b.mp3" becomes "a%20b.mp3".
                mp.setDataSource(bookmarkModel.getAudioUrl().replaceAll(" ", "%20"));
                mp.setOnPreparedListener(this);
                mp.setOnInfoListener(this);
                mp.setOnBufferingUpdateListener(this);
                mp.setOnCompletionListener(this);
                // Preparation runs in the background, and onPrepared starts playback later while
                // the spinner shows.
                mp.prepareAsync();
                // Set only if no call above threw; on a failure the flag stays false and the
                // player is released.
                is_playing = true;
            } catch (Exception e) {
                // Any exception raised while building, configuring or preparing the player ends up
                // here. The controls return to play and a toast reports the failure.
                Log.e("Prepare Fail", "prepare() failed");
                mp.release();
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
     * background of the container the bottom sheet wraps it in.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) this.getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
