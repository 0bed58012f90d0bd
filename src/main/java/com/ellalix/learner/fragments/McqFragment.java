/*
 * Shows a chapter's multiple-choice test one question at a time, with a horizontal strip of
 * numbered buttons for jumping between questions. Questions come from a web API when the device is
 * online, or otherwise from the local database for the same test id. Either way they land in
 * mcqQuesList, and current_ques indexes the question on screen. Navigation only changes
 * current_ques and calls notifyDataSetChanged on QuestionNoadapter; binding the highlighted row
 * then calls setQuesAnsData, which redraws the question, options and icons. Answers are recorded
 * on the list items themselves, and the whole list is handed to ResultFrag after the last
 * question.
 */
package com.ellalix.learner.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.AdsUtilities;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.dialogFragment.ExplanationFrag;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class McqFragment extends BaseFragment {

    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;
    @BindView(R.id.txt_question)
    WebView txt_question;
    @BindView(R.id.loc_layout)
    View loc_layout;
    @BindView(R.id.nested_scroll)
    LinearLayout nested_scroll;
    @BindView(R.id.txt_ans1)
    WebView txt_ans1;
    @BindView(R.id.txt_ans2)
    WebView txt_ans2;
    @BindView(R.id.txt_ans3)
    WebView txt_ans3;
    @BindView(R.id.txt_ans4)
    WebView txt_ans4;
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
    @BindView(R.id.view_ans1)
    View view_ans1;
    @BindView(R.id.view_ans2)
    View view_ans2;
    @BindView(R.id.view_ans3)
    View view_ans3;
    @BindView(R.id.view_ans4)
    View view_ans4;
    @BindView(R.id.btn_previous)
    Button btn_previous;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;
    @BindView(R.id.txt_current)
    TextView txt_current;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.img_explanation)
    ImageView img_explanation;
    @BindView(R.id.img_favorite)
    ImageView img_favorite;
    DbHelper dbHelper;

    /**
     * Loaded questions, each also carrying the learner's state: is_skip stays true until an option
     * is picked, then user_answer holds the picked option number (1 to 4), and is_right is set
     * when it matched getRightAnswer.
     */
    List<GeneralModel> mcqQuesList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Index into mcqQuesList of the question on screen; every handler reads it, and the adapter
     * highlights this position and redraws the question from it.
     */
    int current_ques = 0;
    QuestionNoadapter questionNoadapter;
    // id of the question to jump to once the list is loaded; empty means start at the first one
    String anyID = "";
    String test_id = "";
    /**
     * Bookmark state of the current question, captured when the favorite icon is tapped, so the
     * API callback knows which way to flip it.
     */
    boolean is_bookmark;
    ChapterModel chapterModel;
    SubjectModel subjectModel;

    public McqFragment() {
    }

    /**
     * Used to open at a specific question: the numeric id is kept as text because initView
     * compares it with String.valueOf of each question id, e.g. 42 becomes "42".
     */
    public McqFragment(ChapterModel chapterModel, SubjectModel subjectModel, long anyID, String test_id) {
        this.chapterModel = chapterModel;
        this.anyID = String.valueOf(anyID);
        this.subjectModel = subjectModel;
        this.test_id = test_id;
    }

    /**
     * Leaves anyID empty, so the test opens at the first question.
     */
    public McqFragment(ChapterModel chapterModel, SubjectModel subjectModel, String test_id) {
        this.chapterModel = chapterModel;
        this.subjectModel = subjectModel;
        this.test_id = test_id;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.mcq_fragment, container, false);
        // Views must be bound before initView, which reads them.
        ButterKnife.bind(this, rootView);
        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            return rootView;
        }
        // Ads are loaded only for a subject with no purchase; the bottom banner is told the
        // purchase flag either way.
        if (!subjectModel.isAnypurchase()) {
            AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
        }
        ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        initView();
        return rootView;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
      

        // Starts as an empty list, so handlers that check isEmpty do nothing until a load replaces
        // it.
        mcqQuesList = new ArrayList<>();
        dbHelper = new DbHelper(frag_context);
        // Question numbers scroll horizontally; the next and previous handlers also use this
        // manager to bring the chosen number into view.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rec_question_no.setLayoutManager(linearLayoutManager);

        ((GradientDrawable) btn_next.getBackground().mutate()).setColor(frag_context.getResources().getColor(R.color.nextbtn));
        // Online, loading is asynchronous through getTestMCQApi. Offline, the list is filled at
        // once from DbHelper for the same test id, and the steps below repeat the API success
        // path.
        if (Constants.isOnlineWithoutMsg(getActivity())) {
            getTestMCQApi();
        }else {
            mcqQuesList = dbHelper.getMcqListData(test_id);
            questionNoadapter = new QuestionNoadapter();
            rec_question_no.setAdapter(questionNoadapter);
            // A null or empty offline result leaves the adapter with zero items and the question
            // pane untouched.
            if(mcqQuesList != null && mcqQuesList.size() > 0){
                txt_total.setText(" / "+mcqQuesList.size());
                // Draws question 0 first; a match on anyID below redraws through the adapter.
                setQuesAnsData();
                // Jumps to the question whose id equals anyID; if none matches, current_ques stays
                // 0. notifyDataSetChanged rebinds the strip, and binding the highlighted row draws
                // the matching question.
                if(!anyID.isEmpty()){
                    for(int i=0;i<mcqQuesList.size();i++){
                        if(String.valueOf(mcqQuesList.get(i).getQuestionId()).equals(anyID)){
                            current_ques = i;
                            questionNoadapter.notifyDataSetChanged();
                            rec_question_no.scrollToPosition(current_ques);
                            break;
                        }
                    }
                }
            }
        }
        ((GradientDrawable) btn_pur_subject.getBackground().mutate()).setColor(frag_context.getResources().getColor(R.color.nextbtn));


        // Long presses are turned off on all five web views that show the question and its
        // options.
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_ans1);
        Constants.WebViewLongClickDisable(txt_ans2);
        Constants.WebViewLongClickDisable(txt_ans3);
        Constants.WebViewLongClickDisable(txt_ans4);

        // Each overlay accepts a tap only while the current question is unanswered (is_skip), so a
        // question can be answered once; after that, taps are ignored.
        view_ans1.setOnClickListener((View view) -> {
            if (mcqQuesList != null && !mcqQuesList.isEmpty() && mcqQuesList.get(current_ques).is_skip) {
                selectOption(1);
            }
        });
        view_ans2.setOnClickListener((View view) -> {
            if (mcqQuesList != null && !mcqQuesList.isEmpty() && mcqQuesList.get(current_ques).is_skip) {
                selectOption(2);
            }
        });
        view_ans3.setOnClickListener((View view) -> {
            if (mcqQuesList != null && !mcqQuesList.isEmpty() && mcqQuesList.get(current_ques).is_skip) {
                selectOption(3);
            }
        });
        view_ans4.setOnClickListener((View view) -> {
            if (mcqQuesList != null && !mcqQuesList.isEmpty() && mcqQuesList.get(current_ques).is_skip) {
                selectOption(4);
            }
        });

    }

    /**
     * Posts the chapter id and test id. The callback replaces mcqQuesList and repeats the offline
     * setup, including the anyID jump.
     */
    private void getTestMCQApi() {

        RequestParams params = new RequestParams();
        params.put("chapter_id", chapterModel.getChapterId());
        params.put("mcq_test_id", test_id);
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEST_MCQ_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {

                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    // A true status with a list shows it; an empty list installs the adapter but
                    // draws no question.
                    if (responseModel.isStatus()) {
                        mcqQuesList = responseModel.getMcqList();
                        questionNoadapter = new QuestionNoadapter();
                        rec_question_no.setAdapter(questionNoadapter);
                        if(mcqQuesList != null ){
                            if (mcqQuesList.size() > 0) {
                                txt_total.setText(" / "+mcqQuesList.size());
                                setQuesAnsData();
                                if(!anyID.isEmpty()){
                                    for(int i=0;i<mcqQuesList.size();i++){
                                        if(String.valueOf(mcqQuesList.get(i).getQuestionId()).equals(anyID)){
                                            current_ques = i;
                                            questionNoadapter.notifyDataSetChanged();
                                            rec_question_no.scrollToPosition(current_ques);
                                            break;
                                        }
                                    }
                                }

                            }
                        } else {
                            // A true status without a list is handled like a failure: UNAUTHORISED
                            // logs out, and any other error shows the server message.
                            if (responseModel.getError() == Constants.UNAUTHORISED) {
                                logout();
                            } else {
                                showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                            }
                        }

                    } else {
                        if (responseModel.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                        }
                    }

                } catch (Exception e) {
                    // Parse errors and exceptions in the setup above are printed and otherwise
                    // dropped, leaving the screen as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.img_explanation)
    public void onExplanationClick() {
        // The explanation opens only once the current question has been answered, that is, when
        // is_skip is false.
        if (mcqQuesList != null && !mcqQuesList.isEmpty() && !mcqQuesList.get(current_ques).is_skip) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_32_MCQ_EXPLANATION_CLICKED, "HomeActivity");
            ExplanationFrag explanationFrag = new ExplanationFrag(mcqQuesList.get(current_ques).getExplaination());
            explanationFrag.show(getFragmentManager(), "DIALOG");
        }

    }

    /**
     * Redraws the pane for mcqQuesList.get(current_ques), so it needs a non-empty list and a valid
     * index. Borders go back to line_color and all four result icons are hidden first, so marks
     * from the previously shown question never carry over. An answered question then gets them
     * back from selectOption. mutate() gives each row its own drawable state, so recoloring one
     * border does not recolor other views that share the background resource.
     */
    private void setQuesAnsData() {

        if (mcqQuesList != null) {

            // A lock value of 0 shows the lock layout and hides the content; any other value shows
            // the content.
            if (mcqQuesList.get(current_ques).getIsLock() == 0) {
                loc_layout.setVisibility(View.VISIBLE);
                nested_scroll.setVisibility(View.GONE);
            } else {
                loc_layout.setVisibility(View.GONE);
                nested_scroll.setVisibility(View.VISIBLE);
            }
        }

        ((GradientDrawable) rel_ans1.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.line_color));
        ((GradientDrawable) rel_ans2.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.line_color));
        ((GradientDrawable) rel_ans3.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.line_color));
        ((GradientDrawable) rel_ans4.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.line_color));

        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);

        // Each web view gets HTML built by Constants.FormatHTML, loaded as UTF-8 text/html with no
        // base URL.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), mcqQuesList.get(current_ques).getQuestionTitle(), "Q"), "text/html", "utf-8", null);
        txt_ans1.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), mcqQuesList.get(current_ques).getOptionOne(), "A"), "text/html", "utf-8", null);
        txt_ans2.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), mcqQuesList.get(current_ques).getOptionTwo(), "A"), "text/html", "utf-8", null);
        txt_ans3.loadDataWithBaseURL(null,Constants.FormatHTML(getActivity(), mcqQuesList.get(current_ques).getOptionThree(), "A"), "text/html", "utf-8", null);
        if(mcqQuesList != null){
            // A missing fourth option (getOptionFour gives "") hides the whole fourth row, which is
            // how three-option questions are shown.
            if (mcqQuesList.get(current_ques).getOptionFour().isEmpty()) {
                rel_ans4.setVisibility(View.GONE);
            } else {
                rel_ans4.setVisibility(View.VISIBLE);
                txt_ans4.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), mcqQuesList.get(current_ques).getOptionFour(), "A"), "text/html", "utf-8", null);
            }
        }

        // Shown from 1: index 0 displays "1", so with ten questions the header reads "1 / 10"
        // beside txt_total.
        txt_current.setText((current_ques + 1) + "");

        // The icon mirrors the flag stored on the question, which addRemoveBookmarkApi flips after
        // a successful call.
        if(mcqQuesList.get(current_ques).getIs_bookmark()){
            img_favorite.setImageResource(R.drawable.bookmark_icon);
        }else {
            img_favorite.setImageResource(R.drawable.bookmark_not);
        }

        // A null or empty explanation hides the icon; INVISIBLE rather than GONE keeps its space
        // in the layout.
        if(mcqQuesList.get(current_ques).getExplaination() != null && !mcqQuesList.get(current_ques).getExplaination().isEmpty()){
            img_explanation.setVisibility(View.VISIBLE);
        }else {
            img_explanation.setVisibility(View.INVISIBLE);
        }

        // an already answered question shows its answer again
        if (!mcqQuesList.get(current_ques).is_skip) {
            selectOption(mcqQuesList.get(current_ques).user_answer);
        }

    }

    @OnClick(R.id.img_favorite)
    public void addRemoveFavorite() {
        // Runs only when online and with questions loaded; the current flag is copied to
        // is_bookmark before the request so the response handler can invert it.
        if(Constants.isOnline(getActivity()) && mcqQuesList != null && !mcqQuesList.isEmpty()){
            if(mcqQuesList != null){
                if(mcqQuesList.get(current_ques).getIs_bookmark()){
                    is_bookmark = true;
                }else {
                    is_bookmark = false;
                }
            }
            addRemoveBookmarkApi();
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_31_MCQ_BOOKMARK_CLICKED, "HomeActivity");
        }

    }

    /**
     * Sends the user, chapter, subject and current question id. The flag and icon change only
     * after the server reports success; a failure leaves both as they were.
     */
    private void addRemoveBookmarkApi() {

        RequestParams params = new RequestParams();
        // Bookmark request for the current question, sent with type "Q".
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        params.put("chapter_id", chapterModel.getChapterId());
        params.put("subject_id", chapterModel.getSubjectId());
        params.put("mark_id", mcqQuesList.get(current_ques).getQuestionId());
        params.put("type", "Q");

        WebApiHelper.callPostApi(frag_context, Constants.ADD_BOOKMARK_CONTENT_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {

                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    // Flips the flag relative to its state at tap time: is_bookmark true means the
                    // question was bookmarked, so it becomes false and shows bookmark_not.
                    if (responseModel.isStatus()) {
                        if(is_bookmark){
                            mcqQuesList.get(current_ques).setIs_bookmark(false);
                        }else {
                            mcqQuesList.get(current_ques).setIs_bookmark(true);
                        }

                        if(mcqQuesList.get(current_ques).getIs_bookmark()){
                            img_favorite.setImageResource(R.drawable.bookmark_icon);
                        }else {
                            img_favorite.setImageResource(R.drawable.bookmark_not);
                        }

                    } else {
                        if (responseModel.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else {
                            showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // Before the last question, this saves progress for the question being left, advances, and
        // rebinds the strip, which draws the new question. On the last question, this fragment is
        // popped and ResultFrag gets mcqQuesList with all recorded answers. For users who neither
        // purchased the subject nor have is_pro equal to 1, it is passed through
        // HomeActivity.showFullVideoAd.
        if (btn_next.getText().equals(frag_context.getResources().getString(R.string.btn_submit))) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_31_MCQ_BOOKMARK_CLICKED, "HomeActivity");
        }
        // With five questions, indexes 0 to 3 advance; index 4 (size - 1) ends the test.
        if (current_ques < mcqQuesList.size() - 1) {
            insertLocal(current_ques);
            current_ques++;
            linearLayoutManager.scrollToPosition(current_ques);
            questionNoadapter.notifyDataSetChanged();
        } else {
            getParentFragmentManager().popBackStack();
            if (!subjectModel.isAnypurchase() && SecurePreferences.getIntegerPreference(getActivity(), "is_pro") != 1) {
                ((HomeActivity) getActivity()).showFullVideoAd(new ResultFrag(mcqQuesList, chapterModel, subjectModel, test_id), "ResultFrag");
            }else {
                loadFragmentFull(new ResultFrag(mcqQuesList, chapterModel, subjectModel, test_id), "ResultFrag");
            }
        }
    }

    // stores the visited question as progress in the local database
    private void insertLocal(int current_ques) {
        // The user id preference is parsed with Long.valueOf, which throws NumberFormatException
        // if it is not numeric text; the question's type is stored with the ids.
        DbHelper dbHelper =new DbHelper(getActivity());
        dbHelper.insertProgress(Long.valueOf(SecurePreferences.getStringPreference(getActivity(), "user_id")),
                Long.valueOf(subjectModel.getSubjectId()),
                Long.valueOf(chapterModel.getChapterId()),
                Long.valueOf(mcqQuesList.get(current_ques).getQuestionId()), mcqQuesList.get(current_ques).getQuestionType());
    }

    @OnClick(R.id.btn_previous)
    public void onPreviousCall() {
        // At index 0 nothing happens. Otherwise, progress for the question being left is saved
        // before stepping back, as in onNextClick.
        if (current_ques > 0) {
            insertLocal(current_ques);
            current_ques--;
            linearLayoutManager.scrollToPosition(current_ques);
            questionNoadapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick() {

    }

    @OnClick(R.id.txt_ans1)
    public void onAnswerClick1() {
        // Same rule as the view_ans overlays: a pick counts only while the current question is
        // unanswered.
        if (mcqQuesList.size() > 0 && mcqQuesList.get(current_ques).is_skip) {
            selectOption(1);
        }

    }

    @OnClick(R.id.txt_ans2)
    public void onAnswerClick2() {

        if (mcqQuesList.size() > 0 && mcqQuesList.get(current_ques).is_skip) {
            selectOption(2);
        }
    }

    @OnClick(R.id.txt_ans3)
    public void onAnswerClick3() {
        if (mcqQuesList.size() > 0 && mcqQuesList.get(current_ques).is_skip) {
            selectOption(3);
        }

    }

    @OnClick(R.id.txt_ans4)
    public void onAnswerClick4() {

        if (mcqQuesList.size() > 0 && mcqQuesList.get(current_ques).is_skip) {
            selectOption(4);
        }

    }


    /**
     * Records user_answer and clears is_skip, then marks the correct row with a lime green border
     * and the correct_ans icon. A wrong pick also vibrates for 80 ms and marks the picked row red
     * with the incorrect icon; a right pick sets is_right instead. Example: right answer 2 and
     * pick 3 gives row 2 green, row 3 red and a vibration; pick 2 gives only row 2 green and
     * is_right true. setQuesAnsData also calls this to show a stored answer again, so showing a
     * wrong answer again vibrates again.
     */
    private void selectOption(int user_answer) {

        int rightAns = mcqQuesList.get(current_ques).getRightAnswer();
        mcqQuesList.get(current_ques).user_answer = user_answer;
        mcqQuesList.get(current_ques).is_skip = false;

        // A right answer outside 1 to 4 matches no case, so no row turns green.
        switch (rightAns) {

            case 1:
                ((GradientDrawable) rel_ans1.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.lime_green));
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.correct_ans));
                break;
            case 2:
                ((GradientDrawable) rel_ans2.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.lime_green));
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.correct_ans));
                break;
            case 3:
                ((GradientDrawable) rel_ans3.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.lime_green));
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.correct_ans));
                break;
            case 4:
                ((GradientDrawable) rel_ans4.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.lime_green));
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.correct_ans));
                break;
        }

        if (user_answer != rightAns) {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(80);
            switch (user_answer) {

                case 1:
                    ((GradientDrawable) rel_ans1.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.red));
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.incorrect));
                    break;
                case 2:
                    ((GradientDrawable) rel_ans2.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.red));
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.incorrect));
                    break;
                case 3:
                    ((GradientDrawable) rel_ans3.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.red));
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.incorrect));
                    break;
                case 4:
                    ((GradientDrawable) rel_ans4.getBackground().mutate()).setStroke(1, frag_context.getResources().getColor(R.color.red));
                    img_4.setVisibility(View.VISIBLE);
                    img_4.setImageDrawable(frag_context.getResources().getDrawable(R.drawable.incorrect));
                    break;
            }
        } else {
            // is_right is only ever set to true here; a wrong pick leaves its earlier value.
            mcqQuesList.get(current_ques).is_right = true;
        }
    }

    /**
     * One numbered button per question. Binding the current_ques row highlights it and calls
     * setQuesAnsData, so each notifyDataSetChanged also redraws the question pane.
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

            // Numbers start at 1: position 0 shows "1".
            holder.txt_ques_no.setText((position + 1) + "");
            if (position == current_ques) {
                holder.txt_ques_no.setBackground(frag_context.getResources().getDrawable(R.drawable.rounded_textview));
                ((GradientDrawable) holder.txt_ques_no.getBackground().mutate()).setColor(frag_context.getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(frag_context.getResources().getColor(R.color.white));
                setQuesAnsData();
            } else {
                holder.txt_ques_no.setBackground(frag_context.getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable = ((GradientDrawable) holder.txt_ques_no.getBackground().mutate());
                // A theme_type of "1" or empty picks the light-mode grey for numbers not selected;
                // any other value picks the dark-mode grey.
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")
                        || SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    drawable.setColor(frag_context.getResources().getColor(R.color.bg_grey_light_mode));
                } else {
                    drawable.setColor(frag_context.getResources().getColor(R.color.bg_grey_dark_mode));
                }
                holder.txt_ques_no.setTextColor(frag_context.getResources().getColor(R.color.gray));
            }
            // The label depends on current_ques, not on the row being bound, so every bound row
            // sets the same text, and Submit appears only on the last question.
            if (current_ques == mcqQuesList.size() - 1) {
                btn_next.setText(frag_context.getResources().getString(R.string.btn_submit));
            } else {
                btn_next.setText(frag_context.getResources().getString(R.string.btn_next));
            }

            // position is the one from this bind. A tap saves progress for the question being
            // left, then rebinds so the tapped number is highlighted and its question drawn.
            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    insertLocal(current_ques);
                    current_ques = position;
                    notifyDataSetChanged();
                }
            });


        }

        @Override
        public int getItemCount() {
            // A null list shows no numbers.
            return mcqQuesList == null ? 0 : mcqQuesList.size();
        }

        /**
         * Holds the number label of one row; ButterKnife.bind fills txt_ques_no from the row view.
         */
        public class QuesViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;

            public QuesViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
