/*
 * Runs a timed quiz-competition screen over the GeneralModel questions passed to the constructor.
 * A horizontal RecyclerView of question numbers drives the display: binding the row equal to
 * current_ques loads that question and its options into the WebViews. Navigation therefore only
 * changes current_ques and calls notifyDataSetChanged. Every answer tap goes through selectOption,
 * which records the choice and its correctness on the shared model objects and outlines the chosen
 * row. One countdown of 30 seconds per question runs for the whole quiz; it is cancelled in
 * onPause and restarted from the saved remaining time in onResume. Timeout, a confirmed exit, or
 * Next on the last question all pop this fragment and show ResultFrag with the same list.
 */
package com.ellalix.learner.fragments;

import android.annotation.SuppressLint;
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

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.GeneralModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class QuizCompetitionFragment extends BaseFragment {


    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.txt_current)
    TextView txt_current;
    @BindView(R.id.txt_total)
    TextView txt_total;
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
    @BindView(R.id.rel_ans1)
    ConstraintLayout rel_ans1;
    @BindView(R.id.rel_ans2)
    ConstraintLayout rel_ans2;
    @BindView(R.id.rel_ans3)
    ConstraintLayout rel_ans3;
    @BindView(R.id.rel_ans4)
    ConstraintLayout rel_ans4;
    @BindView(R.id.loc_layout)
    View loc_layout;
    @BindView(R.id.progressBarinsideText)
    TextView progressBarinsideText;
    @BindView(R.id.btn_previous)
    Button btn_previous;
    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;
    @BindView(R.id.btn_next)
    Button btn_next;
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
    @BindView(R.id.rec_question_no)
    RecyclerView rec_question_no;
    @BindView(R.id.gauge2)
    CustomGauge gauge2;
    @BindView(R.id.img_explanation)
    ImageView img_explanation;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    @BindView(R.id.img_4)
    ImageView img_4;

    /**
     * This list is shared with ResultFrag; user_answer, is_right and is_skip are written into
     * these objects in place.
     */
    List<GeneralModel> list_quiz;
    /**
     * Counts ticks since setTimer and is used as the gauge value. It is not reset when the timer
     * resumes, so the gauge keeps counting elapsed seconds.
     */
    int counter = 0;
    /**
     * Zero-based index of the shown question, which is also the highlighted row in the number
     * strip.
     */
    int current_ques = 0;
    long quizCompetitionId = 0;
    LinearLayoutManager linearLayoutManager;
    long score_id = 0;

    QuestionNoadapter questionNoadapter;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds, updated on each tick so that startCountDown can
     * resume from it.
     */
    private int millis;
    /**
     * Set only when onPause cancels an existing timer, so onResume restarts the countdown only in
     * that case.
     */
    private boolean timerPaused = false;

    /**
     * Leaves list_quiz null, so initView shows nothing; only the three-argument constructor yields
     * a usable fragment.
     */
    public QuizCompetitionFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuizCompetitionFragment(List<GeneralModel> list_quiz, long quizCompetitionId, long score_id) {
        this.list_quiz = list_quiz;
        this.quizCompetitionId = quizCompetitionId;
        this.score_id = score_id;
    }

    @Override
    public void onBack() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_quiz_competition_que, container, false);
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Recreated without the questions; there is nothing to show.
        if (list_quiz == null) {
            return;
        }
        setTimer();
        txt_header.setText(getResources().getString(R.string.subject_quiz));
        img_explanation.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rec_question_no.setLayoutManager(linearLayoutManager);
        // Attaching the adapter triggers the first bind of position current_ques, and that bind is
        // what loads the first question through setQuesAnsData.
        questionNoadapter = new QuestionNoadapter();
        rec_question_no.setAdapter(questionNoadapter);

        // mutate gives this button its own drawable, so recolouring it does not change other views
        // that share the same background resource.
        GradientDrawable drawable = (GradientDrawable) btn_next.getBackground().mutate();
        drawable.setColor(getResources().getColor(R.color.nextbtn));
        GradientDrawable drawable_pur = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        drawable_pur.setColor(getResources().getColor(R.color.nextbtn));

        // These listeners replace the ones ButterKnife's @OnClick set during bind; both paths call
        // selectOption with the same option number.
        view_ans1.setOnClickListener(view -> selectOption(1));
        view_ans2.setOnClickListener(view -> selectOption(2));
        view_ans3.setOnClickListener(view -> selectOption(3));
        view_ans4.setOnClickListener(view -> selectOption(4));

    }

    // 30 seconds per question
    public void setTimer() {
        counter = 0;
        // The gauge range is in seconds and millis is in milliseconds; for example, 10 questions
        // give an end value of 300 and 300000 ms.
        gauge2.setEndValue(list_quiz.size() * 30);
        millis = list_quiz.size() * 30 * 1000;
        startCountDown();
    }

    private void startCountDown() {
        timerPaused = false;
        // Each start counts down from the current millis, so after a pause the new timer covers
        // only the time that was left.
        countDownTimer = new CountDownTimer(millis, 1000) {

            public void onTick(long millisUntilFinished) {
                millis = (int) millisUntilFinished;
                NumberFormat f = new DecimalFormat("00");
                // Trace: at 125000 ms left, sec = 125 % 60 = 5 and min = (125000 - 5) / 1000 / 60
                // = 2 by integer division, which is shown as "2:05".
                long sec = (millisUntilFinished / 1000) % 60;
                long min = (millisUntilFinished - sec) / 1000 / 60;
                progressBarinsideText.setText(min + ":" + f.format((sec)));
                // counter advances once per tick, so the gauge fills toward the end value set in
                // setTimer as the seconds pass.
                gauge2.setValue(counter);
                counter++;
            }

            public void onFinish() {
                // This is the same exit sequence as the exit dialog and Next on the last question:
                // pop this fragment, then show ResultFrag with the answers recorded so far.
                getParentFragmentManager().popBackStack();
                loadFragmentFull(new ResultFrag(list_quiz, "from_competition", quizCompetitionId, score_id), "ResultFrag");
                countDownTimer.cancel();
            }

        }.start();
    }

    /**
     * Resets all four option rows to the thin line_color outline; selectOption calls it first so
     * that only one row stays marked.
     */
    private void setUpAnswerDesign() {

        GradientDrawable drawable = (GradientDrawable) rel_ans1.getBackground().mutate();
        drawable.setStroke(1, getResources().getColor(R.color.line_color));
        GradientDrawable drawable_1 = (GradientDrawable) rel_ans2.getBackground().mutate();
        drawable_1.setStroke(1, getResources().getColor(R.color.line_color));
        GradientDrawable drawable_2 = (GradientDrawable) rel_ans3.getBackground().mutate();
        drawable_2.setStroke(1, getResources().getColor(R.color.line_color));
        GradientDrawable drawable_3 = (GradientDrawable) rel_ans4.getBackground().mutate();
        drawable_3.setStroke(1, getResources().getColor(R.color.line_color));


    }

    /**
     * Called only from onBindViewHolder for the current row, so it renders whatever current_ques
     * points at.
     */
    private void setQuesAnsData() {
        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);

        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_ans1);
        Constants.WebViewLongClickDisable(txt_ans2);
        Constants.WebViewLongClickDisable(txt_ans3);
        Constants.WebViewLongClickDisable(txt_ans4);

        // Each text is wrapped by Constants.FormatHTML, with "Q" for the question and "A" for the
        // options, and loaded without a base URL.
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_quiz.get(current_ques).getQuestionTitle(), "Q"), "text/html", "utf-8", null);
        txt_ans1.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_quiz.get(current_ques).getOptionOne(), "A"), "text/html", "utf-8", null);
        txt_ans2.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_quiz.get(current_ques).getOptionTwo(), "A"), "text/html", "utf-8", null);
        txt_ans3.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_quiz.get(current_ques).getOptionThree(), "A"), "text/html", "utf-8", null);

        // A missing fourth option (getOptionFour gives "") hides its row, so a question can have three choices.
        if (list_quiz.get(current_ques).getOptionFour().isEmpty()) {
            rel_ans4.setVisibility(View.GONE);
        } else {
            rel_ans4.setVisibility(View.VISIBLE);
            txt_ans4.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), list_quiz.get(current_ques).getOptionFour(), "A"), "text/html", "utf-8", null);
        }
        // Shows a one-based position; for example, index 0 of 10 questions reads "1 /10".
        txt_current.setText(current_ques + 1 + " /" + list_quiz.size());

        // Restores the highlight of a previously recorded answer when a question is shown again.
        if (!list_quiz.get(current_ques).is_skip) {
            selectOption(list_quiz.get(current_ques).user_answer);
        }

    }

    public void backClick() {
        // The dialog cannot be cancelled by back or an outside tap. Only the confirm button ends
        // the quiz and opens ResultFrag; the other button just closes the dialog while the timer
        // keeps running.
        final Dialog dialog = new Dialog(frag_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.delete_route_dialog);

        TextView txt_content = dialog.findViewById(R.id.txt_message);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnLogout = dialog.findViewById(R.id.btnLogout);

        txt_content.setText(getResources().getString(R.string.exit_quiz_message));
        btnCancel.setText(getString(R.string.no));
        btnLogout.setText(getString(R.string.im_sure));

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
                loadFragmentFull(new ResultFrag(list_quiz, "from_competition", quizCompetitionId, score_id), "ResultFrag");
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.btn_pur_subject)
    void onBackClick() {
        backClick();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // If this is not the last question, advance, clear the outlines and rebind, which loads
        // the new question and restores its answer. On the last question the button reads submit
        // (set in onBindViewHolder) and ends the quiz.
        if (current_ques < list_quiz.size() - 1) {
            linearLayoutManager.scrollToPosition(++current_ques);
            setUpAnswerDesign();
            questionNoadapter.notifyDataSetChanged();
        } else {
            getFragmentManager().popBackStack();
            loadFragmentFull(new ResultFrag(list_quiz, "from_competition", quizCompetitionId, score_id), "ResultFrag");
        }
    }

    @OnClick(R.id.btn_previous)
    public void onPreviousCall() {
        if (current_ques > 0) {
            // Going back relies on the rebind alone to reload the question; at index 0 nothing
            // happens.
            linearLayoutManager.scrollToPosition(--current_ques);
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
     * Option numbers run from 1 to 4, matching getRightAnswer. Any other value still stores
     * user_answer and is_right but highlights no row.
     */
    private void selectOption(int user_answer) {
        setUpAnswerDesign();
        list_quiz.get(current_ques).is_skip = true;
        // is_right is recomputed on every selection, so changing the answer replaces the earlier
        // result.
        if (user_answer == list_quiz.get(current_ques).getRightAnswer()) {
            list_quiz.get(current_ques).is_right = true;
        } else {
            list_quiz.get(current_ques).is_right = false;
        }
        list_quiz.get(current_ques).user_answer = user_answer;
        // is_skip always ends false after a selection, which lets setQuesAnsData restore this
        // answer on a later visit.
        list_quiz.get(current_ques).is_skip = false;
        // The chosen row gets a 3px green stroke over the 1px outline that setUpAnswerDesign just
        // reset.
        switch (user_answer) {
            case 1:
                GradientDrawable drawable = (GradientDrawable) rel_ans1.getBackground().mutate();
                drawable.setStroke(3, getResources().getColor(R.color.green));
                break;
            case 2:
                GradientDrawable drawable_1 = (GradientDrawable) rel_ans2.getBackground().mutate();
                drawable_1.setStroke(3, getResources().getColor(R.color.green));
                break;
            case 3:
                GradientDrawable drawable_2 = (GradientDrawable) rel_ans3.getBackground().mutate();
                drawable_2.setStroke(3, getResources().getColor(R.color.green));
                break;
            case 4:
                GradientDrawable drawable_3 = (GradientDrawable) rel_ans4.getBackground().mutate();
                drawable_3.setStroke(3, getResources().getColor(R.color.green));
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if(countDownTimer != null){
            // The countdown will resume from millis as it stood at the last tick.
            countDownTimer.cancel();
            timerPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timerPaused) {
            startCountDown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            // Cancelling here stops onFinish from navigating after the fragment has been
            // destroyed.
            countDownTimer.cancel();
        }
    }

    /**
     * Shows one row per question with its one-based number. Binding also updates the shared
     * question area and the Next label, so notifyDataSetChanged is the refresh path for the whole
     * screen.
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
            if (position == current_ques) {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable_ans_right = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                drawable_ans_right.setColor(getResources().getColor(R.color.lime_green));
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.white));
                // The displayed question is tied to binding the highlighted row; the navigation
                // methods scroll to that row so it is laid out and bound.
                setQuesAnsData();
            } else {
                holder.txt_ques_no.setBackground(getResources().getDrawable(R.drawable.rounded_textview));
                GradientDrawable drawable_3 = (GradientDrawable) holder.txt_ques_no.getBackground().mutate();
                // A theme value of "1" or an empty preference gets the light-mode grey; any other
                // value gets the dark-mode grey.
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1") || SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("")) {
                    drawable_3.setColor(getResources().getColor(R.color.bg_grey_light_mode));
                } else {
                    drawable_3.setColor(getResources().getColor(R.color.bg_grey_dark_mode));
                }
                holder.txt_ques_no.setTextColor(getResources().getColor(R.color.gray));

            }
            // Runs for every bound row and sets the Next button to submit only when the current
            // question is the last.
            if (current_ques == list_quiz.size() - 1) {
                btn_next.setText(getResources().getString(R.string.btn_submit));
            } else {
                btn_next.setText(getResources().getString(R.string.btn_next));
            }
            holder.txt_ques_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time and refreshed by the notifyDataSetChanged
                    // rebind that follows.
                    current_ques = position;
                    // A user_answer of 0 means unanswered, so only the outlines are cleared;
                    // otherwise selectOption reapplies the stored answer.
                    if (list_quiz.get(current_ques).user_answer == 0) {
                        setUpAnswerDesign();
                    } else {
                        selectOption(list_quiz.get(current_ques).user_answer);
                    }
                    notifyDataSetChanged();


                }
            });
        }

        @Override
        public int getItemCount() {
            return list_quiz.size();
        }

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
