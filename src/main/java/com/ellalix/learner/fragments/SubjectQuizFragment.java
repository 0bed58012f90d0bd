/*
 * Runs a timed multiple-choice quiz over a list of GeneralModel questions and ends by opening
 * ResultFrag with the same list, which by then holds each answer. onCreateView binds the views and
 * calls initView, which starts the CountDownTimer and fills a horizontal RecyclerView of question
 * numbers. Binding the row at current_ques is what renders the question and its options through
 * setQuesAnsData. Next, previous and number taps change current_ques and call
 * notifyDataSetChanged, so the display follows that index. selectOption writes user_answer and
 * is_right into the shared list, and the result screen opens either from the last Next press or
 * when the timer finishes.
 */
package com.ellalix.learner.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.AdsUtilities;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.GeneralModel;

import java.util.ArrayList;
import java.util.List;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class SubjectQuizFragment extends BaseFragment {

    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.img_explanation)
    ImageView img_explanation;
    @BindView(R.id.gauge2)
    CustomGauge gauge2;
    @BindView(R.id.img_1)
    ImageView img_1;

    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    @BindView(R.id.img_4)
    ImageView img_4;
    @BindView(R.id.rel_ans1)
    ConstraintLayout rel_ans1;

    @BindView(R.id.rel_ans2)
    ConstraintLayout rel_ans2;

    @BindView(R.id.rel_ans3)
    ConstraintLayout rel_ans3;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_previous)
    Button btn_previous;
    @BindView(R.id.progressBarinsideText)
    TextView progressBarinsideText;
    @BindView(R.id.rel_ans4)
    ConstraintLayout rel_ans4;
    @BindView(R.id.txt_question)
    WebView txt_question;

    @BindView(R.id.txt_ans1)
    WebView txt_ans1;

    @BindView(R.id.txt_ans2)
    WebView txt_ans2;
    @BindView(R.id.txt_ans3)
    WebView txt_ans3;
    @BindView(R.id.txt_ans4)
    WebView txt_ans4;
    @BindView(R.id.txt_current)
    TextView txt_current;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;
    @BindView(R.id.view_ans1)
    View view_ans1;
    @BindView(R.id.view_ans2)
    View view_ans2;
    @BindView(R.id.view_ans3)
    View view_ans3;
    @BindView(R.id.view_ans4)
    View view_ans4;

    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;

    /**
     * Index into quizList of the question on screen. The adapter, the navigation buttons and
     * selectOption all read it, and rebinding the adapter redraws whatever question it points at.
     */
    int current_ques = 0;
    String anyID = "";
    String test_id = "";

    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;

    QuestionNoadapter questionNoadapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Answers are written into these same GeneralModel objects, and the list is handed to
     * ResultFrag as is, so the result screen sees every choice made here.
     */
    private List<GeneralModel> quizList = new ArrayList<>();
    boolean is_bookmark;

    @BindView(R.id.loc_layout)
    View loc_layout;
    ChapterModel chapterModel;
    /**
     * Timer ticks so far, shown on gauge2. onResume keeps it across a pause so the gauge does not
     * restart from zero.
     */
    int counter = 0;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the quiz clock, updated on each tick so a recreated timer resumes from
     * the remaining time; the starting 250000 ms is 4 minutes 10 seconds.
     */
    long millisLeft = 250000;
    /**
     * Set only when onPause cancels a live timer, so onResume restarts the clock only in that case
     * and never after onFinish has run.
     */
    boolean timerPaused;

    /**
     * Only this constructor supplies the questions and the subject. With the empty constructor
     * subjectModel stays null, and onCreateView returns the bare layout.
     */
    public SubjectQuizFragment(List<GeneralModel> details, SubjectModel subjectModel) {
        quizList = details;
        this.subjectModel = subjectModel;
    }

    SubjectModel subjectModel;

    public SubjectQuizFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject_quiz, container, false);
        ButterKnife.bind(this, v);

        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            return v;
        }
        // Ads are loaded only when isAnypurchase is false.
        if (!subjectModel.isAnypurchase()) {
            AdsUtilities.getInstance(getActivity()).loadAd(getActivity());
        }
        initView();
        return v;
    }

    @Override
    public void initView() {
        setTimer();
        txt_header.setText(getResources().getString(R.string.subject_quiz));
        img_explanation.setVisibility(View.GONE);
        // One numbered chip per question. No question content is set here; it appears when the
        // adapter binds the chip at current_ques.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rec_question_no.setLayoutManager(linearLayoutManager);

        questionNoadapter = new QuestionNoadapter();
        rec_question_no.setAdapter(questionNoadapter);

        // mutate gives this button its own copy of the background, so recoloring it does not
        // change other views that use the same drawable resource.
        GradientDrawable gradientDrawable_next = (GradientDrawable) btn_next.getBackground().mutate();
        gradientDrawable_next.setColor(getResources().getColor(R.color.nextbtn));

        GradientDrawable gradientDrawable_prev = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        gradientDrawable_prev.setColor(getResources().getColor(R.color.nextbtn));
        // Each answer row's overlay passes its option number, 1 to 4, which selectOption compares
        // with getRightAnswer.
        view_ans1.setOnClickListener(view -> selectOption(1));
        view_ans2.setOnClickListener(view -> selectOption(2));
        view_ans3.setOnClickListener(view -> selectOption(3));
        view_ans4.setOnClickListener(view -> selectOption(4));
    }

    @OnClick(R.id.lin_back)
    @Override
    public void onBack() {
        backClick();
    }

    public void setTimer() {

        // Reset on every start; onResume saves the value and restores it after this call.
        counter = 0;
        // Quiz time limit; the result screen opens when it runs out
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                // Worked example: 125000 ms left gives TotalSeconds 125, seconds 5 and minutes 2,
                // shown as "2:5" because seconds are not zero-padded.
                long TotalSeconds = millisUntilFinished / 1000;
                long seconds = TotalSeconds % 60;
                long minutes = (TotalSeconds - seconds) / 60;
                progressBarinsideText.setText(minutes + ":" + seconds);
                // The gauge shows the count before the increment, so the first tick shows 0.
                gauge2.setValue(counter);
                counter++;
            }

            public void onFinish() {
                // Nulled so a later onPause finds no running timer and does not set timerPaused.
                countDownTimer = null;
                // The quiz is popped before the result opens, so pressing back from the result
                // does not return to the expired quiz.
                getParentFragmentManager().popBackStack();
                loadFragmentFull(new ResultFrag(quizList, true, subjectModel), "ResultFrag");
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues the countdown from the time that was left when the fragment paused.
        if (timerPaused) {
            timerPaused = false;
            // setTimer zeroes counter, so the tick count is saved and restored around it, while
            // the new timer starts from the saved millisLeft.
            int elapsed = counter;
            setTimer();
            counter = elapsed;
        }
    }

    public void backClick() {
        final Dialog dialog = new Dialog(frag_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so only the two buttons close the dialog; the reused layout's buttons
        // are relabeled below.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_route_dialog);
        TextView txt_message = dialog.findViewById(R.id.txt_message);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnLogout = dialog.findViewById(R.id.btnLogout);
        txt_message.setText(getResources().getString(R.string.exit_quiz_message));
        btnCancel.setText(getString(R.string.no));
        btnLogout.setText(getString(R.string.im_sure));
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming leaves the quiz by popping it, without opening ResultFrag.
                getParentFragmentManager().popBackStack();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Gives all four answer rows a 1-px line_color outline, removing any green highlight.
     * selectOption calls this first, so at most one row stays green.
     */
    private void setUpAnswerDesign() {
        GradientDrawable gradientDrawable_ans1 = (GradientDrawable) rel_ans1.getBackground().mutate();
        gradientDrawable_ans1.setStroke(1, getResources().getColor(R.color.line_color));

        GradientDrawable gradientDrawable_ans2 = (GradientDrawable) rel_ans2.getBackground().mutate();
        gradientDrawable_ans2.setStroke(1, getResources().getColor(R.color.line_color));

        GradientDrawable gradientDrawable_ans3 = (GradientDrawable) rel_ans3.getBackground().mutate();
        gradientDrawable_ans3.setStroke(1, getResources().getColor(R.color.line_color));

        GradientDrawable gradientDrawable_ans4 = (GradientDrawable) rel_ans4.getBackground().mutate();
        gradientDrawable_ans4.setStroke(1, getResources().getColor(R.color.line_color));

    }

    private void setQuesAnsData() {
        // The four row images are hidden again each time a question is shown.
        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);

        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_ans1);
        Constants.WebViewLongClickDisable(txt_ans2);
        Constants.WebViewLongClickDisable(txt_ans3);
        Constants.WebViewLongClickDisable(txt_ans4);

        // The question and each option are formatted by Constants.FormatHTML, with "Q" for the
        // question and "A" for options, and loaded as HTML with no base URL.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(),quizList.get(current_ques).getQuestionTitle(),"Q"), "text/html", "utf-8", null);
        txt_ans1.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(),quizList.get(current_ques).getOptionOne(),"A"), "text/html", "utf-8", null);
        txt_ans2.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(),quizList.get(current_ques).getOptionTwo(),"A"), "text/html", "utf-8", null);
        txt_ans3.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(),quizList.get(current_ques).getOptionThree(),"A"), "text/html", "utf-8", null);

        // A missing fourth option (getOptionFour gives "") hides that row for three-option questions.
        if (quizList.get(current_ques).getOptionFour().isEmpty()) {
            rel_ans4.setVisibility(View.GONE);
        } else {
            rel_ans4.setVisibility(View.VISIBLE);
            txt_ans4.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(),quizList.get(current_ques).getOptionFour(),"A"), "text/html", "utf-8", null);
        }

        // The display is one-based: current_ques 0 in a 10-question list shows "1 /10".
        txt_current.setText(current_ques + 1 + " /" + quizList.size());

        // When is_skip is false, the saved user_answer is redrawn through selectOption, which
        // writes the same values back and restores the green outline.
        if (!quizList.get(current_ques).is_skip) {
            selectOption(quizList.get(current_ques).user_answer);
        }


    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {

        // Before the last index, Next moves forward and resets the outlines, and
        // notifyDataSetChanged rebinds the chips so setQuesAnsData shows the new question. With 10
        // questions, index 9 is the last one.
        if (current_ques < quizList.size() - 1) {
            current_ques++;
            linearLayoutManager.scrollToPosition(current_ques);
            setUpAnswerDesign();
            questionNoadapter.notifyDataSetChanged();
        } else {
            // On the last question the quiz is popped and ResultFrag opens. It goes through the
            // full-screen video ad when the subject is not purchased and the is_pro preference is
            // not 1, and opens directly otherwise.
            getParentFragmentManager().popBackStack();

            if (!subjectModel.isAnypurchase() && SecurePreferences.getIntegerPreference(getActivity(), "is_pro") != 1) {
                ((HomeActivity) getActivity()).showFullVideoAd(new ResultFrag(quizList, true, subjectModel), "ResultFrag");
            } else
                loadFragmentFull(new ResultFrag(quizList, true, subjectModel), "ResultFrag");
        }
    }

    @OnClick(R.id.btn_previous)
    public void onPreviousCall() {
        // Has no effect at index 0; otherwise the rebind renders the earlier question.
        if (current_ques > 0) {
            current_ques--;
            linearLayoutManager.scrollToPosition(current_ques);

            questionNoadapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.view_ans1)
    public void onAnswerClick1() {
        selectOption(1);
    }

    @OnClick(R.id.view_ans2)
    public void onAnswerClick2() {
        selectOption(2);
    }

    @OnClick(R.id.view_ans3)
    public void onAnswerClick3() {
        selectOption(3);
    }

    @OnClick(R.id.view_ans4)
    public void onAnswerClick4() {
        selectOption(4);
    }

    /**
     * Records pos as the answer to current_ques, sets is_right when pos equals getRightAnswer, and
     * outlines the chosen row in 3-px green. The green marks the choice, not whether it is
     * correct. A pos outside 1 to 4 is still stored but highlights no row.
     */
    private void selectOption(int pos) {
        setUpAnswerDesign();
        quizList.get(current_ques).is_skip = true;
        if (pos == quizList.get(current_ques).getRightAnswer()) {
            quizList.get(current_ques).is_right = true;
        } else {
            quizList.get(current_ques).is_right = false;
        }
        quizList.get(current_ques).user_answer = pos;
        quizList.get(current_ques).is_skip = false;

        switch (pos) {
            case 1:
                GradientDrawable gradientDrawable_ans1 = (GradientDrawable) rel_ans1.getBackground().mutate();
                gradientDrawable_ans1.setStroke(3, getResources().getColor(R.color.green));
                break;
            case 2:
                GradientDrawable gradientDrawable_ans2 = (GradientDrawable) rel_ans2.getBackground().mutate();
                gradientDrawable_ans2.setStroke(3, getResources().getColor(R.color.green));
                break;
            case 3:
                GradientDrawable gradientDrawable_ans3 = (GradientDrawable) rel_ans3.getBackground().mutate();
                gradientDrawable_ans3.setStroke(3, getResources().getColor(R.color.green));
                break;
            case 4:
                GradientDrawable gradientDrawable_ans4 = (GradientDrawable) rel_ans4.getBackground().mutate();
                gradientDrawable_ans4.setStroke(3, getResources().getColor(R.color.green));
                break;
        }

    }

    /**
     * Adapter for the question-number chips. It also drives the main display, because binding the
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
        public void onBindViewHolder(@NonNull SubjectQuizFragment.QuestionNoadapter.QuesViewHolder holder, int position) {
            // Labels are one-based; position 0 shows "1".
            holder.txt_ques_no.setText("" + (position + 1));
            if (position == current_ques) {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable gradientDrawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                gradientDrawable.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));
                setQuesAnsData();
            } else {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable gradientDrawable = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                // Chips other than the current one are grey. A theme_type of "1" or an empty value
                // uses the light-mode shade, and any other value uses the dark one.
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1") ||
                        SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    gradientDrawable.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                } else {
                    gradientDrawable.setColor(getResources().getColor(R.color.bg_grey_dark_mode));
                }
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));
            }

            // Set on every bind, so the button reads submit exactly when current_ques is the last
            // index.
            if (current_ques == quizList.size() - 1) {
                btn_next.setText(getResources().getString(R.string.btn_submit));
            } else {
                btn_next.setText(getResources().getString(R.string.btn_next));
            }

            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a chip jumps to its position. An unanswered question (user_answer 0)
                    // gets plain outlines, an answered one gets its saved choice reselected, and
                    // notifyDataSetChanged then renders it.
                    current_ques = position;

                    if (quizList.get(current_ques).user_answer == 0) {
                        setUpAnswerDesign();
                    } else {
                        selectOption(quizList.get(current_ques).user_answer);
                    }

                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // One chip per question; an empty list shows none.
            return quizList.size();
        }

        public class QuesViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_ques_no)
            TextView txt_ques_no;

            public QuesViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
