/*
 * Shows the ranked results of one quiz. onCreateView binds the views, then initView fills the
 * header from the quiz model and reads the stored user data to choose between a teacher panel and
 * a student panel. It then attaches the inner adapter and, when online, requests the leaderboard
 * by quiz id. The response callback swaps in the new list and notifies the adapter. The adapter
 * reads the fragment's list and medal drawables directly, and it mirrors the signed-in user's row,
 * found by the stored user_id, into the "you" area with its rank.
 */
package com.ellalix.learner.fragments.teacher;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.LeaderboardDataModel;
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardSchoolFragment extends BaseFragment {

    @BindView(R.id.rvLeaderBoard) RecyclerView rvLeaderBoard;
    @BindView(R.id.linNoData) LinearLayout linNoData;
    @BindView(R.id.txt_quiz_title)TextView txt_quiz_title;
    @BindView(R.id.txt_std_name)TextView txt_std_name;
    @BindView(R.id.txtDivisionName)TextView txtDivisionName;
    @BindView(R.id.txt_subject_name)TextView txt_subject_name;
    @BindView(R.id.txt_total_question)TextView txt_total_question;
    @BindView(R.id.txt_total_participant)TextView txt_total_participant;
    @BindView(R.id.txt_quiz_code)TextView txt_quiz_code;
    @BindView(R.id.txt_quiz_description)TextView txt_quiz_description;
    @BindView(R.id.lin_school_view)LinearLayout lin_school_view;
    @BindView(R.id.lin_student_view)LinearLayout lin_student_view;
    @BindView(R.id.txt_total_que)TextView txt_total_que;
    @BindView(R.id.txt_test_time)TextView txt_test_time;
    @BindView(R.id.linearYouArea)LinearLayout linearYouArea;
    @BindView(R.id.imgYouProfile)ImageView imgYouProfile;
    @BindView(R.id.txtUserName)TextView txtUserName;
    @BindView(R.id.txtYourScore)TextView txtYourScore;
    @BindView(R.id.txtYourRank)TextView txtYourRank;

    LeaderBoardAdapter leaderBoardAdapter;
    UserModel userModel;
    /**
     * Null when the no-argument constructor was used, in which case initView leaves every view as
     * the layout defines it.
     */
    QuizListDataModel quizModel;
    /**
     * Rows in the order the server sends them, where a row's index gives its rank. The callback
     * replaces it as a whole and never edits it in place.
     */
    List<LeaderboardDataModel> leaderboardList;
    /**
     * Set once a non-empty list arrives or the signed-in user's row is bound; setYouData shows the
     * "you" area only while this is true and the user is found in the list.
     */
    boolean isYourNameInList = false;
    /**
     * Medal icons for the first three rows, loaded once by setRankImages and shared by every
     * holder that shows one.
     */
    Drawable rankMedal1,rankMedal2,rankMedal3;
    /**
     * The platform needs a public no-argument constructor to recreate a fragment; it leaves
     * quizModel null.
     */
    public LeaderBoardSchoolFragment(){}
    public LeaderBoardSchoolFragment(QuizListDataModel quizModel){
        this.quizModel = quizModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board_school, container, false);
        // Binding has to happen before initView, because initView writes straight into the bound
        // views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The list is created before the early return, so it is never null once the view exists.
        leaderboardList = new ArrayList<>();
        // Recreated without the quiz; there is nothing to show.
        if (quizModel == null) {
            return;
        }
        txt_quiz_title.setText(Html.fromHtml(quizModel.getQuizTitle()));
        if (quizModel.getQuizDetail()!=null&&!quizModel.getQuizDetail().isEmpty()) {
            txt_quiz_description.setText(Html.fromHtml(quizModel.getQuizDetail()));
        }else {
            txt_quiz_description.setText("");
        }
        Gson gson = new Gson();
        // user_data holds the signed-in user as JSON, and its user type picks which panel is
        // shown.
        userModel = gson.fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        // A type of "Teacher", in any letter case, shows class, division, subject, participant
        // count, question count and join code. Any other type shows the student panel with
        // question count and test time.
        if (userModel.getUserType().equalsIgnoreCase("Teacher")) {
            lin_school_view.setVisibility(View.VISIBLE);
            txt_std_name.setText(quizModel.getStdName());
            txtDivisionName.setText(quizModel.getDevName());
            txt_subject_name.setText(quizModel.getSubjectName());
            // Concatenating with an empty string turns the value into a String before it reaches
            // setText.
            txt_total_participant.setText(""+quizModel.getTotalParticipate());
            txt_total_question.setText(""+quizModel.getTestTotalMcq());
            txt_quiz_code.setText(quizModel.getTestJoinCode());
        }else {
            lin_student_view.setVisibility(View.VISIBLE);
            txt_total_que.setText(""+quizModel.getTotalMcq());
            txt_test_time.setText(quizModel.getTestTime());
        }
        // The medals must exist before the adapter binds any row, because onBindViewHolder reads
        // these fields.
        setRankImages();
        rvLeaderBoard.setLayoutManager(new LinearLayoutManager(frag_context));
        leaderBoardAdapter = new LeaderBoardAdapter();
        rvLeaderBoard.setAdapter(leaderBoardAdapter);
        // Offline, no request is made and the list stays empty, so the adapter has no rows to
        // draw.
        if (Constants.isOnline(frag_context)) {
            callGetLeaderboardDataApi();
        }
    }

    @OnClick(R.id.linearBack)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Each medal is given an 80 by 80 pixel bounds box because setCompoundDrawables draws a
     * drawable at the bounds already set on it. Without them the medal would take no space beside
     * the rank text.
     */
    public void setRankImages() {
        rankMedal1 = ContextCompat.getDrawable(frag_context, R.drawable.medal1);
        rankMedal1.setBounds(0,0, 80, 80);
        rankMedal2 = ContextCompat.getDrawable(frag_context, R.drawable.medal2);
        rankMedal2.setBounds(0,0, 80, 80);
        rankMedal3 = ContextCompat.getDrawable(frag_context, R.drawable.medal3);
        rankMedal3.setBounds(0,0, 80, 80);
    }

    @SuppressLint("SetTextI18n")
    void setYouData(){
        if (isYourNameInList) {
            for (int i = 0; i < leaderboardList.size(); i++) {
                if(leaderboardList.get(i).getUserId()==Long.parseLong(SecurePreferences.getStringPreference(frag_context, "user_id"))) {
                    linearYouArea.setVisibility(View.VISIBLE);
                    Glide.with(frag_context)
                            .load(leaderboardList.get(i).getUserProfile()+"")
                            .placeholder(R.drawable.ic_placeholder)
                            .into(imgYouProfile);
                    txtUserName.setText(leaderboardList.get(i).getStudent_name());
                    // The "you" score uses the obtained mark, while each row's mark uses the count
                    // of right answers.
                    txtYourScore.setText(getString(R.string.mark)+" "+leaderboardList.get(i).getObtainMark());
                    txtYourRank.setText("#" + (i+1));
                    break;
                }
            }
        }else{
            linearYouArea.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the quiz id as quiz_id. The callback receives the raw JSON text and parses it into
     * ResponseModel.
     */
    void callGetLeaderboardDataApi() {
        RequestParams params = new RequestParams();
        params.put("quiz_id", quizModel.getQuizId());
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEACHER_TEST_LEADERBOARD_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                    // Replaced only on a true status with a list, and the adapter is notified.
                    List<LeaderboardDataModel> newList = responseModel.getLeaderboardDataList();
                    if (responseModel.isStatus() && newList != null) {
                        leaderboardList = newList;
                        // The adapter reads leaderboardList through the fragment, so swapping the
                        // reference and notifying is enough to redraw every row.
                        leaderBoardAdapter.notifyDataSetChanged();
                        if (leaderboardList.size() > 0) {
                            linNoData.setVisibility(View.GONE);
                            rvLeaderBoard.setVisibility(View.VISIBLE);
                            isYourNameInList = true;
                            setYouData();
                        } else {
                            // A true status with an empty list shows the no-data view. A false
                            // status or a missing list leaves both views as they were.
                            rvLeaderBoard.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any parse or null error is printed and the no-data view is shown.
                    e.printStackTrace();
                    rvLeaderBoard.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Renders leaderboardList in order, taking each rank from the row's position. It keeps no data
     * of its own.
     */
    class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_leaderboard_school, parent, false);
            return new ItemHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            LeaderboardDataModel leaderboardModel = leaderboardList.get(position);
            // The text and icon are both cleared first because holders are recycled, so a reused
            // medal row would otherwise keep its old medal or old rank text.
            holder.txtRank.setText("");
            holder.txtRank.setCompoundDrawables(null, null, null, null);
            // Positions 0, 1 and 2 get medals 1 to 3 with no text. From position 3 on, the text is
            // the position plus one, so position 3 shows "#4".
            if(position==0){
                holder.txtRank.setCompoundDrawables(rankMedal1, null, null, null);
            } else if(position==1){
                holder.txtRank.setCompoundDrawables(rankMedal2, null, null, null);
            }else if(position==2){
                holder.txtRank.setCompoundDrawables(rankMedal3, null, null, null);
            }else{
                holder.txtRank.setText("#" + (position+1));
            }
            // Binding the user's own row also switches on the "you" area.
            if(leaderboardModel.getUserId()==Long.parseLong(SecurePreferences.getStringPreference(frag_context, "user_id"))) {
                isYourNameInList=true;
                setYouData();
            }
            Glide.with(frag_context)
                    .load(leaderboardModel.getUserProfile()+"")
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.imgProfile);
            // The student name is shown when present; when it is null or empty, the account's user
            // name is shown instead.
            if (leaderboardModel.getStudent_name() != null && !leaderboardModel.getStudent_name().isEmpty()) {
                holder.txtName.setText(leaderboardModel.getStudent_name());
            } else {
                holder.txtName.setText(leaderboardModel.getUserName());
            }
            // The roll line is made visible again when a number exists, because a recycled holder
            // may still have it hidden from an earlier row.
            if (leaderboardModel.getStudent_rollno() != null && !leaderboardModel.getStudent_rollno().isEmpty()) {
                holder.txtRoll.setVisibility(View.VISIBLE);
                holder.txtRoll.setText(getString(R.string.roll_no)+" : " + leaderboardModel.getStudent_rollno());
            } else {
                holder.txtRoll.setVisibility(View.GONE);
            }
            // Each row's mark is the count of right answers, prefixed by the localized mark label.
            holder.txtMark.setText(getString(R.string.mark)+" "+leaderboardModel.getRightMcq());
        }

        @Override
        public int getItemCount() {
            // The count follows whichever list is current, so it drops to zero when an empty list
            // replaces a full one.
            return leaderboardList.size();
        }

        /**
         * ButterKnife fills the five annotated views in the constructor, so they are ready before
         * any onBindViewHolder call.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtRank) TextView txtRank;
            @BindView(R.id.imgProfile) ImageView imgProfile;
            @BindView(R.id.txtName) TextView txtName;
            @BindView(R.id.txtRoll) TextView txtRoll;
            @BindView(R.id.txtMark) TextView txtMark;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
