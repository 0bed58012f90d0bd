/*
 * Shows one chapter's questions of a single type one at a time, with a strip of question numbers,
 * an answer pane that tapping the question toggles, optional audio and a bookmark toggle. initView
 * fills list_general from the local database when offline, or from the chapter content API when
 * online, and then builds QuestionNoadapter. current_ques is the shared cursor that the strip, the
 * next button, the bookmark call and the player all read. Navigation changes current_ques and
 * calls notifyDataSetChanged; binding the highlighted chip then calls setQuesAnsData, which
 * redraws the screen.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.TypeModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class GeneralTypeFragment extends BaseFragment implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener {
    @BindView(R.id.txt_question)
    WebView txt_question;
    @BindView(R.id.txt_answer)
    WebView txt_answer;

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;
    @BindView(R.id.txt_current)
    TextView txt_current;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.img_bookmark)
    ImageView img_bookmark;

    QuestionNoadapter questionNoadapter;
    @BindView(R.id.rel_question)
    RelativeLayout rel_question;
    @BindView(R.id.rel_play)
    RelativeLayout rel_play;

    @BindView(R.id.img_play_pause)
    ImageView img_play_pause;

    @BindView(R.id.progress_loading)
    ProgressBar progress_loading;

    /**
     * A new player is created on every play tap and released on stop, completion or prepare
     * failure. stopPlaying touches it only while is_playing is true.
     */
    public MediaPlayer mp;
    boolean is_playing, is_bookmark;
    DbHelper dbHelper;
    @BindView(R.id.nested_scroll)
    LinearLayout nested_scroll;
    @BindView(R.id.lin_ans_sec)
    LinearLayout lin_ans_sec;
    @BindView(R.id.loc_layout)
    View loc_layout;

    /**
     * Index into list_general of the question on screen. It is changed by the next button, by a
     * tapped number chip or by an anyID match.
     */
    int current_ques = 0;
    /**
     * When not empty, the loaded list is searched for a question whose id, compared as a string,
     * equals this value, and that question becomes current.
     */
    String anyID = "";
    List<GeneralModel> list_general = new ArrayList<>();
    ChapterModel chapterModel;
    SubjectModel subjectModel;
    TypeModel typeModel;

    public GeneralTypeFragment() {
    }

    /**
     * initView and both API calls read all three models. The no-argument constructor leaves them
     * null, and onCreateView checks only the subject before continuing.
     */
    public GeneralTypeFragment(ChapterModel chapterModel, SubjectModel subjectModel, TypeModel typeModel) {
        this.chapterModel = chapterModel;
        this.subjectModel = subjectModel;
        this.typeModel = typeModel;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_general_type, container, false);
        ButterKnife.bind(this, view);
        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            return view;
        }
        ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        // Audio is stopped first so the player is released before the fragment is popped.
        stopPlaying();
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.rel_play)
    public void onRelPlayClick() {
        // Playback is only attempted when online.
        if (Constants.isOnline(frag_context)) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_52_LONG_QUESTION_AUDIO_PLAYED_CLICKED, "HomeActivity");
            if (is_playing) {
                stopPlaying();
            } else {
                try {
                    progress_loading.setVisibility(View.VISIBLE);
                    img_play_pause.setVisibility(View.GONE);
                    // A fresh player is built for each start. Spaces in the URL are escaped, so "a
                    // b.mp3" becomes "a%20b.mp3". prepareAsync returns at once and playback begins
                    // in onPrepared, so the spinner stays up until then.
                    mp = new MediaPlayer();
                    mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mp.setDataSource(list_general.get(current_ques).getAudioUrl().replaceAll(" ", "%20"));
                    mp.setOnPreparedListener(GeneralTypeFragment.this);
                    mp.setOnInfoListener(this);
                    mp.setOnBufferingUpdateListener(this);
                    mp.setOnCompletionListener(this);
                    mp.prepareAsync();
                    // is_playing is set before preparation finishes, so a second tap while loading
                    // goes to stopPlaying.
                    is_playing = true;
                } catch (Exception e) {
                    Log.e("Prepare Fail", "prepare() failed");
                    // On failure the player is released and the play icon restored, so the next
                    // tap starts again from the beginning.
                    is_playing = false;
                    mp.release();
                    progress_loading.setVisibility(View.GONE);
                    img_play_pause.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick(R.id.txt_question)
    public void onQuesClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_48_SHORT_QUESTION_ANSWER_OPEN_CLICKED, "HomeActivity");

        // setQuesAnsData also calls this method to collapse an open answer.
        if (lin_ans_sec.getVisibility() == View.VISIBLE)
            lin_ans_sec.setVisibility(View.GONE);
        else
            lin_ans_sec.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        if (list_general != null) {
            stopPlaying();
            // Nothing happens on the last question. With 5 questions, at index 3 progress for
            // question 3 is saved and index 4 becomes current; at index 4 the check 4 < 4 fails.
            // The redraw comes from the adapter rebind.
            if (current_ques < list_general.size() - 1) {
                insertLocal(current_ques);
                ++current_ques;
                questionNoadapter.notifyDataSetChanged();
                rec_question_no.scrollToPosition(current_ques);

            }
        }

    }

    public void stopPlaying() {
        // The is_playing guard keeps this from touching a player that onCompletion already
        // released or that was never created.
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
        // The list starts empty so the adapter counts zero items until data arrives.
        list_general = new ArrayList<>();
        dbHelper = new DbHelper(frag_context);
        rec_question_no.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // mutate() gives this button its own drawable state, so recoloring it does not change
        // other views that share the same background.
        GradientDrawable drawable = (GradientDrawable) btn_next.getBackground().mutate();
        drawable.setColor(getResources().getColor(R.color.nextbtn));

        // Offline reads the saved questions from the local database; online fetches them from the
        // server. Both paths then run the same adapter setup and anyID search.
        if (!Constants.isOnlineWithoutMsg(getActivity())) {
            list_general = dbHelper.getGeneralQuestionData(chapterModel.getChapterId(), typeModel.getTypeId(), typeModel.getQuestionType());
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            // With null or empty data the adapter is still set but no question is drawn, since
            // setQuesAnsData indexes into list_general.
            if (list_general != null && list_general.size() > 0) {
                txt_total.setText(" / " + list_general.size());
                setQuesAnsData();
                if (!anyID.isEmpty()) {
                    // For example, if anyID is "42" and the question at index 3 has id 42,
                    // current_ques becomes 3 and the rebind shows that question.
                    for (int i = 0; i < list_general.size(); i++) {
                        if (String.valueOf(list_general.get(i).getQuestionId()).equals(anyID)) {
                            current_ques = i;
                            questionNoadapter.notifyDataSetChanged();
                            rec_question_no.scrollToPosition(current_ques);
                            break;
                        }
                    }
                }
            }
        } else {
            getChapterContentApi();
        }
        GradientDrawable shape = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        shape.setColor(getResources().getColor(R.color.nextbtn));
    }

    /**
     * The request is keyed by chapter id, type id and type name. Results are handled in the
     * callback, not when this method returns.
     */
    void getChapterContentApi() {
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
                        list_general = responseModel.getGeneralContentList();
                        // A missing list is replaced with an empty one so getItemCount can read
                        // its size.
                        if (list_general == null) {
                            list_general = new ArrayList<>();
                        }
                        questionNoadapter = new QuestionNoadapter();
                        rec_question_no.setAdapter(questionNoadapter);

                        if (list_general != null && list_general.size() > 0) {
                            txt_total.setText(" / " + list_general.size());
                            setQuesAnsData();
                            if (!anyID.isEmpty()) {
                                for (int i = 0; i < list_general.size(); i++) {
                                    if (String.valueOf(list_general.get(i).getQuestionId()).equals(anyID)) {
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick() {
        CartModel model = new CartModel();
        model.setItem_id(subjectModel.getSubjectId());
        model.setItem_name(subjectModel.getSubjectName());
        model.setItem_type("S");
        model.setSubject_name(subjectModel.getSubjectName());
        model.setHours("");
        model.setPrice("" + subjectModel.getSubject_price());
        model.setSpecial_price("");
        model.setSubject_id(subjectModel.getSubjectId());
        ((HomeActivity) getActivity()).showPurchase(subjectModel);

    }

    @OnClick({R.id.img_bookmark, R.id.img_bookmark1})
    void addRemoveBookmarkClick() {
        // The bookmark change needs a connection.
        if (Constants.isOnline(frag_context)) {
            addRemoveBookmarkApi();
        }
    }

    private void setQuesAnsData() {
        // On the last question the next button is hidden. The play button visibility set here is
        // overwritten by the lock check below.
        if (current_ques == list_general.size() - 1) {//disable next
            btn_next.setVisibility(View.INVISIBLE);
            rel_play.setVisibility(View.INVISIBLE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
        }
        // getIsLock() returning 0 shows the lock layout in place of the content and hides the
        // audio button.
        if (list_general.get(current_ques).getIsLock() == 0) {
            loc_layout.setVisibility(View.VISIBLE);
            nested_scroll.setVisibility(View.GONE);
            rel_play.setVisibility(View.GONE);
        } else {
            loc_layout.setVisibility(View.GONE);
            nested_scroll.setVisibility(View.VISIBLE);
            // Audio is offered only when the URL is non-null, is not the text "null" in any letter
            // case, and is not empty.
            if (list_general.get(current_ques).getAudioUrl() != null && !list_general.get(current_ques).getAudioUrl().equalsIgnoreCase("null") && !list_general.get(current_ques).getAudioUrl().isEmpty()) {
                rel_play.setVisibility(View.VISIBLE);
            } else {
                rel_play.setVisibility(View.GONE);
            }
        }
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_answer);

        // FormatHTML wraps the question and answer HTML with a "Q" or "A" marker, and each is
        // loaded with no base URL.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_general.get(current_ques).getQuestionTitle(), "Q"), "text/html", "utf-8", null);
        txt_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_general.get(current_ques).getQuestionAnswer(), "A"), "text/html", "utf-8", null);


        // The counter is 1-based, so index 0 displays 1.
        txt_current.setText("" + (current_ques + 1));
        if (list_general.get(current_ques).getIs_bookmark()) {
            img_bookmark.setImageResource(R.drawable.bookmark_icon);
        } else {
            img_bookmark.setImageResource(R.drawable.bookmark_not);
        }

        // An open answer is collapsed so each newly shown question starts with its answer hidden.
        // Because this goes through onQuesClick, it also sends that method's event.
        if (lin_ans_sec.getVisibility() == View.VISIBLE) {
            onQuesClick();
        }
    }

    /**
     * Saves progress for question i under the stored user id, subject and chapter. The user id
     * string must parse as a long, or Long.valueOf throws NumberFormatException. Callers pass the
     * index being left, before current_ques changes.
     */
    private void insertLocal(int i) {
        new DbHelper(getActivity()).insertProgress(Long.valueOf(SecurePreferences.getStringPreference(getActivity(), "user_id")),
                Long.valueOf(subjectModel.getSubjectId()), Long.valueOf(chapterModel.getChapterId()), Long.valueOf(list_general.get(i).getQuestionId()), list_general.get(i).getQuestionType());
    }

    //----------------------------------------------------------------------------------------
// add Remove Bookmark Api
//----------------------------------------------------------------------------------------
    void addRemoveBookmarkApi() {
        // An empty list has no current question to bookmark.
        if (list_general == null || list_general.isEmpty()) {
            return;
        }
        RequestParams params = new RequestParams();
        // The bookmark targets the current question, sent with type "Q".
        params.put("chapter_id", list_general.get(current_ques).getChapterId());
        params.put("subject_id", list_general.get(current_ques).getSubjectId());
        params.put("mark_id", list_general.get(current_ques).getQuestionId());
        params.put("type", "Q");
        WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        // The server call toggles the bookmark. The local flag and icon flip from
                        // their current value only on success, so they follow the server state.
                        if (list_general.get(current_ques).getIs_bookmark()) {
                            img_bookmark.setImageResource(R.drawable.bookmark_not);
                            list_general.get(current_ques).setIs_bookmark(false);
                        } else {
                            img_bookmark.setImageResource(R.drawable.bookmark_icon);
                            list_general.get(current_ques).setIs_bookmark(true);
                        }
                    } else if (responseModel.getError() == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        Toast.makeText(frag_context, responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows one numbered chip per question. It also drives the main content, because binding the
     * chip at current_ques calls setQuesAnsData.
     */
    class QuestionNoadapter extends RecyclerView.Adapter<QuestionNoadapter.QuesViewHolder> {

        @NonNull
        @Override
        public QuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.ques_no_item, parent, false);
            return new QuesViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull QuesViewHolder holder, int position) {
            holder.txt_ques_no.setText("" + (position + 1));
            // The current chip is drawn lime green with white text. Binding it redraws the
            // question pane, which is why each navigation ends with notifyDataSetChanged.
            if (position == current_ques) {

                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                drawable.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));
                setQuesAnsData();
            } else {

                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                // A theme_type of "1" or empty selects the light-mode grey; any other value
                // selects the dark-mode grey.
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1") || SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    drawable.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                } else
                    drawable.setColor(getResources().getColor(R.color.bg_grey_dark_mode));

                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));

            }

            // position is captured at bind time. A tap saves progress for the question being left,
            // makes the tapped question current and rebinds every chip. Unlike the next button, it
            // does not scroll the strip.
            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopPlaying();
                    insertLocal(current_ques);
                    current_ques = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts whatever list_general currently holds, so replacing the list shows up on the
            // next rebind.
            return list_general.size();
        }

        public class QuesViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;

            public QuesViewHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife fills txt_ques_no here through the generated binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // When playback ends, the icon is reset and the player released. is_playing is cleared so
        // a later stopPlaying leaves the released player alone.
        is_playing = false;
        progress_loading.setVisibility(View.GONE);
        img_play_pause.setVisibility(View.VISIBLE);
        img_play_pause.setImageResource(R.drawable.ic_play_black_24dp);
        mediaPlayer.release();

    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        // The first case shows the spinner and hides the icon while playback stalls. The second
        // hides the spinner and shows the stop icon. Returning false marks the info as not
        // handled.
        switch (i) {
            case 701:
                progress_loading.setVisibility(View.VISIBLE);
                img_play_pause.setVisibility(View.INVISIBLE);
                break;
            case 702:
                progress_loading.setVisibility(View.GONE);
                img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
                img_play_pause.setVisibility(View.VISIBLE);
                break;

        }
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Runs once prepareAsync finishes. The field mp is started, since it holds the player that
        // was prepared.
        img_play_pause.setImageResource(R.drawable.ic_stop_black_24dp);
        img_play_pause.setVisibility(View.VISIBLE);
        progress_loading.setVisibility(View.GONE);
        mp.start();
    }

    /**
     * The buffering percentage is ignored; onInfo drives the loading state.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }


}
