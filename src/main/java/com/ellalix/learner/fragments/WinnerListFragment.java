/*
 * Loads and shows competition winners in one of two modes, chosen by the constructor. initView
 * sets the heading and sends one request: the quiz request carries the competition id, and the
 * monthly request sends only the user id. parseData fills the title and description from the
 * monthly reply. parseQuizData builds a ranked list through WinnersAdapter, which reads the shared
 * winnerList.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CompetitionModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.WinnerUser;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Winners of the previous monthly competition (no-arg, code 211: the competition's title and
 * HTML description) or of a weekly quiz competition (true + id, code 220: a ranked list).
 */
public class WinnerListFragment extends BaseFragment {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_description)
    TextView txt_description;
    @BindView(R.id.rvWinner)
    RecyclerView rvWinner;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * False for the no-arg constructor, which selects the monthly mode.
     */
    boolean is_quiz;
    long quizCompetitionId;
    /**
     * Starts empty, so the adapter reports zero rows until a quiz reply replaces the list.
     */
    List<WinnerUser> winnerList = new ArrayList<>();

    public WinnerListFragment() {
    }

    public WinnerListFragment(boolean is_quiz, long quizCompetitionId) {
        this.is_quiz = is_quiz;
        this.quizCompetitionId = quizCompetitionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_winner_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        // The heading is set from a string resource for the mode; in monthly mode parseData later
        // overwrites it with the competition's own title.
        txt_title.setText(Html.fromHtml(getString(is_quiz ? R.string.previous_week_winners : R.string.previous_month_winners)));
        rvWinner.setLayoutManager(new LinearLayoutManager(frag_context));

        // Offline, no request is sent and the screen keeps only the heading.
        if (Constants.isOnline(frag_context)) {
            RequestParams params = new RequestParams();
            params.put("user_id", SecurePreferences.getStringPreference(frag_context, "user_id"));
            if (is_quiz) {
                params.put("quiz_competition_id", quizCompetitionId);
                new WebApiHelper(220, this, true).callPostApi(Constants.BASE_URL + Constants.GET_QUIZ_COMPETITION_WINNER_API, params, SecurePreferences.getStringPreference(frag_context, "access_token"));
            } else {
                new WebApiHelper(211, this, true).callPostApi(Constants.BASE_URL + Constants.GET_COMPETITION_WINNERS_API, params, SecurePreferences.getStringPreference(frag_context, "access_token"));
            }
        }
    }

    /**
     * A non-null competition shows its title and HTML description and hides the no-data view; a
     * null competition shows the no-data view. UNAUTHORISED logs the user out, and other failures
     * show the server's message. flag is not used.
     */
    public void parseData(int flag, String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

        if (responseModel.isStatus()) {
            CompetitionModel winners = responseModel.getCompetition_winners();
            if (winners != null) {
                txt_title.setText(winners.getCompTitle());
                txt_description.setText(Html.fromHtml(winners.getCompDescription()));
                txt_description.setVisibility(View.VISIBLE);
                lin_nodata.setVisibility(View.GONE);
            } else {
                lin_nodata.setVisibility(View.VISIBLE);
            }
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    /**
     * A non-empty list replaces winnerList and gets a new adapter; a null or empty list hides the
     * list and shows the no-data view. Error handling is the same as in parseData, and flag is not
     * used.
     */
    public void parseQuizData(int flag, String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

        if (responseModel.isStatus()) {
            if (responseModel.getQuizcompetitionWinners() != null && responseModel.getQuizcompetitionWinners().size() > 0) {
                winnerList = responseModel.getQuizcompetitionWinners();
                rvWinner.setAdapter(new WinnersAdapter());
                rvWinner.setVisibility(View.VISIBLE);
                lin_nodata.setVisibility(View.GONE);
            } else {
                rvWinner.setVisibility(View.GONE);
                lin_nodata.setVisibility(View.VISIBLE);
            }
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, responseModel.getMessage());
        }
    }

    /**
     * Rows of row_item_leaderboard: medals for the first three ranks, numbers after that.
     */
    class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.ItemHolder> {

        /**
         * Medal icons for positions 0, 1 and 2, in rank order.
         */
        final int[] medals = {R.drawable.ic_first_rank, R.drawable.ic_second_rank, R.drawable.ic_third_rank};

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(frag_context).inflate(R.layout.row_item_leaderboard, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            WinnerUser winner = winnerList.get(position);
            // Positions below three get a medal image and all others a number. For example,
            // position 0 shows the first medal and position 3 shows "4".
            if (position < medals.length) {
                holder.img_ranker.setVisibility(View.VISIBLE);
                holder.txt_normal_rank.setVisibility(View.GONE);
                holder.img_ranker.setImageResource(medals[position]);
            } else {
                holder.img_ranker.setVisibility(View.GONE);
                holder.txt_normal_rank.setVisibility(View.VISIBLE);
                // Ranks are 1-based positions in the list as the server returned it.
                holder.txt_normal_rank.setText("" + (position + 1));
            }
            holder.txt_studentName.setText(winner.getUserName());
            // The score shown is the winner's right-MCQ count after the localized label.
            holder.txt_score.setText(getString(R.string.score) + " " + winner.getRightMcq());
            // The profile path is joined to IMAGE_URL2. The app icon shows while the image loads,
            // and the photo is cropped to a circle.
            Glide.with(frag_context).load(Constants.IMAGE_URL2 + winner.getUserProfile())
                    .placeholder(R.drawable.app_icon)
                    .circleCrop().into(holder.student_photo);
        }

        @Override
        public int getItemCount() {
            // Row count follows winnerList, which the adapter reads directly rather than copying.
            return winnerList.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            ImageView img_ranker, student_photo;
            TextView txt_normal_rank, txt_studentName, txt_score;

            ItemHolder(@NonNull View itemView) {
                super(itemView);
                img_ranker = itemView.findViewById(R.id.img_ranker);
                student_photo = itemView.findViewById(R.id.student_photo);
                txt_normal_rank = itemView.findViewById(R.id.txt_normal_rank);
                txt_studentName = itemView.findViewById(R.id.txt_studentName);
                txt_score = itemView.findViewById(R.id.txt_score);
            }
        }
    }
}
