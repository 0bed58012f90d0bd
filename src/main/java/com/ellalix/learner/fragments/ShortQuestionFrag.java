/*
 * Shows a chapter's short questions one at a time. initView fetches the list from the server when
 * online, and parseData turns the JSON reply into the list; offline, it reads the list from the
 * local DbHelper. Both paths end in showList. The int current_ques is the shared cursor: the
 * numbered strip, the next button and setQuesAnsData all read or move it, and insertLocal records
 * the question being left before each move. Bookmark taps send request 118, and parseAddRemove
 * flips the stored flag using the state captured when the request was sent.
 */
package com.ellalix.learner.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.ShortQuesModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * Shows a chapter's short questions one at a time, with a numbered strip to jump between them.
 * Same screen as LongQuestionFrag (its layout), without audio.
 */
public class ShortQuestionFrag extends BaseFragment {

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
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    @BindView(R.id.loc_layout)
    View loc_layout;
    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;
    @BindView(R.id.rel_play)
    RelativeLayout rel_play;

    /**
     * Rebuilt by every showList call; binding the highlighted item also re-renders the question
     * pane.
     */
    QuestionNoadapter questionNoadapter;
    /**
     * Stays null until showList runs, for example after a recreate without a chapter, and every
     * handler checks for this.
     */
    List<ShortQuesModel> shortQuesList;
    /**
     * Index into shortQuesList of the question on screen; stays 0 unless showList finds anyID.
     */
    int current_ques = 0;
    /**
     * Id of the question to open first, kept as text so it can be compared with getShortQueId.
     */
    String anyID;
    /**
     * Bookmark state of the current question at the time the toggle request was sent;
     * parseAddRemove inverts it.
     */
    boolean is_bookmark;
    ChapterModel chapterModel;
    SubjectModel subjectModel;

    public ShortQuestionFrag() {
        // Used by the framework when recreating the fragment; the chapter is not restored.
    }

