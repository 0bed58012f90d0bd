/*
 * Fills four text views from a QuizListDataModel passed to the constructor. On Start it posts a
 * question request, and parseData turns the JSON reply into either the next screen or a message.
 * The request carries the stored user id and access token from SecurePreferences along with the
 * quiz id, so it depends on both having been saved earlier. onCreateView binds the views before
 * initView reads them.
 */
package com.ellalix.learner.fragments.school;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

/**
 * Intro of a school quiz: its title, subject, size, duration and description. Start fetches the
 * questions (code 225) and opens QuizQuestionFragment.
 */
public class QuizIntroFragment extends BaseFragment {

    @BindView(R.id.txt_quiz_title)
    TextView txt_quiz_title;
    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;
    @BindView(R.id.txt_info)
    TextView txt_info;
    @BindView(R.id.txt_quiz_description)
    TextView txt_quiz_description;

    /**
     * Set only by the one-argument constructor. Start reads its quiz id and parseData passes it
     * on, so it must be non-null when Start is tapped.
     */
    QuizListDataModel quizModel;

    public QuizIntroFragment() {
        // Used by the framework when recreating the fragment; the quiz is not restored.
    }

    public QuizIntroFragment(QuizListDataModel quizModel) {
        this.quizModel = quizModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_intro, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Recreated without the quiz; there is nothing to show.
        if (quizModel == null) {
            return;
        }
        txt_quiz_title.setText(quizModel.getQuizTitle());
        txt_subject_name.setText(quizModel.getSubjectName());
        // For example, 20 MCQs and 30 minutes give "20 <questions> | 30 <min>", with both labels
        // taken from string resources.
        txt_info.setText(quizModel.getTestTotalMcq() + " " + getString(R.string.str_questions) + " | " + quizModel.getTestMinute() + " " + getString(R.string.min));
        if (quizModel.getQuizDetail() != null) {
            // Html.fromHtml renders the detail's markup as styled text. When the detail is null,
            // the view keeps its layout text.
            txt_quiz_description.setText(Html.fromHtml(quizModel.getQuizDetail()));
        }
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Pops through the parent fragment manager, the one that holds this screen's back-stack
        // entry.
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_start)
    public void onStartClick() {
        // When Constants.isOnline returns false, no request is sent from here.
        if (Constants.isOnline(frag_context)) {
            WebApiHelper api = new WebApiHelper(225, this, true);
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(frag_context, "user_id"));
            params.put("quiz_id", quizModel.getQuizId());
            api.callPostApi(Constants.BASE_URL + Constants.GET_QUIZ_QUESTION_API, params, SecurePreferences.getStringPreference(frag_context, "access_token"));
        }
    }

    public void parseData(String jsonResponse) {
        ResponseModel model = new Gson().fromJson(jsonResponse, ResponseModel.class);

        // status is checked first, so the error code is read only for a failed reply.
        if (model.isStatus()) {
            if (model.getQuizQuestionList().size() > 0) {
                // A non-empty list moves on, handing the questions and this quiz to
                // QuizQuestionFragment under the tag "QuizQuestionFragment". An empty list shows
                // the no_quiz text as a type 2 toast instead.
                loadFragmentSlider(new QuizQuestionFragment(model.getQuizQuestionList(), quizModel), "QuizQuestionFragment");
            } else {
                showToast(2, getString(R.string.no_quiz));
            }
        } else if (model.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, model.getMessage());
        }
    }
}
