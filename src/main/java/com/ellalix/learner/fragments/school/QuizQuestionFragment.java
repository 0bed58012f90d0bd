/*
 * Runs a timed multiple-choice quiz. It shows one question at a time from the supplied list, and
 * writes the user's pick and whether it is right back onto that question's model, while a row of
 * cells marks answered and skipped questions. A CountDownTimer sized from the quiz's minutes
 * drives a progress bar and a clock. It is cancelled on pause and rebuilt on resume from the
 * elapsed seconds it keeps. When time runs out, or Next is pressed on the last question, the list
 * is tallied into right, wrong and skipped counts and posted with the elapsed time; a successful
 * response refreshes the school screen and opens the result screen.
 */
package com.ellalix.learner.fragments.school;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.QuizQuestionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestionFragment extends BaseFragment {
    @BindView(R.id.barTimer)
    ProgressBar barTimer;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.quiz_title)
    TextView quiz_title;

    @BindView(R.id.txt_question)
    TextView txt_question;

    @BindView(R.id.lin_que_background)
    LinearLayout lin_que_background;

    @BindView(R.id.rel_ans1)
    RelativeLayout rel_ans1;

    @BindView(R.id.txt_ans1)
    TextView txt_ans1;

    @BindView(R.id.img_1)
    ImageView img_1;

    @BindView(R.id.rel_ans2)
    RelativeLayout rel_ans2;

    @BindView(R.id.txt_ans2)
    TextView txt_ans2;

    @BindView(R.id.img_2)
    ImageView img_2;

    @BindView(R.id.rel_ans3)
    RelativeLayout rel_ans3;

    @BindView(R.id.txt_ans3)
    TextView txt_ans3;

    @BindView(R.id.img_3)
    ImageView img_3;

    @BindView(R.id.rel_ans4)
    RelativeLayout rel_ans4;

    @BindView(R.id.txt_ans4)
    TextView txt_ans4;

    @BindView(R.id.img_4)
    ImageView img_4;

    @BindView(R.id.lin_previous_que)
    LinearLayout lin_previous_que;

    @BindView(R.id.lin_next_que)
    LinearLayout lin_next_que;

    @BindView(R.id.txt_next_que)
    TextView txt_next_que;

    @BindView(R.id.img_next_que)
    ImageView img_next_que;

    @BindView(R.id.progressBarinsideText)
    TextView progressBarinsideText;

    @BindView(R.id.rcy_quiz_high_light)
    RecyclerView rcy_quiz_high_light;

    /**
     * Reads question_list directly, so it has to be notified when a question's flags change.
     */
    QuizHighLightAdapter quizHighLightAdapter;

    /**
     * Null before the first start, after the timer finishes and after the last Next; onPause and
     * onBack check for null before cancelling.
     */
    CountDownTimer countDownTimer;
    /**
     * Set by onPause only when a timer existed, so onResume restarts only a countdown that was
     * actually running.
     */
    private boolean timerPaused = false;

    /**
     * Zero-based index into question_list of the question on screen; the title shows it plus one.
     */
    int current_ques = 0;
    int counter = 0;
    /**
     * Seconds elapsed since the quiz began, carried across pauses; setTimer subtracts it from the
     * full length when restarting.
     */
    long leftSec = 0;
    /**
     * Reset and recounted by quizResult on each run, then sent to the API and passed to the result
     * screen.
     */
    double right = 0.0;
    double total = 0.0;
    double total_skip = 0.0;
    double wrong = 0.0;
    /**
     * Full quiz length in milliseconds, recomputed by each setTimer call.
     */
    private int millis = 0;
    List<QuizQuestionModel> question_list;
    QuizListDataModel quizModel;
    /**
     * Gson JSON of question_list built in quizResult and posted as mcq_data.
     */
    String json_data;
    /**
     * Elapsed time as minutes:seconds text, built in callResultApi.
     */
    private String totalMinForTakeTest;


    /**
     * Leaves question_list and quizModel null, the case initView returns early on.
     */
    public QuizQuestionFragment(){
    }

    /**
     * Keeps a reference to the caller's list, so answers written into its models are visible
     * through that list too.
     */
    public QuizQuestionFragment(List<QuizQuestionModel> question_list, QuizListDataModel quizModel) {
        this.question_list = question_list;
        this.quizModel = quizModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quizgame, container, false);
        // Views must be bound before initView, which writes to them.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void initView() {
        // Recreated without the quiz; there is nothing to show.
        if (quizModel == null) {
            return;
        }
        quiz_title.setText(quizModel.getQuizTitle() + " "+getString(R.string.quiz_title));
        rcy_quiz_high_light.setLayoutManager(new GridLayoutManager(frag_context, 10));
        // One column per question puts every status cell in a single row; for example, 20
        // questions give 20 columns.
        rcy_quiz_high_light.setLayoutManager(new GridLayoutManager(frag_context, question_list.size()));
        quizHighLightAdapter = new QuizHighLightAdapter();
        rcy_quiz_high_light.setAdapter(quizHighLightAdapter);
        // When offline, no start time is saved and no question or timer is shown, which leaves
        // only the title and the status row.
        if (Constants.isOnline(frag_context)) {
            // Start time in epoch milliseconds, stored as text; callResultApi parses it back to
            // measure how long the quiz took.
            SecurePreferences.savePreferences(frag_context, "quiz_start_time", ""+System.currentTimeMillis());
            prepareQuestions();
            setTimer();
        }
    }

    public void setTimer() {
        // Full length in seconds, the denominator of the progress percentage.
        final long mainSecond = quizModel.getTestMinute() * 60;
        millis = quizModel.getTestMinute() * 60 * 1000;

        timerPaused = false;
        // Counts down the full length minus elapsed seconds, ticking every 500 ms; for example, a
        // 10-minute quiz paused after 90 s restarts with 600000 − 90000 = 510000 ms.
        countDownTimer = new CountDownTimer(millis - leftSec * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                long mainSec = millisUntilFinished / 1000;

                // Percent of time remaining, truncated by integer division; 300 s left of 600
                // gives 50.
                long progressPercentage = (mainSec * 100 / mainSecond);
                barTimer.setProgress((int) progressPercentage);

                // Remaining time as zero-padded mm:ss; for example, 125 s shows 02:05.
                progressBarinsideText.setText(String.format("%02d", (mainSec / 60)) + ":" + String.format("%02d", (mainSec % 60)));
                // millis − millisUntilFinished stays the total elapsed time even after a restart,
                // because the restart length already excludes earlier seconds; 500000 ms left
                // after a 510000 ms restart gives 100 s.
                leftSec = TimeUnit.MILLISECONDS.toSeconds(millis - millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Time ran out, so the current answers are tallied and submitted as they stand.
                quizResult();
                countDownTimer.cancel();
                // With the field null, onPause does not flag a resume, so a finished quiz's timer
                // is not rebuilt.
                countDownTimer = null;
                barTimer.setProgress(0);
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps the elapsed seconds in leftSec, which setTimer reads when the fragment
        // resumes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only a timer that onPause stopped; initView makes the first start.
        if (timerPaused)
            setTimer();
    }

    public void prepareQuestions() {

        // This local shadows the quizModel field; here it is the current question, not the quiz.
        QuizQuestionModel quizModel = question_list.get(current_ques);
        txt_title.setText(Html.fromHtml(current_ques + 1 + " / " + question_list.size()));
        txt_question.setText(Html.fromHtml(current_ques + 1 + ". " + quizModel.getMcqQuestion()));


        // There is no earlier question to go back to from the first one.
        if (current_ques == 0)
            lin_previous_que.setVisibility(View.GONE);
        else
            lin_previous_que.setVisibility(View.VISIBLE);

        // The same four option views serve every question, so they are reset to the plain look
        // before any saved answer is redrawn.
        rel_ans1.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans2.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans3.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans4.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));

        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);


        // Theme "2" gives white option text and "1" black; any other value leaves the text colour
        // as it was.
        if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
            txt_ans1.setTextColor(getResources().getColor(R.color.white));
            txt_ans2.setTextColor(getResources().getColor(R.color.white));
            txt_ans3.setTextColor(getResources().getColor(R.color.white));
            txt_ans4.setTextColor(getResources().getColor(R.color.white));
        } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
            txt_ans1.setTextColor(getResources().getColor(R.color.black));
            txt_ans2.setTextColor(getResources().getColor(R.color.black));
            txt_ans3.setTextColor(getResources().getColor(R.color.black));
            txt_ans4.setTextColor(getResources().getColor(R.color.black));
        }

        txt_ans1.setText(Html.fromHtml("A . " + quizModel.getMcqOption1()));
        txt_ans2.setText(Html.fromHtml("B . " + quizModel.getMcqOption2()));
        txt_ans3.setText(Html.fromHtml("C . " + quizModel.getMcqOption3()));
        txt_ans4.setText(Html.fromHtml("D . " + quizModel.getMcqOption4()));

        // Redraws the stored pick when the user returns to an answered question; a user_answer
        // outside 1–4 matches no case in setSelected and draws nothing.
        if (!question_list.get(current_ques).is_skip) {
            setSelected(question_list.get(current_ques).user_answer);
        }

        // On the last question the button reads Finish, and onNext submits there instead of
        // advancing.
        if (current_ques == question_list.size() - 1)
            txt_next_que.setText(getString(R.string.finish));
        else
            txt_next_que.setText(getString(R.string.next));
    }

    @Override
    public void onBack() {
        // Asks before leaving the quiz; Yes stops the timer and leaves without posting a score.
        final Dialog dialog = new Dialog(frag_context);
        dialog.setContentView(R.layout.custom_dialog_layout);
        TextView txtTitle = dialog.findViewById(R.id.txt_dialog_title);
        TextView txtMsg = dialog.findViewById(R.id.txt_dialog_msg);
        TextView txtPositive = dialog.findViewById(R.id.txt_positive);
        TextView txtNegative = dialog.findViewById(R.id.txt_negative);

        txtTitle.setText(R.string.finish_quiz);
        txtMsg.setText(R.string.areyousurefinish);
        txtPositive.setText(R.string.yes);
        txtNegative.setText(R.string.no);

        txtPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (countDownTimer != null)
                    countDownTimer.cancel();
                // Two back-stack entries are popped on this path.
                getParentFragmentManager().popBackStack();
                getParentFragmentManager().popBackStack();
            }
        });
        txtNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * The first pick on a question goes through selectOption; after that, tapping another option
     * moves the highlight and recomputes is_right without notifying the status row, whose cell is
     * already green.
     */
    @OnClick(R.id.rel_ans1)
    public void onAnswerClick1() {
        if (question_list.get(current_ques).is_selected) {
            // A question flagged as selected but with user_answer 0 ignores taps.
            if (question_list.get(current_ques).user_answer != 0) {
                setUnselected(question_list.get(current_ques).user_answer);
                setSelected(1);
                question_list.get(current_ques).user_answer = 1;
                // Right when the stored answer matches the option number text, ignoring case; for
                // example, right answer "1" and a tap on A gives true.
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("1");
            }
        } else {
            selectOption("1");
        }
    }

    /**
     * Same flow as onAnswerClick1, for option B with value 2.
     */
    @OnClick(R.id.rel_ans2)
    public void onAnswerClick2() {
        if (question_list.get(current_ques).is_selected) {
            if (question_list.get(current_ques).user_answer != 0) {
                setUnselected(question_list.get(current_ques).user_answer);
                setSelected(2);
                question_list.get(current_ques).user_answer = 2;
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("2");
            }
        } else {
            selectOption("2");
        }
    }

    /**
     * Same flow as onAnswerClick1, for option C with value 3.
     */
    @OnClick(R.id.rel_ans3)
    public void onAnswerClick3() {
        if (question_list.get(current_ques).is_selected) {
            if (question_list.get(current_ques).user_answer != 0) {
                setUnselected(question_list.get(current_ques).user_answer);
                setSelected(3);
                question_list.get(current_ques).user_answer = 3;
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("3");
            }
        } else {
            selectOption("3");
        }
    }

    /**
     * Same flow as onAnswerClick1, for option D with value 4.
     */
    @OnClick(R.id.rel_ans4)
    public void onAnswerClick4() {
        if (question_list.get(current_ques).is_selected) {
            if (question_list.get(current_ques).user_answer != 0) {
                setUnselected(question_list.get(current_ques).user_answer);
                setSelected(4);
                question_list.get(current_ques).user_answer = 4;
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("4");
            }
        } else {
            selectOption("4");
        }
    }

    /**
     * Draws the chosen look for option 1–4: green background, themed text colour and a visible
     * tick. Other values draw nothing, and no model field is touched; callers update the model.
     */
    public void setSelected(int position) {
        switch (position) {
            case 1:
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans1.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans1.setTextColor(getResources().getColor(R.color.black));
                }
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case 2:
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans2.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans2.setTextColor(getResources().getColor(R.color.black));
                }
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case 3:
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans3.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans3.setTextColor(getResources().getColor(R.color.black));
                }
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case 4:
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans4.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans4.setTextColor(getResources().getColor(R.color.black));
                }
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
        }
    }

    /**
     * Restores the plain outline and themed text colour for option 1–4 and removes its tick from
     * the layout; only the view changes.
     */
    public void setUnselected(int position) {
        switch (position) {
            case 1:
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans1.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans1.setTextColor(getResources().getColor(R.color.black));
                }
                img_1.setVisibility(View.GONE);
                break;
            case 2:
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans2.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans2.setTextColor(getResources().getColor(R.color.black));
                }
                img_2.setVisibility(View.GONE);
                break;
            case 3:
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans3.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans3.setTextColor(getResources().getColor(R.color.black));
                }
                img_3.setVisibility(View.GONE);
                break;
            case 4:
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans4.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans4.setTextColor(getResources().getColor(R.color.black));
                }
                img_4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Records a first answer: parses the digit into user_answer, clears is_skip, sets is_selected
     * and compares the digit with the right answer. It then draws the option and refreshes the
     * status row. Numeric text outside 1–4 is stored but draws nothing; non-numeric text throws
     * NumberFormatException.
     */
    private void selectOption(String positon) {
        String rightAns = question_list.get(current_ques).getMcqRightAnswer();
        question_list.get(current_ques).user_answer = Integer.parseInt(positon);
        question_list.get(current_ques).is_skip = false;
        question_list.get(current_ques).is_selected = true;
        // For example, right answer "3" with positon "3" marks the question right; positon "2"
        // marks it wrong.
        if (rightAns.equalsIgnoreCase(positon)) {
            question_list.get(current_ques).is_right = true;
        } else {
            question_list.get(current_ques).is_right = false;
        }

        switch (positon) {
            case "1":
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans1.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans1.setTextColor(getResources().getColor(R.color.black));
                }
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case "2":
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans2.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans2.setTextColor(getResources().getColor(R.color.black));
                }
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case "3":
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans3.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans3.setTextColor(getResources().getColor(R.color.black));
                }
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
            case "4":
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    txt_ans4.setTextColor(getResources().getColor(R.color.white));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    txt_ans4.setTextColor(getResources().getColor(R.color.black));
                }
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
        }
        // Refreshes the whole row so the cell for current_ques is redrawn green.
        quizHighLightAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.lin_next_que)
    public void onNext() {
        // Advances while not on the last index; with 5 questions, indexes 0–3 move on and index 4
        // submits.
        if (current_ques < question_list.size() - 1) {
            current_ques++;
            prepareQuestions();
        } else {
            // The clock is stopped before submitting so onFinish cannot submit a second time.
            if (countDownTimer != null)
                countDownTimer.cancel();
            countDownTimer = null;
            quizResult();
        }
    }

    @OnClick(R.id.lin_previous_que)
    public void onPrevious() {
        // Matches the Previous button being hidden on the first question.
        if (current_ques > 0) {
            current_ques--;
            prepareQuestions();
        }
    }

    /**
     * Works only when online: the counts are reset, and the list is serialized with Gson and read
     * back with org.json so that each question is classed by its serialized flags. When offline,
     * nothing is tallied or sent.
     */
    public void quizResult() {
        if (Constants.isOnline(frag_context)) {
            total_skip = 0.0;
            right = 0.0;
            wrong = 0.0;
            Gson gson = new Gson();
            json_data = gson.toJson(question_list);

            try {
                JSONArray jsonArray = new JSONArray(json_data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A skip outranks right; a question that is not skipped is right or else
                    // wrong. For example, questions flagged skip, right and neither give 1
                    // skipped, 1 right and 1 wrong.
                    if (jsonObject.getBoolean("is_skip")) {
                        total_skip++;
                    } else if (jsonObject.getBoolean("is_right")) {
                        right++;
                    } else {
                        wrong++;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callResultApi();
        }
    }

    public void callResultApi() {
        // The end time is stored and then read back together with the start time saved by
        // initView; both must be numeric text or parseLong throws.
        SecurePreferences.savePreferences(frag_context, "quiz_end_time", ""+System.currentTimeMillis());
        long quizEndTime = Long.parseLong(SecurePreferences.getStringPreference(frag_context, "quiz_end_time"));

        long quizStartTime = Long.parseLong(SecurePreferences.getStringPreference(frag_context, "quiz_start_time"));

        // Wall-clock duration, so it includes paused time, unlike leftSec; for example, 125000 ms
        // becomes "2:5" below, minutes then seconds mod 60 without zero padding.
        long quizTotalTimeInMilliSeconds = quizEndTime - quizStartTime;

        // formatted as minutes:seconds
        totalMinForTakeTest = TimeUnit.MILLISECONDS.toMinutes(quizTotalTimeInMilliSeconds) + ":" + (TimeUnit.MILLISECONDS.toSeconds(quizTotalTimeInMilliSeconds) % 60);


        // Connectivity is checked again here, so a drop between tallying and posting sends
        // nothing.
        if (Constants.isOnline(frag_context)) {
            WebApiHelper webApiHelper = new WebApiHelper(227, this, true);
            RequestParams requestParams = new RequestParams();
            requestParams.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            requestParams.put("subject_id", quizModel.getSubjectId());
            requestParams.put("quiz_id", quizModel.getQuizId());
            requestParams.put("total_mcq", quizModel.getTestTotalMcq());
            // Counts go out as doubles, and mcq_data carries every question together with its
            // recorded answer.
            requestParams.put("right_mcq", right);
            requestParams.put("wrong_mcq", wrong);
            requestParams.put("skip_mcq", total_skip);
            requestParams.put("test_time", totalMinForTakeTest);
            requestParams.put("mcq_data", json_data);
            // The request is authorized with the stored access token.
            webApiHelper.callPostApi(Constants.BASE_URL + Constants.SAVE_QUIZ_SCORE_SECOND_API, requestParams, SecurePreferences.getStringPreference(frag_context, "access_token"));
        }
    }

    /**
     * On success, it asks the school screen to reload its quiz data if that fragment is found by
     * tag, then opens the result screen. On failure, an unauthorised error logs out and any other
     * error shows the server's message.
     */
    public void parseData(String message) {
        ResponseModel resModel = new Gson().fromJson(message, ResponseModel.class);

        if (resModel.isStatus()) {
            Fragment fr = getParentFragmentManager().findFragmentByTag("SchoolFragment");
            if (fr != null) {
                ((SchoolFragment) fr).callGetQuizDataApi(false);
            }
           // Passes the tallies from the most recent quizResult run.
           loadFragmentFull(new QuizResultFragment(right, wrong, total_skip), "QuizResultFragment");
        } else {
            if (resModel.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, resModel.getMessage());
            }
        }
    }

    /**
     * One cell per question in the status row.
     */
    public class QuizHighLightAdapter extends RecyclerView.Adapter<QuizHighLightAdapter.QuizHighLightHolder> {

        @Override
        public QuizHighLightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_item_quiz_high_light, parent, false);
            return new QuizHighLightHolder(view);
        }

        @Override
        public void onBindViewHolder(QuizHighLightHolder holder, int position) {
            // A selected question's cell turns green and a skipped one grey; with neither flag,
            // the cell keeps its layout background.
            QuizQuestionModel question = question_list.get(position);
            if (question.is_selected) {
                holder.lin_high_light.setBackground(getResources().getDrawable(R.drawable.green_fill));
            } else if (question.is_skip) {
                holder.lin_high_light.setBackground(getResources().getDrawable(R.drawable.grey_fill));
            }
        }

        @Override
        public int getItemCount() {
            // Follows the list size, matching the span count set in initView.
            return question_list.size();
        }

        public class QuizHighLightHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.lin_high_light)
            LinearLayout lin_high_light;

            public QuizHighLightHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
