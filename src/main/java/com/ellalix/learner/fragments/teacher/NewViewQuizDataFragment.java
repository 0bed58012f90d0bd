/*
 * Fetches one graded quiz attempt by its score id and shows its questions one at a time, each with
 * its four options, the right answer and the explanation in WebViews. onCreateView binds the views
 * and then calls initView, which starts a POST request; its callback parses the returned mcq_data
 * into question_list and draws the first question with prepareQuestions. current_ques is the
 * cursor that every drawing step reads; onNext and onPrevious move it and redraw, and setSelected
 * marks the right option green and a different user choice red. Every exit path pops the parent
 * fragment back stack.
 */
package com.ellalix.learner.fragments.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneralModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewViewQuizDataFragment extends BaseFragment {

    @BindView(R.id.quiz_title)
    TextView quiz_title;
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
    @BindView(R.id.img_next_que)
    ImageView img_next_que;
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

    @BindView(R.id.txt_right_answer)
    WebView txt_right_answer;
    @BindView(R.id.txt_explanation)
    WebView txt_explanation;
    @BindView(R.id.txt_next_que)
    TextView txt_next_que;
    @BindView(R.id.lin_previous_que)
    LinearLayout lin_previous_que;
    @BindView(R.id.lin_next_que)
    LinearLayout lin_next_que;


    /**
     * mcqData holds the raw mcq_data string from the last successful response, which is itself
     * JSON for the question list.
     */
    String title,mcqData;
    /**
     * Sent to the server as score_id; a value of 0 makes initView stop before any request.
     */
    long scoreID = 0;

    /**
     * Index of the question on screen; onNext and onPrevious keep it between 0 and
     * question_list.size() - 1.
     */
    int current_ques = 0;
    /**
     * Empty until the response arrives, then replaced as a whole by the list Gson builds.
     */
    List<GeneralModel> question_list;



    /**
     * With this constructor title stays null and scoreID stays 0.
     */
    public NewViewQuizDataFragment() {

    }

    /**
     * title goes into quiz_title, and quiz_result_id becomes the score_id sent by
     * callGetQuizDataApi.
     */
    public NewViewQuizDataFragment(String title, long quiz_result_id) {
        this.title = title;
        this.scoreID = quiz_result_id;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_view_quiz_data, container, false);
        // Binding must come before initView, because initView and everything it triggers write to
        // the bound views.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void initView() {
        // Gives the list a value before the network answer arrives.
        question_list=new ArrayList<>();

        quiz_title.setText(title);

        // Each of the seven WebViews passes through Constants.WebViewLongClickDisable before any
        // content is loaded into it.
        Constants.WebViewLongClickDisable(txt_question);
        Constants.WebViewLongClickDisable(txt_ans1);
        Constants.WebViewLongClickDisable(txt_ans2);
        Constants.WebViewLongClickDisable(txt_ans3);
        Constants.WebViewLongClickDisable(txt_ans4);
        Constants.WebViewLongClickDisable(txt_explanation);
        Constants.WebViewLongClickDisable(txt_right_answer);
        // When offline, no request is made and the screen is closed at once.
        if (Constants.isOnline(frag_context)) {
            // Recreated without the score; there is nothing to show.
            if (scoreID == 0) {
                return;
            }
            callGetQuizDataApi();
        } else {
            onBack();
        }


    }

    @Override
    @OnClick(R.id.linearBack)
    public void onBack() {

        // Shared exit for the back button, the offline case, an empty mcq_data and pressing next
        // on the last question.
        getParentFragmentManager().popBackStack();
    }

    public void callGetQuizDataApi() {
        RequestParams builder = new RequestParams();
        // The request carries only the score id; the response must hold status and, on success,
        // mcq_data.
        builder.put("score_id", scoreID);
        WebApiHelper.callPostApi(frag_context, Constants.GET_QUIZ_DETAILS_API, builder, true,new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // optBoolean gives false when status is absent, so a reply without it takes
                    // the error branch.
                    if(object.optBoolean("status")) {
                        // getString throws if mcq_data is missing; the catch below only logs it
                        // and the screen stays empty.
                        mcqData=object.getString("mcq_data");

                        if(!mcqData.isEmpty()){
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<GeneralModel> so Gson knows what to build.
                            Type listType = new TypeToken<List<GeneralModel>>() {
                            }.getType();
                            question_list = new Gson().fromJson(mcqData, listType);
                            prepareQuestions();
                        }else onBack();


                    }else {
                        // An unauthorised error code logs the user out and skips the toast.
                        if(object.optInt("error")==Constants.UNAUTHORISED){
                            logout();
                            return;
                        }
                        showToast(1,object.optString("message"));
                    }


                } catch (Exception e) {
                    // Any JSON or Gson failure is only logged; no message is shown.
                    e.printStackTrace();
                }
            }


        });
    }

    public void prepareQuestions() {

        GeneralModel model = question_list.get(current_ques);
        // The question number is the index plus one, so current_ques 2 is shown as "3. ".
        txt_question.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), (current_ques + 1) + ". " + model.getQuestionTitle(), "Q"), "text/html", "utf-8", null);

        // The previous button is hidden only on the first question.
        if(current_ques==0)  lin_previous_que.setVisibility(View.GONE);
        else lin_previous_que.setVisibility(View.VISIBLE);


        // All four options are reset to the neutral background, with their icons hidden, before
        // setSelected runs. Without this a question would keep the marks of the one shown before
        // it.
        rel_ans1.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans2.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans3.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));
        rel_ans4.setBackground(getResources().getDrawable(R.drawable.sq_rounded_corner_line));

        img_1.setVisibility(View.INVISIBLE);
        img_2.setVisibility(View.INVISIBLE);
        img_3.setVisibility(View.INVISIBLE);
        img_4.setVisibility(View.INVISIBLE);

        // Options one to four are shown with the letters A to D.
        txt_ans1.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "A . " + model.getOptionOne(), "A"), "text/html", "utf-8", null);
        txt_ans2.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "B . " + model.getOptionTwo(), "A"), "text/html", "utf-8", null);
        txt_ans3.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "C . " + model.getOptionThree(), "A"), "text/html", "utf-8", null);
        txt_ans4.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "D . " + model.getOptionFour(), "A"), "text/html", "utf-8", null);

        // A null explanation is shown as "-".
        if (model.getExplaination() != null) {
            txt_explanation.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getExplaination(), "A"), "text/html", "utf-8", null);
        } else
            txt_explanation.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), "-", "A"), "text/html", "utf-8", null);

        // A right-answer value of 1, 2 or 3 shows that option; any other value, 4 included, shows
        // option four.
        switch (model.getRightAnswer()) {
            case 1:
                txt_right_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getOptionOne(), "A"), "text/html", "utf-8", null);
                break;
            case 2:
                txt_right_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getOptionTwo(), "A"), "text/html", "utf-8", null);
                break;
            case 3:
                txt_right_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getOptionThree(), "A"), "text/html", "utf-8", null);
                break;
            default:
                txt_right_answer.loadDataWithBaseURL(null, Constants.FormatHTML(getActivity(), model.getOptionFour(), "A"), "text/html", "utf-8", null);
                break;
        }

        // A skipped question keeps the neutral look set above, with no green or red marks.
        if (!question_list.get(current_ques).is_skip) {
          setSelected(question_list.get(current_ques).user_answer,String.valueOf(question_list.get(current_ques).getRightAnswer()));

        }

        // The last index gets the finish label. For example, with 5 questions index 4 shows
        // finish, and pressing it leaves the screen through onNext.
        if (current_ques == question_list.size() - 1) {
            txt_next_que.setText(getString(R.string.finish));

        } else
            txt_next_que.setText(getString(R.string.next));
    }

    /**
     * right_ans is the right-answer number as a string, and user_ans is turned into a string so
     * both compare as "1" to "4". For example, right "2" and user 3 mark option two green with
     * ic_right and option three red with incorrect. If they match, only the green mark is drawn. A
     * value outside 1 to 4 matches no case and marks nothing.
     */
    public void setSelected(int user_ans,String right_ans){

        switch (right_ans){
            case "1":  rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_1.setVisibility(View.VISIBLE);
                img_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));break;
            case "2": rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_2.setVisibility(View.VISIBLE);
                img_2.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));break;
            case "3": rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_3.setVisibility(View.VISIBLE);
                img_3.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));break;
            case "4": rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_green));
                img_4.setVisibility(View.VISIBLE);
                img_4.setImageDrawable(getResources().getDrawable(R.drawable.ic_right));break;
        }

        String selected_ans=String.valueOf(user_ans);
        // For digit strings equalsIgnoreCase behaves the same as equals.
        if(!right_ans.equalsIgnoreCase(selected_ans)){

            switch (selected_ans){
                case "1":  rel_ans1.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));break;
                case "2": rel_ans2.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));break;
                case "3": rel_ans3.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));break;
                case "4": rel_ans4.setBackground(getResources().getDrawable(R.drawable.rounded_red));
                    img_4.setVisibility(View.VISIBLE);
                    img_4.setImageDrawable(getResources().getDrawable(R.drawable.incorrect));break;
            }

        }


    }

    @OnClick(R.id.lin_next_que)
    public void onNext() {

        // Below the last index it advances and redraws; on the last question, the one labelled
        // finish, it closes the screen.
        if (current_ques < question_list.size() - 1) {
            current_ques++;
            prepareQuestions();
        } else {
            onBack();
        }


    }

    @OnClick(R.id.lin_previous_que)
    public void onPrevious() {
        // The index never goes below 0, even though the button is also hidden on the first
        // question.
        if (current_ques > 0) {
            current_ques--;
            prepareQuestions();
        }

    }
}
