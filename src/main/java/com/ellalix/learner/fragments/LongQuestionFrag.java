/*
 * Shows a chapter's long-answer questions one at a time, with a horizontal strip of numbered
 * buttons for jumping between them. When online, the list is fetched by a web request keyed by
 * chapter_id; when offline, it is read from DbHelper. Either way, the list fills longQuesList,
 * builds the adapter and picks the starting index. The shared index current_ques drives the
 * screen: changing it and calling notifyDataSetChanged makes the adapter rebind, and binding the
 * highlighted item calls setQuesAnsData to render that question, its lock state, audio button and
 * bookmark icon. Moving on with Next or a number tap stops any audio and first records progress
 * for the question being left.
 */
package com.ellalix.learner.fragments;

import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.CartModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.LongQuesModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * The fragment registers itself as prepared, info, completion and buffering listener on each
 * MediaPlayer it creates, so playback state and the play/stop icon are kept here.
 */
public class LongQuestionFrag extends BaseFragment implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;
    @BindView(R.id.img_bookmark)
    ImageView img_bookmark;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.txt_current)
    TextView txt_current;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_question)
    WebView txt_question;
    @BindView(R.id.txt_answer)
    WebView txt_answer_webview;
    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;
    @BindView(R.id.img_play_pause)
    ImageView img_play_pause;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    @BindView(R.id.loc_layout)
    View loc_layout;
    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;
    @BindView(R.id.rel_play)
    RelativeLayout rel_play;

    QuestionNoadapter questionNoadapter;
    List<LongQuesModel> longQuesList;
    /**
     * Index into longQuesList of the question on screen; it must stay between 0 and size minus 1
     * whenever the list is non-empty.
     */
    int current_ques = 0;
    /**
     * Question id to open at, as a string so it can be compared with getLongQueId; empty means
     * start at the first question.
     */
    String anyID = "";
    /**
     * Bookmark state of bookmarkQues captured when the request was sent, so parseAddRemove knows
     * which way to flip it.
     */
    boolean is_bookmark;
    LongQuesModel bookmarkQues;
    DbHelper dbHelper;

    /**
     * True from prepareAsync until stop or completion; stopPlaying uses it to avoid touching a
     * player that has already been released.
     */
    boolean is_playing;
    public MediaPlayer mp;
    ChapterModel chapterModel;
    SubjectModel subjectModel;

    public LongQuestionFrag() {
    }

    /**
     * Opens the chapter at its first question, since anyID stays empty.
     */
    public LongQuestionFrag(ChapterModel model, SubjectModel subjectModel) {
        this.chapterModel = model;
        this.subjectModel = subjectModel;
    }

    /**
     * Opens the chapter at the question with this id; the id is turned into a string here because
     * ids in the list are compared as strings.
     */
    public LongQuestionFrag(ChapterModel model, SubjectModel subjectModel, long quesID) {
        this.chapterModel = model;
        this.anyID = String.valueOf(quesID);
        this.subjectModel = subjectModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.long_question_frag, container, false);

        // Views must be bound before initView, which reads btn_next, rec_question_no and the other
        // bound fields.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void initView() {
        dbHelper = new DbHelper(frag_context);
        rec_question_no.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // mutate gives this button its own drawable copy, so recoloring it does not change other
        // views that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) btn_next.getBackground().mutate();
        gradientDrawable.setColor(getResources().getColor(R.color.nextbtn));

        // Recreated without the chapter; there is nothing to show.
        if (chapterModel == null) {
            return;
        }
        // Online, the list comes from the server and the rest of the setup happens when the
        // response body is handed to parseData; offline, it is read from the local store right
        // away.
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            WebApiHelper helper = new WebApiHelper(111, this, true);
            RequestParams params = new RequestParams();
            params.put("chapter_id", chapterModel.getChapterId());
            helper.callPostApi(Constants.BASE_URL + Constants.GET_CHAPTER_LONG_QUE_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        } else {
            longQuesList = dbHelper.getLongQuestionData(chapterModel.getChapterId());
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            // setQuesAnsData is called directly because the adapter has not bound any row yet, so
            // the highlighted-item path has not run.
            if (longQuesList != null && longQuesList.size() > 0) {
                txt_total.setText(" / " + longQuesList.size());
                setQuesAnsData();

                // Finds the requested id and makes it current; if no question matches, the screen
                // stays on the first question.
                if (!anyID.isEmpty()) {
                    for (int i = 0; i < longQuesList.size(); i++) {
                        if (longQuesList.get(i).getLongQueId().equals(anyID)) {
                            current_ques = i;
                            // Rebinding re-renders the content for the new index, and
                            // scrollToPosition brings its number button into view.
                            questionNoadapter.notifyDataSetChanged();
                            rec_question_no.scrollToPosition(current_ques);
                            break;
                        }
                    }
                }
            }
        }

        GradientDrawable gradientDrawable10 = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        gradientDrawable10.setColor(getResources().getColor(R.color.nextbtn));
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Audio is stopped before popping the back stack so the player is released rather than
        // left playing after the screen closes.
        stopPlaying();
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        stopPlaying();

        if (longQuesList != null) {
            // Nothing happens on the last question: with 5 questions and current_ques 4, 4 < 4 is
            // false; with current_ques 2, progress is stored for 2 and the index moves to 3.
            if (current_ques < longQuesList.size() - 1) {
                insertLocal(current_ques);
                current_ques = current_ques + 1;
                questionNoadapter.notifyDataSetChanged();
                rec_question_no.scrollToPosition(current_ques);
            }
        }
    }

    /**
     * Numbered buttons, one per question; it reads longQuesList and current_ques from the fragment
     * and writes current_ques on tap.
     */
    class QuestionNoadapter extends RecyclerView.Adapter<QuestionNoadapter.QuesViewHolder> {

        @NonNull
        @Override
        public QuestionNoadapter.QuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ques_no_item, parent, false);
            return new QuestionNoadapter.QuesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final QuestionNoadapter.QuesViewHolder holder, final int position) {
            // Labels are one-based, so position 0 shows "1".
            holder.txt_ques_no.setText("" + (position + 1));

            // Binding the highlighted row also renders that question's content, which is how a
            // change of current_ques reaches the question and answer views.
            if (position == current_ques) {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable gradientDrawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                gradientDrawable.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));
                setQuesAnsData();
            } else {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable gradientDrawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();

                // A theme_type that is neither "1" nor empty picks the dark grey; "1" or an empty
                // value picks the light grey.
                if (!SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1") && !SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    gradientDrawable.setColor(getResources().getColor(R.color.bg_grey_dark_mode));
                } else {
                    gradientDrawable.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                }

                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));
            }

            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (is_playing) {
                        stopPlaying();
                    }

                    // Progress is stored for the question being left before current_ques changes;
                    // position is the bound index captured when the row was bound.
                    insertLocal(current_ques);
                    current_ques = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty strip, which covers an adapter attached before any data
            // arrives.
            return longQuesList == null ? 0 : longQuesList.size();
        }

        public class QuesViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;

            public QuesViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(QuesViewHolder.this, itemView);
            }
        }
    }

    /**
     * Records that the question at pos was viewed, tagged with type "L". Each stored id is parsed
     * with Long.valueOf, which throws NumberFormatException if a stored id is not numeric.
     */
    private void insertLocal(int pos) {
        DbHelper dbHelper = new DbHelper(getActivity());
        dbHelper.insertProgress(Long.valueOf(SecurePreferences.getStringPreference(getActivity(), "user_id")), Long.valueOf(subjectModel.getSubjectId()), Long.valueOf(chapterModel.getChapterId()), Long.valueOf(longQuesList.get(pos).getLongQueId()), "L");
    }

    public void parseData(String jsonData) {
        // Handles a list response: on success it sets up the list the same way as the offline
        // path; an unauthorised error code logs out, and any other failure shows the server
        // message.
        ResponseModel responseModel = new Gson().fromJson(jsonData, ResponseModel.class);

        if (responseModel.isStatus()) {
            longQuesList = responseModel.getLongquestionlist();
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            if (longQuesList != null && longQuesList.size() > 0) {
                txt_total.setText(" / " + longQuesList.size());
                setQuesAnsData();

                if (!anyID.isEmpty()) {
                    for (int i = 0; i < longQuesList.size(); i++) {
                        if (longQuesList.get(i).getLongQueId().equals(anyID)) {
                            current_ques = i;
                            questionNoadapter.notifyDataSetChanged();
                            rec_question_no.scrollToPosition(current_ques);
                            break;
                        }
                    }
                }
            }
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    /**
     * Opens the purchase flow in HomeActivity for the current subject.
     */
    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick() {
        CartModel cartModel = new CartModel();
        cartModel.setItem_id(subjectModel.getSubjectId());
        cartModel.setItem_name(subjectModel.getSubjectName());
        cartModel.setItem_type("S");
        cartModel.setSubject_name(subjectModel.getSubjectName());
        cartModel.setHours("");
        cartModel.setPrice(subjectModel.getSubject_price() + "");
        cartModel.setSpecial_price("");
        cartModel.setSubject_id(subjectModel.getSubjectId());
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * Renders the question at current_ques. The caller must keep the index valid, because
     * get(current_ques) throws on an empty list.
     */
    private void setQuesAnsData() {
        if (longQuesList != null) {
            // Next is made invisible rather than gone on the last question, so the surrounding
            // layout keeps its place.
            if (current_ques == longQuesList.size() - 1) {
                btn_next.setVisibility(View.INVISIBLE);
            } else {
                btn_next.setVisibility(View.VISIBLE);
            }

            // is_lock 0 shows the locked panel and hides the content and audio button; any other
            // value shows the content.
            if (longQuesList.get(current_ques).getIs_lock() == 0) {
                loc_layout.setVisibility(View.VISIBLE);
                nested_scroll.setVisibility(View.GONE);
                rel_play.setVisibility(View.GONE);
            } else {
                loc_layout.setVisibility(View.GONE);
                nested_scroll.setVisibility(View.VISIBLE);

                // The play button appears only when the question has a non-empty audio address.
                if (longQuesList.get(current_ques).getLong_question_audio() != null && !longQuesList.get(current_ques).getLong_question_audio().isEmpty()) {
                    rel_play.setVisibility(View.VISIBLE);
                } else {
                    rel_play.setVisibility(View.GONE);
                }
            }

            // Long-press is turned off on both WebViews each time content is loaded; the "Q" and
            // "A" tags passed to FormatHTML select question or answer formatting.
            Constants.WebViewLongClickDisable(txt_question);
            Constants.WebViewLongClickDisable(txt_answer_webview);
            txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), longQuesList.get(current_ques).getLongQuestion(), "Q"), "text/html", "utf-8", null);
            txt_answer_webview.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), longQuesList.get(current_ques).getLongQuestionAnswer(), "A"), "text/html", "utf-8", null);
            // With the index at 2 of 10 questions, this shows "3" beside the " / 10" set when the
            // list loaded.
            txt_current.setText("" + (current_ques + 1));

            if (longQuesList.get(current_ques).getIs_bookmark()) {
                img_bookmark.setImageResource(R.drawable.bookmark_icon);
            } else {
                img_bookmark.setImageResource(R.drawable.bookmark_not);
            }
        }
    }

    @OnClick(R.id.img_bookmark)
    public void addRemoveFavorite() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_50_LONG_QUESTION_BOOKMARK_CLICKED, "HomeActivity");
        // Bookmarks can only change on an unlocked question (is_lock 1) and while online; a locked
        // question sends the user to purchase instead.
        if (longQuesList != null && longQuesList.size() > 0) {

            if (longQuesList.get(current_ques).getIs_lock() == 1) {
                if (Constants.isOnline(getActivity())) {
                    // The question object and its current state are saved so the response can
                    // update that same object.
                    bookmarkQues = longQuesList.get(current_ques);
                    if (longQuesList.get(current_ques).getIs_bookmark()) {
                        is_bookmark = true;
                    } else {
                        is_bookmark = false;
                    }

                    // Request code 119 marks this as the bookmark toggle call; mark_id and type
                    // "L" identify the long question.
                    WebApiHelper helper = new WebApiHelper(119, this, true);
                    RequestParams params = new RequestParams();
                    params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                    params.put("chapter_id", chapterModel.getChapterId());
                    params.put("subject_id", chapterModel.getSubjectId());
                    params.put("mark_id", longQuesList.get(current_ques).getLongQueId());
                    params.put("type", "L");
                    helper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
                }
            } else {
                showPurchaseAlert(subjectModel);
            }
        }
    }

    private void showPurchaseAlert(SubjectModel subjectModel) {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * Flips the saved question's bookmark flag only after the server confirms, then redraws the
     * icon for the question now on screen.
     */
    public void parseAddRemove(String jsonData) {
        ResponseModel responseModel = new Gson().fromJson(jsonData, ResponseModel.class);

        if (responseModel.isStatus()) {
            if (is_bookmark) {
                bookmarkQues.setIs_bookmark(false);
            } else {
                bookmarkQues.setIs_bookmark(true);
            }

            if (longQuesList.get(current_ques).getIs_bookmark()) {
                img_bookmark.setImageResource(R.drawable.bookmark_icon);
            } else {
                img_bookmark.setImageResource(R.drawable.bookmark_not);
            }
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Runs when the async preparation finishes: the spinner gives way to a stop icon and
        // playback starts.
        img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
        img_play_pause.setVisibility(View.VISIBLE);
        progress_loading.setVisibility(View.GONE);
        mp.start();
    }

    @OnClick(R.id.rel_play)
    public void onRelPlayClick() {
        // Offline taps do nothing here; online, a tap while playing stops playback, and otherwise
        // a new player is created for the current question.
        if (Constants.isOnline(frag_context)) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_52_LONG_QUESTION_AUDIO_PLAYED_CLICKED, "HomeActivity");
            if (is_playing) {
                stopPlaying();
            } else {
                try {
                    progress_loading.setVisibility(View.VISIBLE);
                    img_play_pause.setVisibility(View.GONE);
                    mp = new MediaPlayer();
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Spaces in the audio address are percent-encoded, so "a b.mp3" becomes
                    // "a%20b.mp3".
                    mp.setDataSource(longQuesList.get(current_ques).getLong_question_audio().replaceAll(" ", "%20"));
                    mp.setOnPreparedListener(this);
                    mp.setOnInfoListener(this);
                    mp.setOnBufferingUpdateListener(this);
                    mp.setOnCompletionListener(this);
                    mp.prepareAsync();

                    // is_playing is set only after prepareAsync returns, so a failure in
                    // setDataSource leaves it false and stopPlaying will not touch the released
                    // player.
                    is_playing = true;
                } catch (Exception e) {
                    Log.e("Prepare Fail", "prepare() failed");
                    if (mp != null) {
                        mp.release();
                    }
                    progress_loading.setVisibility(View.GONE);
                    img_play_pause.setVisibility(View.VISIBLE);
                    img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
                    showToast(1, getString(R.string.something_went_wrong));
                }
            }
        }
    }

    public void stopPlaying() {
        // The guard keeps stop and release from running twice on the same player.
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
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing the flag here means a later stopPlaying skips this player, which is released
        // just below.
        is_playing = false;
        progress_loading.setVisibility(View.GONE);
        img_play_pause.setVisibility(View.VISIBLE);
        img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        mediaPlayer.release();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        // Buffering pauses swap the icon for the spinner, and the stop icon returns when buffering
        // ends; other info codes are ignored.
        switch (i) {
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
}
