/*
 * Shows a chapter's grammar questions one at a time: a horizontal strip of numbers picks the
 * question, two WebViews render question and answer HTML, and the answer section opens and closes.
 * The list is either requested from the grammar API with a POST or, offline, read from the local
 * database; parseData builds the same state from a JSON body. current_ques is the shared cursor.
 * Next and number taps change it, notifyDataSetChanged rebinds the strip, and binding the current
 * row calls setQuesAnsData to redraw the page. Leaving a question records progress locally, and
 * bookmarks are toggled through a second request handled in parseAddRemove.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ellalix.learner.model.GrammarModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class GrammarFragment extends BaseFragment {
    ChapterModel chapterModel;
    SubjectModel subjectModel;

    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;
    @BindView(R.id.txt_answer)
    WebView txt_answer;
    @BindView(R.id.txt_question)
    WebView txt_question;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.img_bookmark)
    ImageView img_bookmark;
    @BindView(R.id.txt_current)
    TextView txt_current;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.btn_show_hide)
    Button btn_show_hide;
    @BindView(R.id.lin_ans_sec)
    LinearLayout lin_ans_sec;
    @BindView(R.id.loc_layout)
    View loc_layout;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    @BindView(R.id.rel_question)
    RelativeLayout rel_question;
    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;

    /**
     * Index into grammarList of the question on screen; it must lie within 0..size-1 whenever
     * setQuesAnsData runs.
     */
    int current_ques = 0;
    /**
     * Null until loaded, either offline in initView or in parseData.
     */
    List<GrammarModel> grammarList;
    QuestionNoadapter questionNoadapter;
    DbHelper dbHelper;

    /**
     * is_bookmark and bookmark_model capture the question's state when the request is sent, so
     * parseAddRemove can flip that flag even if current_ques has moved since.
     */
    boolean is_bookmark;
    GrammarModel bookmark_model;
    /**
     * Grammar id to open at; empty unless the three-argument constructor supplied one.
     */
    String anyID = "";

    /**
     * Leaves chapterModel null, so initView stops after the basic setup.
     */
    public GrammarFragment() {

    }

    public GrammarFragment(ChapterModel chapterModel, SubjectModel subjectModel) {
        this.chapterModel = chapterModel;
        this.subjectModel = subjectModel;
    }

    /**
     * Stored as a string because grammar ids are compared with equals on strings; for example, 42
     * becomes "42".
     */
    public GrammarFragment(ChapterModel chapterModel, SubjectModel subjectModel, long questionID) {
        this.chapterModel = chapterModel;
        this.anyID = String.valueOf(questionID);
        this.subjectModel = subjectModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_grammar, container, false);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        dbHelper = new DbHelper(frag_context);
        rec_question_no.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // mutate gives this button its own drawable, so recoloring it does not affect other views
        // that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) btn_next.getBackground().mutate();
        drawable.setColor(getResources().getColor(R.color.nextbtn));

        // Recreated without the chapter; there is nothing to show.
        if (chapterModel == null) {
            return;
        }
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            // The list stays null until a response is parsed, so Next and bookmark taps do nothing
            // in the meantime.
            WebApiHelper webApiHelper = new WebApiHelper(203, this, true);
            RequestParams params = new RequestParams();
            params.put("chapter_id", chapterModel.getChapterId());
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.GET_GRAMMAR_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
        } else {
            grammarList = dbHelper.getGrammarListData(chapterModel.getChapterId());
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            // With an empty list the strip shows no numbers and setQuesAnsData is skipped, since
            // it reads the item at current_ques.
            if (grammarList.size() > 0) {
                txt_total.setText(" / " + grammarList.size());
                setQuesAnsData();
                // setQuesAnsData has already drawn question 0. On a match, rebinding the current
                // row redraws the target question. If no id matches, the first question stays on
                // screen.
                if (!anyID.isEmpty()) {
                    for (int i = 0; i < grammarList.size(); i++) {
                        if (grammarList.get(i).getGrammarId().equals(anyID)) {
                            current_ques = i;
                            questionNoadapter.notifyDataSetChanged();
                            rec_question_no.scrollToPosition(current_ques);
                            break;
                        }
                    }

                }
            }
        }

        // Not reached after the early return when chapterModel is null.
        drawable = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        drawable.setColor(getResources().getColor(R.color.nextbtn));
    }

    /**
     * Shared by the question area and the show/hide button; it toggles lin_ans_sec and restyles
     * the button to match.
     */
    @OnClick({R.id.rel_question, R.id.btn_show_hide})
    public void onQuesClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_48_SHORT_QUESTION_ANSWER_OPEN_CLICKED, "HomeActivity");
        if (lin_ans_sec.getVisibility() == View.VISIBLE) {
            lin_ans_sec.setVisibility(View.GONE);
            btn_show_hide.setBackground(getResources().getDrawable(R.drawable.rounded_corner_line));
            btn_show_hide.setText(getString(R.string.show_ans));
        } else {
            lin_ans_sec.setVisibility(View.VISIBLE);
            btn_show_hide.setText(getString(R.string.hide_ans));
            // The open state recolors the current background, while the closed state replaces it
            // with the outline drawable.
            GradientDrawable drawable = (GradientDrawable) btn_show_hide.getBackground().mutate();
            drawable.setColor(getResources().getColor(R.color.dark_blue));
        }
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // Example: with 5 questions and current_ques 3, Next records question 3 and moves to 4. At
        // 4 the guard stops, and setQuesAnsData has already made the button invisible.
        if (grammarList != null && current_ques < grammarList.size() - 1) {
            insertLocal(current_ques);
            current_ques += 1;
            // Only the cursor changes here; the rebind calls setQuesAnsData for the new question.
            questionNoadapter.notifyDataSetChanged();
            rec_question_no.scrollToPosition(current_ques);
        }
    }

    /**
     * Records progress with type "G" for the question at position. The user id and model ids go
     * through Long.valueOf, which throws NumberFormatException on non-numeric text.
     */
    private void insertLocal(int position) {
        DbHelper dbHelper = new DbHelper(getActivity());
        dbHelper.insertProgress(Long.valueOf(SecurePreferences.getStringPreference(getActivity(), "user_id")), Long.valueOf(subjectModel.getSubjectId()), Long.valueOf(chapterModel.getChapterId()), Long.valueOf(grammarList.get(position).getGrammarId()), "G");
    }

    /**
     * Gson maps the body onto ResponseModel. On success this rebuilds the adapter and counters the
     * same way as the offline branch of initView. On failure, an UNAUTHORISED error logs out and
     * any other error shows its message.
     */
    public void parseData(String body) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(body, ResponseModel.class);
        if (responseModel.isStatus()) {
            grammarList = responseModel.getGrammar_list();

            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);

            if (grammarList.size() > 0) {
                txt_total.setText(" / " + grammarList.size());
                setQuesAnsData();
                if (!anyID.isEmpty()) {
                    for (int i = 0; i < grammarList.size(); i++) {
                        if (grammarList.get(i).getGrammarId().equals(anyID)) {
                            current_ques = i;
                            questionNoadapter.notifyDataSetChanged();
                            rec_question_no.scrollToPosition(current_ques);
                            break;
                        }
                    }

                }
            }

        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }

    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_49_SHORT_QUESTION_PURCHASE_BOTTOM_CLICKED, "HomeActivity");
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * Redraws everything for grammarList at current_ques; callers must make sure the list is
     * non-empty.
     */
    private void setQuesAnsData() {

        // Next is INVISIBLE rather than GONE on the last question, so the layout keeps its space.
        if (current_ques == grammarList.size() - 1) {
            btn_next.setVisibility(View.INVISIBLE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
        }

        // isLock 0 means locked: the lock layout replaces the content and the show/hide button is
        // hidden.
        if (grammarList.get(current_ques).getIsLock() == 0) {
            loc_layout.setVisibility(View.VISIBLE);
            nested_scroll.setVisibility(View.GONE);
            btn_show_hide.setVisibility(View.GONE);
        } else {
            loc_layout.setVisibility(View.GONE);
            nested_scroll.setVisibility(View.VISIBLE);
            btn_show_hide.setVisibility(View.VISIBLE);
        }

        // Turning off long click and consuming long presses in a listener keeps a long press from
        // starting text selection in either WebView.
        txt_question.setLongClickable(false);
        txt_answer.setLongClickable(false);

        txt_question.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        txt_answer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // With a null base URL, relative references in the formatted HTML have no origin to
        // resolve against.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), grammarList.get(current_ques).getGrammarQuestion(), "Q"), "text/html", "utf-8", null);
        txt_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), grammarList.get(current_ques).getGrammarAnswer(), "A"), "text/html", "utf-8", null);

        txt_current.setText((current_ques + 1) + "");

        if (grammarList.get(current_ques).isIsBookmark()) {
            img_bookmark.setImageResource(R.drawable.bookmark_icon);
        } else {
            img_bookmark.setImageResource(R.drawable.bookmark_not);
        }

        // Calling onQuesClick while the answer is open closes it, so each newly shown question
        // starts with its answer hidden.
        if (lin_ans_sec.getVisibility() == View.VISIBLE) {
            onQuesClick();
        }

    }

    /**
     * Bookmarks only unlocked questions (isLock 1), and only while online; a tap on any other
     * question opens the purchase screen.
     */
    @OnClick(R.id.img_bookmark)
    public void addRemoveFavorite() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_47_SHORT_QUESTION_BOOKMARK_CLICKED, "HomeActivity");
        if (grammarList == null || grammarList.size() == 0) {
            return;
        }
        if (grammarList.get(current_ques).getIsLock() == 1) {
            if (Constants.isOnline(getActivity())) {
                if (grammarList.get(current_ques).isIsBookmark()) {
                    // Remembered so that parseAddRemove knows which way the toggle went.
                    is_bookmark = true;
                } else {
                    is_bookmark = false;
                }
                bookmark_model = grammarList.get(current_ques);
                WebApiHelper webApiHelper = new WebApiHelper(204, this, true);
                RequestParams params = new RequestParams();
                params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                params.put("chapter_id", chapterModel.getChapterId());
                params.put("subject_id", chapterModel.getSubjectId());
                params.put("mark_id", grammarList.get(current_ques).getGrammarId());
                params.put("type", "G");
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.ADD_OR_REMOVE_BOOKMARK_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
            }
        } else {
            showPurchaseAlert(subjectModel);
        }
    }

    private void showPurchaseAlert(SubjectModel subjectModel) {
        ((HomeActivity) getActivity()).showPurchase(subjectModel);
    }

    /**
     * On success the captured model's flag is inverted: true becomes false and false becomes true.
     * The icon is then redrawn from whichever question is current at that moment.
     */
    public void parseAddRemove(String body) {
        Gson gson = new Gson();
        ResponseModel responseModel = gson.fromJson(body, ResponseModel.class);
        if (responseModel.isStatus()) {
            if (is_bookmark) {
                bookmark_model.setIsBookmark(false);
            } else {
                bookmark_model.setIsBookmark(true);
            }
            if (grammarList.get(current_ques).isIsBookmark()) {
                img_bookmark.setImageResource(R.drawable.bookmark_icon);
            } else {
                img_bookmark.setImageResource(R.drawable.bookmark_not);
            }

        } else {
            if (responseModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, responseModel.getMessage());
            }
        }
    }

    /**
     * Draws one numbered chip per grammar item. The chip for current_ques is highlighted, and
     * binding it triggers setQuesAnsData.
     */
    class QuestionNoadapter extends RecyclerView.Adapter<QuestionNoadapter.QuesViewHolder> {
        @Override
        public QuesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.ques_no_item, parent, false);
            QuesViewHolder vh = new QuesViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(QuesViewHolder holder, int position) {
            // Chips show 1-based numbers; position 0 shows "1".
            holder.txt_ques_no.setText("" + (position + 1));

            if (position == current_ques) {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                drawable.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));
                // Redraws the page from inside binding; this is how cursor changes made elsewhere
                // reach the WebViews.
                setQuesAnsData();
            } else {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                // A theme_type of "1" or empty picks the light grey; any other value, such as "2",
                // picks the dark grey.
                if (!SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")
                        && !SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    drawable.setColor(getResources().getColor(R.color.bg_grey_dark_mode));
                } else {
                    drawable.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                }
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));
            }

            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the question being left before moving, the same order onNextClick
                    // uses. Tapping the current chip records it again and stays on it.
                    insertLocal(current_ques);
                    current_ques = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Read only after grammarList is assigned, because the adapter is created right after
            // loading.
            return grammarList.size();
        }

        public class QuesViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;

            public QuesViewHolder(View itemView) {
                super(itemView);
                // Fills txt_ques_no through the generated binding for this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
