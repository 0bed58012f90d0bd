/*
 * Shows the audio book and PDF for one chapter and content type. initView first hides both action
 * cards. It then loads the chapter's entries from the content API when online, or from the local
 * DbHelper when offline, and reveals a card for each non-empty audio or PDF path in the first
 * entry. Tapping the audio card opens a PlayerFragment dialog, and tapping the PDF card opens
 * PdfWebViewFragment with a full URL. The class also implements MediaPlayer callbacks that switch
 * the play/stop icon and the loading spinner, and stopPlaying resets them.
 */
package com.ellalix.learner.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.AudioFragment.PlayerFragment;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BookModel;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.TypeModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * The fragment serves as its own listener for preparation, info, completion and buffering events,
 * so one set of views reflects the player's state.
 */
public class BookAudioPdfFrag extends BaseFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {

    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.img_play_pause)
    ImageView img_play_pause;
    @BindView(R.id.card_playaudio)
    CardView card_playaudio;
    @BindView(R.id.card_viewpdf)
    CardView card_viewpdf;

    /**
     * stopPlaying checks this flag before touching mp, so calling stopPlaying while nothing is
     * playing does nothing.
     */
    boolean is_playing;
    public MediaPlayer mp;
    DbHelper dbHelper;
    /**
     * Only the first element is ever read. It supplies the title, the audio URL and the PDF path.
     */
    List<BookModel> list_book;

    ChapterModel chapterModel;
    SubjectModel subjectModel;
    TypeModel typeModel;

    public BookAudioPdfFrag() {
        // Used by the framework when recreating the fragment; the chapter and type are not restored.
    }

    public BookAudioPdfFrag(ChapterModel model, SubjectModel subjectModel) {
    }

    /**
     * initView needs all three values. The online request reads the chapter id and both type
     * fields.
     */
    public BookAudioPdfFrag(ChapterModel model, SubjectModel subjectModel, TypeModel typeModel) {
        this.chapterModel = model;
        this.subjectModel = subjectModel;
        this.typeModel = typeModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.bookaudiopdf_frag, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Playback is stopped before the fragment is popped, so the player is released along with
        // the screen.
        stopPlaying();
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.card_playaudio)
    public void onRelPlayClick() {
        // This runs only when a network connection is available, because the audio is streamed
        // from its URL.
        if (Constants.isOnline(frag_context)) {
            ((HomeActivity) getActivity()).
                    callEvent(Constants.EVENT_54_AUDIO_BOOK_PLAYED_CLICKED, "HomeActivity");
            // The dialog receives the first entry's audio URL and title and is shown under the tag
            // "TOAST".
            PlayerFragment playerFragment = new PlayerFragment(list_book.get(0).getAudiopdfAudio(), list_book.get(0).getAudiopdfTitle());
            playerFragment.show(getParentFragmentManager(), "TOAST");
        }
    }

    @OnClick(R.id.card_viewpdf)
    public void onViewPdf() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_53_PDF_CLICKED, "HomeActivity");
        // The PDF-click event is logged even when no list has loaded yet. Only after that does
        // this return early.
        if (list_book == null) {
            return;
        }
        String path;
        // A path that contains "http" is used as it is. Otherwise it is treated as relative: for
        // example, "books/ch1.pdf" becomes Constants.IMAGE_URL2 followed by "books/ch1.pdf".
        if (list_book.get(0).getAudiopdfPdf().contains("http"))
            path = list_book.get(0).getAudiopdfPdf();
        else
            path = Constants.IMAGE_URL2 + list_book.get(0).getAudiopdfPdf();
        loadFragmentFull(new PdfWebViewFragment(path), "PdfWebViewFragment");
    }

    public void stopPlaying() {
        // is_playing is cleared before stop and release, so a repeated call cannot release the
        // same player twice.
        if (is_playing) {
            is_playing = false;
            mp.stop();
            mp.release();
            progress_loading.setVisibility(View.GONE);
            img_play_pause.setVisibility(View.VISIBLE);
            img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        }
    }


    @Override
    public void initView() {
        dbHelper = new DbHelper(frag_context);
        // Both cards start hidden and appear only once data shows that a matching file exists. If
        // loading fails they stay hidden.
        card_viewpdf.setVisibility(View.GONE);
        card_playaudio.setVisibility(View.GONE);
        // Recreated without the chapter; there is nothing to show.
        if (chapterModel == null) {
            return;
        }
        // The offline branch below relies on this check, which does not show a message, so losing
        // the network quietly falls back to the local database.
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            RequestParams params = new RequestParams();
            params.put("chapter_id", chapterModel.getChapterId());
            params.put("type_id", typeModel.getTypeId());
            params.put("type_name", typeModel.getQuestionType());

            WebApiHelper.callPostApi(frag_context, Constants.GET_CHAPTER_CONTENT_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                        if (responseModel.isStatus()) {
                            // The list from the server replaces whatever was loaded before. An
                            // empty list leaves the title unchanged and both cards hidden.
                            list_book = responseModel.getAudiopdflist();

                            if (list_book.size() > 0) {
                                txt_title.setText(list_book.get(0).getAudiopdfTitle());

                                // A card is shown only for a path that is neither null nor empty.
                                // For example, an audio value of "" keeps the play card hidden.
                                if (list_book.get(0).getAudiopdfAudio() != null && !list_book.get(0).getAudiopdfAudio().isEmpty()) {
                                    card_playaudio.setVisibility(View.VISIBLE);
                                } else {
                                    card_playaudio.setVisibility(View.GONE);
                                }

                                if (list_book.get(0).getAudiopdfPdf() != null && !list_book.get(0).getAudiopdfPdf().isEmpty()) {
                                    card_viewpdf.setVisibility(View.VISIBLE);
                                } else {
                                    card_viewpdf.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // An unauthorised error code logs the user out. Any other code shows
                            // the server message.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(1, responseModel.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Parse and handling errors are only printed, so the cards keep the state
                        // they had before the reply.
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // Offline entries are looked up by chapter id alone, with no type filter. The same
            // first-entry rules then decide the title and which cards to show.
            list_book = dbHelper.getBookListData(chapterModel.getChapterId());
            if (list_book.size() > 0) {
                txt_title.setText(list_book.get(0).getAudiopdfTitle());
                if (list_book.get(0).getAudiopdfAudio() != null && !list_book.get(0).getAudiopdfAudio().isEmpty()) {
                    card_playaudio.setVisibility(View.VISIBLE);
                } else {
                    card_playaudio.setVisibility(View.GONE);
                }

                if (list_book.get(0).getAudiopdfPdf() != null && !list_book.get(0).getAudiopdfPdf().isEmpty()) {
                    card_viewpdf.setVisibility(View.VISIBLE);
                } else {
                    card_viewpdf.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Completion returns the controls to the play icon and releases the player that just
        // finished.
        is_playing = false;
        progress_loading.setVisibility(View.GONE);
        img_play_pause.setVisibility(View.VISIBLE);
        img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        mp.release();
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // While buffering, the spinner takes the button's place. INVISIBLE keeps the button's
            // space in the layout so nothing shifts.
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                progress_loading.setVisibility(View.VISIBLE);
                img_play_pause.setVisibility(View.INVISIBLE);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                progress_loading.setVisibility(View.GONE);
                // When buffering ends, the stop icon is shown because playback is continuing.
                img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
                img_play_pause.setVisibility(View.VISIBLE);
                break;
        }
        // Returning false reports the info event as unhandled.
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
        img_play_pause.setVisibility(View.VISIBLE);
        progress_loading.setVisibility(View.GONE);
        // The stored field is started here, not the player passed to this callback.
        this.mp.start();
    }
}