    /**
     * quesID is turned into text here so that showList can match it against the list's question
     * ids.
     */
    public ShortQuestionFrag(ChapterModel model, SubjectModel subjectModel, long quesID) {
        this.chapterModel = model;
        this.subjectModel = subjectModel;
        this.anyID = String.valueOf(quesID);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the long-question layout, which is why initView hides its audio row.
        View view = inflater.inflate(R.layout.long_question_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // The play row belongs to the shared layout's audio controls, which short questions do not
        // use.
        rel_play.setVisibility(View.GONE);
        // The question numbers scroll sideways as a single row.
        rec_question_no.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ((GradientDrawable) btn_next.getBackground().mutate()).setColor(getResources().getColor(R.color.nextbtn));
        ((GradientDrawable) btn_pur_subject.getBackground().mutate()).setColor(getResources().getColor(R.color.nextbtn));

        // Recreated without the chapter; there is nothing to show.
        if (chapterModel == null) {
            return;
        }
        // Online loads always come from the server; only the offline branch reads the local
        // database.
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            WebApiHelper helper = new WebApiHelper(110, this, true);
            RequestParams params = new RequestParams();
            params.put("chapter_id", chapterModel.getChapterId());
            helper.callPostApi(Constants.BASE_URL + Constants.GET_CHAPTER_SHORT_QUE_LIST_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        } else {
            // Offline, the chapter's questions come from the local database copy instead.
            showList(new DbHelper(frag_context).getShortQuestionData(chapterModel.getChapterId()));
        }
    }

    /**
     * The adapter is set even for an empty or null list, so the strip shows nothing and the
     * question pane is left as it was. For a non-empty list, the first question is rendered and
     * then the list is searched for anyID. For example, with ids 12, 57 and 90 and anyID "57",
     * current_ques becomes 1 and the counter reads "2 / 3". If the id is not found, the first
     * question stays on screen.
     */
    private void showList(List<ShortQuesModel> list) {
        shortQuesList = list;
        questionNoadapter = new QuestionNoadapter();
        rec_question_no.setAdapter(questionNoadapter);

        if (shortQuesList != null && shortQuesList.size() > 0) {
            txt_total.setText(" / " + shortQuesList.size());
            setQuesAnsData();
            for (int i = 0; i < shortQuesList.size(); i++) {
                if (shortQuesList.get(i).getShortQueId().equals(anyID)) {
                    current_ques = i;
                    // Rebinding makes the newly highlighted item call setQuesAnsData, which
                    // replaces the question rendered above.
                    questionNoadapter.notifyDataSetChanged();
                    rec_question_no.scrollToPosition(current_ques);
                    break;
                }
            }
        }
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // The upper bound keeps the index inside the list; on the last question a tap does
        // nothing.
        if (shortQuesList != null && current_ques < shortQuesList.size() - 1) {
            // Progress is saved for the question being left, before the index moves.
            insertLocal(current_ques);
            current_ques = current_ques + 1;
            // Rebinding highlights the new number and renders its question through
            // onBindViewHolder.
            questionNoadapter.notifyDataSetChanged();
            rec_question_no.scrollToPosition(current_ques);
        }
    }

    /**
     * Shows one number chip per question. Binding the chip at current_ques also fills the question
     * pane, so calling notifyDataSetChanged is how the screen switches questions.
     */
    class QuestionNoadapter extends RecyclerView.Adapter<QuestionNoadapter.QuesViewHolder> {

        @NonNull
        @Override
        public QuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuesViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.ques_no_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final QuesViewHolder holder, final int position) {
            // Chips are numbered from 1 while positions start at 0.
            holder.txt_ques_no.setText("" + (position + 1));
            // A fresh background is set and then mutated, so coloring one chip does not recolor
            // others that share the drawable's state.
            holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
            GradientDrawable gradientDrawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();

            if (position == current_ques) {
                gradientDrawable.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));
                setQuesAnsData();
            } else {
                // Unselected chips use the dark grey when the stored theme is non-empty and not
                // "1"; "1" or an empty value gives the light grey.
                String theme = SecurePreferences.getStringPreference(getActivity(), "theme_type");
                if (!theme.equalsIgnoreCase("1") && !theme.isEmpty()) {
                    gradientDrawable.setColor(getResources().getColor(R.color.bg_grey_dark_mode));
                } else {
                    gradientDrawable.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                }
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));
            }

            // The position captured at bind time becomes the new index once the current question
            // has been recorded; rebinding all items moves the highlight and redraws the pane.
            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertLocal(current_ques);
                    current_ques = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return shortQuesList == null ? 0 : shortQuesList.size();
        }

        class QuesViewHolder extends RecyclerView.ViewHolder {
            TextView txt_ques_no;

            QuesViewHolder(@NonNull View itemView) {
                super(itemView);
                txt_ques_no = itemView.findViewById(R.id.txt_ques_no);
            }
        }
    }

    /**
     * Stores one progress row tagged "S" with the user, subject, chapter and question ids for the
     * question at pos. The user id is read from preferences as text and parsed to a long, and
     * subjectModel must be set.
     */
    private void insertLocal(int pos) {
        new DbHelper(getActivity()).insertProgress(Long.valueOf(SecurePreferences.getStringPreference(getActivity(), "user_id")), Long.valueOf(subjectModel.getSubjectId()), Long.valueOf(chapterModel.getChapterId()), Long.valueOf(shortQuesList.get(pos).getShortQueId()), "S");
    }

    /**
     * A true status shows the returned list. An UNAUTHORISED error logs the user out, and any
     * other failure shows the server's message.
     */
    public void parseData(String jsonData) {
        ResponseModel responseModel = new Gson().fromJson(jsonData, ResponseModel.class);

        if (responseModel.isStatus()) {
            showList(responseModel.getShortquestionlist());
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_49_SHORT_QUESTION_PURCHASE_BOTTOM_CLICKED, "HomeActivity");
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * Renders the question at current_ques and requires a non-empty list. The next button is
     * hidden but keeps its space on the last item; with 5 questions, index 4 hides it.
     */
    private void setQuesAnsData() {
        ShortQuesModel model = shortQuesList.get(current_ques);
        btn_next.setVisibility(current_ques == shortQuesList.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        // An is_lock of 0 covers the content with the lock layout and its purchase button; any
        // other value shows the question and answer.
        if (model.getIs_lock() == 0) {
            loc_layout.setVisibility(View.VISIBLE);
            nested_scroll.setVisibility(View.GONE);
        } else {
            loc_layout.setVisibility(View.GONE);
            nested_scroll.setVisibility(View.VISIBLE);
        }

        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_answer_webview);
        // Both web views load HTML from FormatHTML without a base URL; "Q" and "A" are passed for
        // the question and the answer.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getShortQuestion(), "Q"), "text/html", "utf-8", null);
        txt_answer_webview.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getShortQuestionAnswer(), "A"), "text/html", "utf-8", null);
        // The counter is 1-based, matching the strip.
        txt_current.setText("" + (current_ques + 1));
        // The bookmark icon reflects the flag stored on the model, which parseAddRemove updates.
        img_bookmark.setImageResource(model.getIs_bookmark() ? R.drawable.bookmark_icon : R.drawable.bookmark_not);
    }

    @OnClick(R.id.img_bookmark)
    public void addRemoveFavorite() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_47_SHORT_QUESTION_BOOKMARK_CLICKED, "HomeActivity");
        // A bookmark request is sent only when the current question has is_lock exactly 1 and the
        // device is online. For any other lock value the purchase screen opens instead.
        if (shortQuesList != null && shortQuesList.size() > 0) {
            if (shortQuesList.get(current_ques).getIs_lock() == 1) {
                if (Constants.isOnline(getActivity())) {
                    // Captured now because the reply handler needs the state from before the
                    // toggle.
                    is_bookmark = shortQuesList.get(current_ques).getIs_bookmark();
                    WebApiHelper helper = new WebApiHelper(118, this, true);
                    RequestParams params = new RequestParams();
                    params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                    params.put("chapter_id", chapterModel.getChapterId());
                    params.put("subject_id", chapterModel.getSubjectId());
                    params.put("mark_id", shortQuesList.get(current_ques).getShortQueId());
                    params.put("type", "S");
                    helper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
                }
            } else {
                ((HomeActivity) getActivity()).showPurchase(subjectModel);
            }
        }
    }

    /**
     * On success the current question's flag is set to the opposite of is_bookmark and the icon is
     * swapped to match. For example, true becomes false and shows bookmark_not. It acts on
     * whichever question is current when the reply arrives.
     */
    public void parseAddRemove(String jsonData) {
        ResponseModel responseModel = new Gson().fromJson(jsonData, ResponseModel.class);

        if (responseModel.isStatus()) {
            shortQuesList.get(current_ques).setIs_bookmark(!is_bookmark);
            img_bookmark.setImageResource(is_bookmark ? R.drawable.bookmark_not : R.drawable.bookmark_icon);
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }
}
