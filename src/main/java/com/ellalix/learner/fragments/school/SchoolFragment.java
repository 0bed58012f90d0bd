/*
 * Shows the student's school, class and name from stored preferences, then fetches the student's
 * quizzes and splits them into a today list and an upcoming list, each shown in its own
 * RecyclerView. onCreateView binds the views and calls initView, which reads both stored models
 * and starts the request. The response callback rebuilds the lists, shows or hides each section
 * and attaches new adapters. The adapters read the fragment's list fields when binding rows.
 * Tapping a today row opens the leaderboard for a played quiz; otherwise validationQuiz checks the
 * time window before the quiz intro opens.
 */
package com.ellalix.learner.fragments.school;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.SchoolModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SchoolFragment extends BaseFragment {

    @BindView(R.id.linearSchoolEmailArea)
    LinearLayout linearSchoolEmailArea;
    @BindView(R.id.linearTodayArea)
    LinearLayout linearTodayArea;
    @BindView(R.id.linearUpcomingArea)
    LinearLayout linearUpcomingArea;
    /**
     * Shown when the server returns no quizzes at all.
     */
    @BindView(R.id.linearMainNoData)
    LinearLayout linearMainNoData;
    @BindView(R.id.txtSchoolName)
    TextView txtSchoolName;
    @BindView(R.id.txtSchoolMobile)
    TextView txtSchoolMobile;
    @BindView(R.id.txtSchoolEmail)
    TextView txtSchoolEmail;
    @BindView(R.id.txtStandardDivName)
    TextView txtStandardDivName;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.rvTodayQuiz)
    RecyclerView rvTodayQuiz;
    @BindView(R.id.rvQuiz)
    RecyclerView rvQuiz;

    /**
     * mainList holds the whole server list, and the other two are subsets of it. All three are
     * replaced on each successful response, and the adapters read them by field at bind time.
     */
    List<QuizListDataModel> mainList;
    List<QuizListDataModel> todayQuizList;
    List<QuizListDataModel> upcomingQuizList;
    /**
     * userModel supplies the id sent with the quiz request, so initView must have run before
     * callGetQuizDataApi.
     */
    UserModel userModel;
    SchoolModel schoolModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        // Binding must come before initView, because initView writes into the bound views right
        // away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onBack() {

    }

    @Override
    public void initView() {
        // Starting with empty lists keeps the fields non-null before the first response arrives.
        mainList = new ArrayList<>();
        todayQuizList = new ArrayList<>();
        upcomingQuizList = new ArrayList<>();

        rvTodayQuiz.setLayoutManager(new LinearLayoutManager(frag_context));
        rvQuiz.setLayoutManager(new LinearLayoutManager(frag_context));

        // Both preferences must hold JSON for these models. If the stored value is missing, Gson
        // returns null and the setText calls below throw.
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        schoolModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "school_detail_model"), SchoolModel.class);

        txtSchoolName.setText(schoolModel.getSchoolName());
        // String concatenation prints a null name part as the word null.
        txtUserName.setText(userModel.getUserFirstName()+" "+userModel.getUserLastName());
        txtStandardDivName.setText(schoolModel.getStdName()+" / "+schoolModel.getDevName());
        txtSchoolMobile.setText(schoolModel.getSchoolMobile());

        // The email row is hidden when the address is null or empty, so no blank line shows.
        if(schoolModel.getSchoolEmail()!=null && !schoolModel.getSchoolEmail().isEmpty()){
            linearSchoolEmailArea.setVisibility(View.VISIBLE);
            txtSchoolEmail.setText(schoolModel.getSchoolEmail());
        }else{
            linearSchoolEmailArea.setVisibility(View.GONE);
        }
        // The first load passes true, so the request shows a loader.
        callGetQuizDataApi(true);
    }

    @OnClick(R.id.linearSchoolQuizHistory)
    public void onSchoolQuizHistoryApi() {
        loadFragmentFull(new StudentQuizHistoryFragment(), "StudentQuizHistoryFragment");
    }

    /**
     * Does nothing when offline, leaving the screen as it is. Otherwise it posts the user id to
     * the quiz endpoint, passing showLoader on to the helper, and handles the reply in the
     * callback below.
     */
    public void callGetQuizDataApi(boolean showLoader) {
        if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("user_id", userModel.getUserId());
            WebApiHelper.callPostApi(frag_context, Constants.GET_QUIZ_API, params, showLoader, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Any exception thrown in this block is caught at the end and only logged,
                        // and the views keep their previous state. This covers bad JSON and a null
                        // quiz list.
                        ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                        if (model.isStatus()) {
                            mainList = model.getQuizList();
                            // New list objects replace the old ones, so quizzes from an earlier
                            // response are not carried over.
                            todayQuizList = new ArrayList<>();
                            upcomingQuizList = new ArrayList<>();

                            // Split quizzes by day: today's go to one list, later ones to the upcoming list
                            try {
                                for (int i = 0; i < mainList.size(); i++) {
                                    // Today and the quiz date both go through the same day-only
                                    // pattern, so the time of day is dropped and equals compares
                                    // whole days. A quiz dated today goes to the today list and
                                    // one dated tomorrow to the upcoming list. One dated yesterday
                                    // goes to neither.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    String currentTime = simpleDateFormat.format(new Date());
                                    Date current_date = simpleDateFormat.parse(currentTime);
                                    // DateFormat.parse reads only the leading match, so a test
                                    // date with extra text after the day still parses.
                                    Date quiz_date = simpleDateFormat.parse(mainList.get(i).getTestDate());
                                    if (quiz_date.equals(current_date)) {
                                        todayQuizList.add(mainList.get(i));
                                    } else if (quiz_date.after(current_date)) {
                                        upcomingQuizList.add(mainList.get(i));
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // Each section is shown only when its list has at least one quiz.
                            if (todayQuizList.size() > 0) {
                                linearTodayArea.setVisibility(View.VISIBLE);
                            } else {
                                linearTodayArea.setVisibility(View.GONE);
                            }
                            if (upcomingQuizList.size() > 0) {
                                linearUpcomingArea.setVisibility(View.VISIBLE);
                            } else {
                                linearUpcomingArea.setVisibility(View.GONE);
                            }
                            // This check uses the whole list, not the two subsets. When every quiz
                            // is in the past, both sections are hidden and so is the no-data view.
                            if(mainList.size()>0){
                                linearMainNoData.setVisibility(View.GONE);
                            }else{
                                linearMainNoData.setVisibility(View.VISIBLE);
                            }

                            // New adapters are attached on every response so the RecyclerViews
                            // show the lists that were just rebuilt.
                            rvTodayQuiz.setAdapter(new TodayQuizAdapter());
                            rvQuiz.setAdapter(new UpcomingQuizAdapter());
                        } else {
                            // An error code of 201 logs the user out; any other failure shows the
                            // server's message.
                            if (model.getError() == 201l) {
                                logout();
                            } else {
                                showToast(1, model.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Returns true when the current moment is strictly after the start and not after the end.
     * Otherwise it shows a toast saying whether the quiz is over or not yet started, and returns
     * false. A parse failure gives a generic toast and false.
     */
    public boolean validationQuiz(String dateStr, String startTime, String endTime) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (startTime.equals("00:00:00")) {
                startTime.replace("00:00:00", "12:00:00");
            }

            Date startDateTime = simpleDateFormat.parse(dateStr + " " + startTime);
            Date endDateTime = simpleDateFormat.parse(dateStr + " " + endTime);
            // The current date and time come from the Constants helpers, joined in the same
            // pattern as the quiz times so the three values compare directly.
            Date currentDateTime = simpleDateFormat.parse(Constants.getCurrentDate() + " " + Constants.getCurrentTime());

            // With a start of 10:00:00 and an end of 10:30:00 on the same day, a current time of
            // 10:15:00 or exactly 10:30:00 passes. Exactly 10:00:00 fails, because after is strict
            // at the start.
            if (currentDateTime.after(startDateTime) && !endDateTime.before(currentDateTime)) {
                return true;
            } else {
                // A failed check is reported as over only when the end has already passed; every
                // other failure counts as not yet started.
                if (endDateTime.before(currentDateTime)) {
                    showToast(1, getString(R.string.quiz_time_is_over));
                } else {
                    showToast(1, getString(R.string.quiz_not_start_msg));
                }
                return false;
            }
        } catch (Exception e) {
            showToast(1, "Exception throw while time checking");
            return false;
        }
    }

    /**
     * Lists today's quizzes. Each row shows a play or leaderboard action depending on whether the
     * quiz was played.
     */
    class TodayQuizAdapter extends RecyclerView.Adapter<TodayQuizAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_today_quiz, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Reads the fragment's field at bind time, so the adapter always shows the list
            // assigned last.
            QuizListDataModel model = todayQuizList.get(position);
            holder.txtSubjectName.setText(model.getSubjectName());
            holder.txtQuizTitle.setText(model.getQuizTitle());
            holder.txt_total_duration.setText(model.getTestMinute() + " " + getResources().getString(R.string.min));
            holder.txtDate.setText(Constants.getQuizDate(model.getTestDate()));
            // Appending an empty string turns the count into text, so setText does not treat the
            // number as a string resource id.
            holder.txtTotalQuestion.setText(model.getTestTotalMcq() + "");
            holder.txt_start_time.setText(Constants.getTimeFormat12(model.getTestTime()));
            holder.txt_end_time.setText(Constants.getTimeFormat12(model.getTestEndTime()));

            // parseColor throws IllegalArgumentException on a string it cannot read, so every
            // color from the server must be in a form it accepts. The three colors form a gradient
            // from top-left to bottom-right.
            int[] colors = {
                    Color.parseColor(model.getColorOne()),
                    Color.parseColor(model.getColorTwo()),
                    Color.parseColor(model.getColorThree())
            };
            holder.relativeBg.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));

            // The label follows the played flag: leaderboard for a played quiz, play for the rest.
            if (model.isPlayed()) {
                holder.txtLeaderBoardORPlay.setText(getResources().getString(R.string.leaderboard));
            } else {
                holder.txtLeaderBoardORPlay.setText(getResources().getString(R.string.play));
            }
            // The listener is set again on every bind, so a recycled holder acts on the model of
            // its current position.
            holder.linearLeaderboardOrPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.isPlayed()) {
                        loadFragmentFull(new LeaderBoardFragment(model, false), "LeaderBoardFragment");
                    } else {
                        // The times are converted to 24-hour form for validationQuiz's HH pattern.
                        // When the conversion returns an empty string, the raw value from the
                        // model is used as-is.
                        String startTime = Constants.getTimeFormat24(model.getTestTime());
                        String endTime = Constants.getTimeFormat24(model.getTestEndTime());
                        if (startTime.isEmpty()) {
                            startTime = model.getTestTime();
                        }
                        if (endTime.isEmpty()) {
                            endTime = model.getTestEndTime();
                        }
                        if (validationQuiz(model.getTestDate(), startTime, endTime)) {
                            // A quiz with no questions passes the time check but opens nothing.
                            if (model.getTestTotalMcq() > 0) {
                                loadFragmentSlider(new QuizIntroFragment(model), "QuizIntroFragment");
                            }
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return todayQuizList.size();
        }

        /**
         * ButterKnife.bind fills these fields through the holder's ViewBinding class, which throws
         * if the row_today_quiz layout lacks any of the ids.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.linearLeaderboardOrPlay)
            LinearLayout linearLeaderboardOrPlay;
            @BindView(R.id.txtLeaderBoardORPlay)
            TextView txtLeaderBoardORPlay;
            @BindView(R.id.relativeBg)
            RelativeLayout relativeBg;
            @BindView(R.id.txtSubjectName)
            TextView txtSubjectName;
            @BindView(R.id.txt_total_duration)
            TextView txt_total_duration;
            @BindView(R.id.txtTotalQuestion)
            TextView txtTotalQuestion;
            @BindView(R.id.txtDate)
            TextView txtDate;
            @BindView(R.id.txtQuizTitle)
            TextView txtQuizTitle;
            @BindView(R.id.txt_start_time)
            TextView txt_start_time;
            @BindView(R.id.txt_end_time)
            TextView txt_end_time;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists upcoming quizzes for display only: the action area is hidden and no click listener is
     * set.
     */
    class UpcomingQuizAdapter extends RecyclerView.Adapter<UpcomingQuizAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_upcoming_quiz, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Reads the fragment's upcomingQuizList at bind time, like the today-quiz adapter.
            QuizListDataModel model = upcomingQuizList.get(position);
            holder.txtSubjectName.setText(model.getSubjectName());
            // Glide shows the placeholder drawable until the subject logo loads.
            Glide.with(frag_context).load(model.getSubjectLogo()).placeholder(R.drawable.ic_placeholder).into(holder.imgSubject);
            holder.txtQuizTitle.setText(model.getQuizTitle());
            holder.txt_total_duration.setText(model.getTestMinute() + " " + getResources().getString(R.string.min));
            holder.txtDate.setText(Constants.getQuizDate(model.getTestDate()));
            holder.txtTotalQuestion.setText(model.getTestTotalMcq() + "");
            // INVISIBLE keeps the action area's space in the row, unlike GONE.
            holder.linearLeaderboardOrPlay.setVisibility(View.INVISIBLE);
            holder.txt_start_time.setText(Constants.getTimeFormat12(model.getTestTime()));
            holder.txt_end_time.setText(Constants.getTimeFormat12(model.getTestEndTime()));

            // Same three-color gradient as the today rows; an unreadable color string makes
            // parseColor throw here too.
            int[] colors = {
                    Color.parseColor(model.getColorOne()),
                    Color.parseColor(model.getColorTwo()),
                    Color.parseColor(model.getColorThree())
            };
            holder.relativeBg.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors));
        }

        @Override
        public int getItemCount() {
            return upcomingQuizList.size();
        }

        /**
         * Adds imgSubject to the today-row fields. The row_upcoming_quiz layout must contain every
         * id listed here, or binding throws.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.linearLeaderboardOrPlay)
            LinearLayout linearLeaderboardOrPlay;
            @BindView(R.id.txtLeaderBoardORPlay)
            TextView txtLeaderBoardORPlay;
            @BindView(R.id.imgSubject)
            ImageView imgSubject;
            @BindView(R.id.relativeBg)
            RelativeLayout relativeBg;
            @BindView(R.id.txtSubjectName)
            TextView txtSubjectName;
            @BindView(R.id.txt_total_duration)
            TextView txt_total_duration;
            @BindView(R.id.txtTotalQuestion)
            TextView txtTotalQuestion;
            @BindView(R.id.txtDate)
            TextView txtDate;
            @BindView(R.id.txtQuizTitle)
            TextView txtQuizTitle;
            @BindView(R.id.txt_start_time)
            TextView txt_start_time;
            @BindView(R.id.txt_end_time)
            TextView txt_end_time;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
