/*
 * Shows the current quiz competition and lets the user join it or open the previous week's
 * winners. When the view is created, initView resets both lists and shows the winners link from an
 * HTML string resource. If online, it calls callApi, whose response sets the title, the join
 * button state, quizCompetitionId and quizList from the first competition. A join tap needs a
 * non-empty quizList. callJoinApi then posts the id and, on success, opens QuizCompetitionFragment
 * with the questions, the competition id and the returned score id. In both calls an unauthorised
 * error logs out and any other error shows a toast.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.QuizCompetitionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class QuizInstructionFragment extends BaseFragment {
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_week_previous)
    TextView txt_week_previous;
    @BindView(R.id.btn_join_quiz)
    Button btn_join_quiz;
    /**
     * Replaced by each successful list response; only index 0 is ever read.
     */
    List<QuizCompetitionModel> list_quiz_competition_details;
    List<GeneralModel> quizList;
    /**
     * Stays 0 until callApi receives at least one competition.
     */
    long quizCompetitionId = 0;
    /**
     * Filled from the join response and passed on to QuizCompetitionFragment.
     */
    long score_id = 0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_quiz_instruction, container, false);
        // Binding must come before initView, which writes to txt_week_previous at once and to the
        // other bound views when the response arrives.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        quizList = new ArrayList<>();
        list_quiz_competition_details = new ArrayList<>();
        // Html.fromHtml renders any markup the resource holds instead of showing it as text.
        txt_week_previous.setText(Html.fromHtml(getResources().getString(R.string.previous_week_winners)));
        // When offline no request is sent, so quizList stays empty and a join tap shows the
        // no-quiz toast.
        if (Constants.isOnline(frag_context)) {
            callApi();
        }
    }

    public void callApi() {
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));

        WebApiHelper.callPostApi(frag_context, Constants.GET_QUIZ_COMPETITION_LIST_NEW_API
                , params, true, new CallBack() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                            if (responseModel.isStatus()) {

                                list_quiz_competition_details = responseModel.getQuizCompetitionList();
                                // Only the first competition counts: with two entries, the second
                                // one is ignored.
                                if(list_quiz_competition_details.size()>0){
                                    quizCompetitionId = list_quiz_competition_details.get(0).getQuizCompetitionId();
                                    txt_title.setText(list_quiz_competition_details.get(0).getQuizName());
                                    // When already joined, quizList is not touched (empty after
                                    // initView) and the button is disabled.
                                    if(list_quiz_competition_details.get(0).isJoin()){
                                        btn_join_quiz.setText(getString(R.string.already_join));
                                        btn_join_quiz.setEnabled(false);
                                    }else{
                                        btn_join_quiz.setText(getString(R.string.join_quiz));
                                        btn_join_quiz.setEnabled(true);
                                        if(list_quiz_competition_details.get(0).getQuestionList().size()>0) {
                                            quizList = list_quiz_competition_details.get(0).getQuestionList();
                                        }else{
                                            quizList = new ArrayList<>();
                                        }
                                    }
                                }else{
                                    quizList = new ArrayList<>();
                                }
                            } else {
                                if (responseModel.getError() == Constants.UNAUTHORISED) {
                                    logout();
                                }else {
                                    showToast(1, responseModel.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public void callJoinApi() {
        RequestParams params = new RequestParams();
        // quizList becomes non-empty only after callApi has set this id from the same entry, so
        // the id sent here comes from the loaded competition.
        params.put("quiz_competition_id", quizCompetitionId);
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));

        WebApiHelper.callPostApi(frag_context, Constants.JOIN_QUIZ_COMPETITION_CHECK_API
                , params, true, new CallBack() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                            if (responseModel.isStatus()) {
                                score_id = responseModel.getScoreId();
                                loadFragmentFull(new QuizCompetitionFragment(quizList,quizCompetitionId,score_id),QuizCompetitionFragment.class.getSimpleName());
                            } else {
                                if (responseModel.getError() == Constants.UNAUTHORISED) {
                                    logout();
                                }else {
                                    showToast(1, responseModel.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @OnClick(R.id.btn_join_quiz)
    public void onJoinQuizClick() {
        // Checking quizList rather than the button means a competition with no questions shows the
        // no-quiz toast and makes no join call.
        if (quizList != null && quizList.size() > 0) {
            if (Constants.isOnline(frag_context)) {
                callJoinApi();
            }
        }else{
            showToast(2, getString(R.string.no_quiz));
        }
    }

    @OnClick(R.id.txt_week_previous)
    public void showPrevious() {
        // Passes the current id, which is still 0 if no competition has loaded yet.
        loadFragmentFull(new WinnerListFragment(true,quizCompetitionId),WinnerListFragment.class.getSimpleName());
    }
}
