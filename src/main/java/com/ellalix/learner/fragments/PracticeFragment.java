/*
 * Practice home screen with entries for a practice quiz, previous papers, a winner screen and a
 * quiz competition. initView reads the saved user and subject list from SecurePreferences as JSON
 * and hides three sections. When online, it posts the user id to the practice API, and the
 * response fills paperList and reveals the sections it allows. Each click handler opens its
 * fragment full screen through loadFragmentFull. The quiz and paper handlers act only when their
 * lists are non-empty.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.PaperModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PracticeFragment extends BaseFragment {

    /**
     * Subjects handed to PracticeQuizFragment. initView resets this to empty, then replaces it
     * with the saved list when one exists.
     */
    List<SubjectModel> list;
    List<PaperModel> paperList = new ArrayList<>();
    @BindView(R.id.lin_previous_paper)
    LinearLayout lin_previous_paper;
    @BindView(R.id.lin_winner)
    LinearLayout lin_winner;
    @BindView(R.id.card_practice)
    CardView card_practice;
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Resetting both lists makes a new view start empty instead of reusing earlier data.
        paperList = new ArrayList<>();
        list = new ArrayList<>();
        // All three sections start hidden, and only the API callback shows them, so offline none
        // of them appear.
        card_practice.setVisibility(View.GONE);
        lin_previous_paper.setVisibility(View.GONE);
        lin_winner.setVisibility(View.GONE);
        Gson gson = new Gson();
        userModel = gson.fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        // Gson returns null for a null stored string, and the check below relies on that.
        ResponseModel model = gson.fromJson(SecurePreferences.getStringPreference(frag_context, "subject_list"), ResponseModel.class);
        if(model!=null) {
            list = model.getSubjectlist();
        } else {
            // With no saved subjects the list stays empty, so onPractice then ignores taps.
            Toast.makeText(frag_context, getResources().getString(R.string.no_subject_assinged), Toast.LENGTH_SHORT).show();
        }
        if (Constants.isOnline(frag_context)) {
            callPracticeApi();
        }
    }

    public void callPracticeApi() {
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(frag_context, "user_id"));
        WebApiHelper.callPostApi(frag_context, Constants.GET_PRACTICE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                ResponseModel model = gson.fromJson(response, ResponseModel.class);
                paperList = model.getPaper_list();
                // The papers row is shown only for a non-empty list, while the practice card
                // appears on any parsed response.
                if (paperList.size() > 0) {
                    lin_previous_paper.setVisibility(View.VISIBLE);
                }
                card_practice.setVisibility(View.VISIBLE);
                // show_winner sets the row both ways, so a later response can hide it again.
                if (model.isShow_winner()) {
                    lin_winner.setVisibility(View.VISIBLE);
                } else {
                    lin_winner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onBack() {

    }

    @OnClick(R.id.layout_practice)
    public void onPractice() {
        // An empty list ignores the tap silently. Otherwise the click event is sent through
        // HomeActivity, which requires frag_context to be a HomeActivity.
        if (list.size() > 0) {
            ((HomeActivity) frag_context).callEvent(Constants.EVENT_7_PRACTICE_QUIZ_CLICKED, "HomeActivity");
            Fragment fragment = new PracticeQuizFragment(list, true);
            // Same string that PracticeBottomFragment looks up as a fragment tag.
            String title = "PracticeQuizFragment";
            loadFragmentFull(fragment, title);
        }
    }

    @OnClick(R.id.layout_paper)
    public void onPaper() {
        // paperList is filled only by the API response, so offline or before a reply this tap does
        // nothing.
        if (paperList.size() > 0) {
            ((HomeActivity) frag_context).callEvent(Constants.EVENT_8_PREVIOUS_PAPER_CLICKED, "HomeActivity");
            Fragment fragment = new PaperFragment(paperList);
            String title = "PaperFragment";
            loadFragmentFull(fragment, title);
        }
    }

    @OnClick(R.id.layout_winner)
    public void onWinnerClick() {
        // No guard: this opens on every click of layout_winner.
        Fragment fragment = new CompetitionFragment();
        String title = "CompetitionFragment";
        loadFragmentFull(fragment, title);
    }

    @OnClick(R.id.layout_quiz_competition)
    public void onQuizCompetitionClick() {
        // Also unguarded, and it needs neither subjects nor papers.
        Fragment fragment = new QuizInstructionFragment();
        String title = "QuizInstructionFragment";
        loadFragmentFull(fragment, title);
    }
}
