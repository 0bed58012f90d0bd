/*
 * Shows a list of four-option multiple-choice questions one at a time and marks the right option
 * green with a tick and a wrong choice red with a cross. It lets the user answer a skipped
 * question or change an answered one. The list and the index current_ques are shared state:
 * prepareQuestions draws the question at current_ques, and the answer handlers write user_answer,
 * is_right, is_skip and is_selected back into the same QuizQuestionModel objects. The inner
 * adapter reads those flags to colour one grid cell per question. onNext and onPrevious move the
 * index and redraw, and moving past the last question pops this fragment off the back stack.
 */
package com.ellalix.learner.fragments.teacher;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.QuizQuestionModel;

import java.util.List;

public class TeacherQuizFragment extends BaseFragment {

    @BindView(R.id.txt_question)
    TextView txt_question;
    @BindView(R.id.txt_ans1)
    TextView txt_ans1;
    @BindView(R.id.txt_ans2)
    TextView txt_ans2;
    @BindView(R.id.txt_ans3)
    TextView txt_ans3;
    @BindView(R.id.txt_ans4)
    TextView txt_ans4;
    @BindView(R.id.rel_ans1)
    RelativeLayout rel_ans1;
    @BindView(R.id.rel_ans2)
    RelativeLayout rel_ans2;
    @BindView(R.id.rel_ans3)
    RelativeLayout rel_ans3;
    @BindView(R.id.rel_ans4)
    RelativeLayout rel_ans4;
    @BindView(R.id.img_1)
    ImageView img_1;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.img_3)
    ImageView img_3;
    @BindView(R.id.img_4)
    ImageView img_4;
    @BindView(R.id.rcy_quiz_high_light)
    RecyclerView rcy_quiz_high_light;
    @BindView(R.id.lin_previous_que)
    LinearLayout lin_previous_que;
    @BindView(R.id.lin_next_que)
    LinearLayout lin_next_que;
    @BindView(R.id.txt_next_que)
    TextView txt_next_que;
    @BindView(R.id.img_next_que)
    ImageView img_next_que;

    /**
     * Created in initView only when a list is present; selectOption calls notifyDataSetChanged on
     * it, so the answer handlers assume initView got that far.
     */
    QuizHighLightAdapter quizHighLightAdapter;

    /**
     * Held by reference, so answers written into its models are visible to whoever passed the list
     * in.
     */
    List<QuizQuestionModel> question_list;
    /**
     * Zero-based index of the question on screen; onNext and onPrevious keep it between 0 and size
     * - 1.
     */
    int current_ques =0;

    public TeacherQuizFragment(List<QuizQuestionModel> question_list) {
        this.question_list = question_list;
    }

    /**
     * Leaves question_list null, so initView shows nothing; a list must be set before the view is
     * created.
     */
    public TeacherQuizFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_teacher_quiz, container, false);
        // Binding must come before initView, because initView and prepareQuestions use the bound
        // views.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Sets a 10-column grid so the RecyclerView has a layout manager even when the early
        // return below skips the real one.
        rcy_quiz_high_light.setLayoutManager(new GridLayoutManager(frag_context,10));
        // Recreated without the questions; there is nothing to show.
        if (question_list == null) {
            return;
        }
        // One column per question puts every cell in a single row; for example, 8 questions give 8
        // equal columns.
        rcy_quiz_high_light.setLayoutManager(new GridLayoutManager(frag_context,question_list.size()));
        quizHighLightAdapter = new QuizHighLightAdapter();
        rcy_quiz_high_light.setAdapter(quizHighLightAdapter);

        // When Constants.isOnline returns false, no question is drawn, and the text and option
        // views keep whatever the layout gives them.
        if (Constants.isOnline(frag_context)){
            prepareQuestions();
        }
    }

    /**
     * Redraws the whole card for current_ques from scratch: it resets all four options to neutral,
     * fills in the texts, then repaints the stored answer if the question is not skipped.
     */
    public void prepareQuestions(){
        QuizQuestionModel question = question_list.get(current_ques);
        // Html.fromHtml lets question text carry markup; index 0 is shown as "1. ", index 4 as "5.
        // ".
        txt_question.setText(Html.fromHtml((current_ques+1)+". "+ question.getMcqQuestion()));

        // There is nothing before the first question, so its Previous control is removed from the
        // layout.
        if (current_ques == 0){
            lin_previous_que.setVisibility(View.GONE);
        }else {
            lin_previous_que.setVisibility(View.VISIBLE);
        }
        // The reset is needed because the same four rows are reused for every question; without
        // it, green or red from the last question would stay.
        rel_ans1.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans2.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans3.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans4.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));

        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);

        // Only "2" (white) and "1" (black) change the text colour; any other theme_type value
        // leaves the current colour.
        if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
            txt_ans1.setTextColor(getResources().getColor(R.color.white));
            txt_ans2.setTextColor(getResources().getColor(R.color.white));
            txt_ans3.setTextColor(getResources().getColor(R.color.white));
            txt_ans4.setTextColor(getResources().getColor(R.color.white));
        }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
            txt_ans1.setTextColor(getResources().getColor(R.color.black));
            txt_ans2.setTextColor(getResources().getColor(R.color.black));
            txt_ans3.setTextColor(getResources().getColor(R.color.black));
            txt_ans4.setTextColor(getResources().getColor(R.color.black));
        }

        txt_ans1.setText(Html.fromHtml("A . "+question.getMcqOption1()));
        txt_ans2.setText(Html.fromHtml("B . "+question.getMcqOption2()));
        txt_ans3.setText(Html.fromHtml("C . "+question.getMcqOption3()));
        txt_ans4.setText(Html.fromHtml("D . "+question.getMcqOption4()));

        // For an answered question this shows the right option in green and the chosen one in red
        // if they differ. A user_answer outside 1 to 4 matches no case, so only the right option
        // is marked.
        if (!question_list.get(current_ques).is_skip) {
            setSelected(question_list.get(current_ques).user_answer,question_list.get(current_ques).getMcqRightAnswer());
        }

        // The last question's button reads Finish; onNext then leaves the fragment instead of
        // moving on.
        if (current_ques == question_list.size() - 1){
            txt_next_que.setText(getString(R.string.finish));
        }else {
            txt_next_que.setText(getString(R.string.next));
        }
    }

    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
    /**
     * Option A. If the question was already answered, this changes the stored answer to 1 and
     * repaints. If it was skipped, this records a first answer through selectOption. If it is
     * neither selected nor skipped, the click does nothing.
     */
    @OnClick(R.id.rel_ans1)
    public void onAnswerClick1(){
        if (question_list.get(current_ques).is_selected){
            // Unmarks the old choice before painting the new one, so only one red option is shown.
            // The adapter is not refreshed, since is_selected stays true and the cell colour would
            // not change.
            if (question_list.get(current_ques).user_answer != 0){
                setUnselected(question_list.get(current_ques).user_answer);
                question_list.get(current_ques).user_answer = 1;
                // For example, with right answer "3", choosing A sets is_right to false, and
                // setSelected paints C green and A red.
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("1");
                setSelected(1,question_list.get(current_ques).getMcqRightAnswer());
            }
        }else {
            if (question_list.size() > 0){
                if (question_list.get(current_ques).is_skip){
                    selectOption("1");
                }
            }
        }
    }

    /**
     * Option B; same flow as onAnswerClick1, with answer 2.
     */
    @OnClick(R.id.rel_ans2)
    public void onAnswerClick2(){
        if (question_list.get(current_ques).is_selected){
            if (question_list.get(current_ques).user_answer != 0){
                setUnselected(question_list.get(current_ques).user_answer);
                question_list.get(current_ques).user_answer = 2;
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("2");
                setSelected(2,question_list.get(current_ques).getMcqRightAnswer());
            }
        }else {
            if (question_list.size() > 0){
                if (question_list.get(current_ques).is_skip){
                    selectOption("2");
                }
            }
        }
    }

    /**
     * Option C; same flow as onAnswerClick1, with answer 3.
     */
    @OnClick(R.id.rel_ans3)
    public void onAnswerClick3(){
        if (question_list.get(current_ques).is_selected){
            if (question_list.get(current_ques).user_answer != 0){
                setUnselected(question_list.get(current_ques).user_answer);
                question_list.get(current_ques).user_answer = 3;
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("3");
                setSelected(3,question_list.get(current_ques).getMcqRightAnswer());
            }
        }else {
            if (question_list.size() > 0){
                if (question_list.get(current_ques).is_skip){
                    selectOption("3");
                }
            }

        }

    }

    /**
     * Option D; same flow as onAnswerClick1, with answer 4.
     */
    @OnClick(R.id.rel_ans4)
    public void onAnswerClick4(){
        if (question_list.get(current_ques).is_selected){
            if (question_list.get(current_ques).user_answer != 0){
                setUnselected(question_list.get(current_ques).user_answer);
                question_list.get(current_ques).user_answer = 4;
                question_list.get(current_ques).is_right = question_list.get(current_ques).getMcqRightAnswer().equalsIgnoreCase("4");
                setSelected(4,question_list.get(current_ques).getMcqRightAnswer());
            }
        }else {
            if (question_list.size() > 0){
                if (question_list.get(current_ques).is_skip){
                    selectOption("4");
                }
            }

        }
    }

    /**
     * Returns one option row (1 to 4) to the neutral frame and theme text colour and hides its
     * icon. Any other value changes nothing.
     */
    public void setUnselected(int user_answer){
        switch (user_answer){
            case 1:
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans1.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans1.setTextColor(getResources().getColor(R.color.black));
                }
                img_1.setVisibility(View.GONE);
                break;
            case 2:
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans2.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans2.setTextColor(getResources().getColor(R.color.black));
                }
                img_2.setVisibility(View.GONE);
                break;
            case 3:
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans3.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans3.setTextColor(getResources().getColor(R.color.black));
                }
                img_3.setVisibility(View.GONE);
                break;
            case 4:
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans4.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans4.setTextColor(getResources().getColor(R.color.black));
                }
                img_4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Paints the right option green with a tick, then, if the user's answer differs, paints that
     * option red with a cross. For example, user_answer 2 with original_answer "2" gives only a
     * green B. user_answer 4 with "1" gives green A and red D.
     */
    public void setSelected(int user_answer,String original_answer){
        String strAnswer = String.valueOf(user_answer);
        // A switch on a String throws NullPointerException when it is null, so the model must
        // supply a right answer. A value other than "1" to "4" leaves every option neutral.
        switch (original_answer){
            case "1":
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans1.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans1.setTextColor(getResources().getColor(R.color.black));
                }
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;

            case "2":
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans2.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans2.setTextColor(getResources().getColor(R.color.black));
                }
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;

            case "3":
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans3.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans3.setTextColor(getResources().getColor(R.color.black));
                }
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;

            case "4":
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans4.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans4.setTextColor(getResources().getColor(R.color.black));
                }
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
        }

        // The green step runs first and the red step only on a mismatch, so a correct choice is
        // never overwritten with red.
        if (!original_answer.equalsIgnoreCase(strAnswer)){
            switch (strAnswer){
                case "1":
                    rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans1.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans1.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;

                case "2":
                    rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans2.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans2.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;

                case "3":
                    rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans3.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans3.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;

                case "4":
                    rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans4.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans4.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_4.setVisibility(View.VISIBLE);
                    img_4.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;
            }
        }
    }

    /**
     * Records a first answer for a skipped question, paints the result and refreshes the grid.
     * selected_option must be "1" to "4", as all four click handlers pass.
     */
    private void selectOption(String selected_option) {
        String original_answer = question_list.get(current_ques).getMcqRightAnswer();
        // Integer.parseInt would throw on a non-numeric string; the callers only pass single
        // digits.
        question_list.get(current_ques).user_answer = Integer.parseInt(selected_option);
        // Clearing is_skip and setting is_selected sends any later click on this question down the
        // change-answer path in onAnswerClick1 to onAnswerClick4.
        question_list.get(current_ques).is_skip = false;
        question_list.get(current_ques).is_selected = true;

        // The painting repeats setSelected so that is_right can be set in the same pass.
        switch (original_answer){
            case "1":
                rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans1.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans1.setTextColor(getResources().getColor(R.color.black));
                }
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;

            case "2":
                rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans2.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans2.setTextColor(getResources().getColor(R.color.black));
                }
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;

            case "3":
                rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans3.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans3.setTextColor(getResources().getColor(R.color.black));
                }
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;

            case "4":
                rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                    txt_ans4.setTextColor(getResources().getColor(R.color.white));
                }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                    txt_ans4.setTextColor(getResources().getColor(R.color.black));
                }
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));
                break;
        }

        // In the code shown, is_right is written here and when onAnswerClick1 to onAnswerClick4 change an answer.
        if (original_answer.equalsIgnoreCase(selected_option)){
            question_list.get(current_ques).is_right = true;
        }else {
            question_list.get(current_ques).is_right = false;
            switch (selected_option){
                case "1":
                    rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans1.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans1.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;

                case "2":
                    rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans2.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans2.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;

                case "3":
                    rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans3.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans3.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;

                case "4":
                    rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
                        txt_ans4.setTextColor(getResources().getColor(R.color.white));
                    }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
                        txt_ans4.setTextColor(getResources().getColor(R.color.black));
                    }
                    img_4.setVisibility(View.VISIBLE);
                    img_4.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));
                    break;
            }
        }
        // Rebinds every cell so this question's cell turns green now that is_selected is true.
        quizHighLightAdapter.notifyDataSetChanged();
    }


    /**
     * Moves to the next question. On the last one it calls onBack, which pops this fragment.
     */
    @OnClick(R.id.lin_next_que)
    public void onNext(){
        // For a list of 5, indexes 0 to 3 advance and index 4 leaves.
        if (current_ques < question_list.size() - 1){
            current_ques ++;
            prepareQuestions();
        }else {
            onBack();
        }
    }

    /**
     * Does nothing at index 0, which also has its control hidden by prepareQuestions.
     */
    @OnClick(R.id.lin_previous_que)
    public void onPrevious(){
        if (current_ques > 0){
            current_ques --;
            prepareQuestions();
        }
    }

    /**
     * Draws one cell per question in the grid, coloured by that question's answer state, and reads
     * the fragment's question_list directly.
     */
    public class QuizHighLightAdapter extends RecyclerView.Adapter<QuizHighLightAdapter.QuizHighLightHolder> {

        @NonNull
        @Override
        public QuizHighLightHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is a row_item_quiz_high_light view whose lin_high_light carries the
            // colour.
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_item_quiz_high_light,parent,false);
            return new QuizHighLightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull QuizHighLightHolder holder, int position) {
            // The cell position equals the question index, so cell 0 reflects the first question.
            QuizQuestionModel model = question_list.get(position);
            // is_selected is checked first, so an answered question shows green even if is_skip
            // were also set. A question with neither flag keeps the cell's current background.
            if (model.is_selected){
                holder.lin_high_light.setBackground(getResources().getDrawable(R.drawable.green_fill));
            }else if (model.is_skip){
                holder.lin_high_light.setBackground(getResources().getDrawable(R.drawable.grey_fill));
            }
        }

        /**
         * Equals the column count set in initView, so every cell fits on one row.
         */
        @Override
        public int getItemCount() {
            return question_list.size();
        }

        /**
         * Holds the lin_high_light view of one grid cell for onBindViewHolder to recolour.
         */
        public class QuizHighLightHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.lin_high_light)
            LinearLayout lin_high_light;

            public QuizHighLightHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind fills lin_high_light through the holder's ViewBinding class,
                // which throws if the row lacks that view.
                ButterKnife.bind(this,itemView);
            }
        }

    }
}
