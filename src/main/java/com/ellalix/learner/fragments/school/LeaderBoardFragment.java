/*
 * Shows the ranking for one quiz. The constructor takes the quiz and a flag that chooses which of
 * its ids is sent. initView reads the stored user and posts the leaderboard request, or returns
 * early when no quiz was given. parseData takes the list from the reply and shows it through
 * WinnersAdapter, or shows the empty-state layout when the list has no entries. The first three
 * rows show medal images and later rows show a number; only the signed-in user's row gets the
 * highlight background and a real score, and other rows show a dash.
 */
package com.ellalix.learner.fragments.school;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.LeaderboardDataModel;
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.UserModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFragment extends BaseFragment {

    @BindView(R.id.rvWinner)
    RecyclerView rvWinner;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    /**
     * Filled from the reply in parseData. The adapter reads this field directly, so the list's
     * order gives the ranks.
     */
    List<LeaderboardDataModel> leaderboardList;
    /**
     * Parsed from the user_data JSON stored in preferences; its id is sent with the request.
     */
    UserModel userModel;
    QuizListDataModel quizModel;
    /**
     * When true, the request uses the quiz's school quiz id; otherwise it uses the quiz id.
     */
    boolean flag = false;

    public LeaderBoardFragment() {
        // Used by the framework when recreating the fragment; the quiz is not restored.
    }

    public LeaderBoardFragment(QuizListDataModel model, boolean flag) {
        quizModel = model;
        this.flag = flag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Starts empty so the list is not null before a reply arrives.
        leaderboardList = new ArrayList<>();
        rvWinner.setLayoutManager(new LinearLayoutManager(frag_context));
        userModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "user_data"), UserModel.class);
        // Recreated without the quiz; there is nothing to show.
        if (quizModel == null) {
            return;
        }
        // When offline, no request is sent and no message is shown.
        if (Constants.isOnline(frag_context)) {
            WebApiHelper api = new WebApiHelper(226, this, true);
            RequestParams parameter = new RequestParams();
            parameter.put("user_id", userModel.getUserId());
            if (flag)
                parameter.put("quiz_id", quizModel.getSchoolQuizId());
            else
                parameter.put("quiz_id", quizModel.getQuizId());
            // The access token stored in preferences is sent with the request.
            api.callPostApi(Constants.BASE_URL + Constants.GET_QUIZ_LEADERBOARD_API, parameter, SecurePreferences.getStringPreference(frag_context, "access_token"));
        }
    }

    /**
     * @Desc Enters Onclick Event For Back
     */
    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        // Pops the top entry from the parent fragment manager's back stack, returning to the
        // previous screen.
        getParentFragmentManager().popBackStack();
    }

    public void parseData(String jsonResponse) {
        ResponseModel model = new Gson().fromJson(jsonResponse, ResponseModel.class);
        if (model.isStatus()) {
            leaderboardList = model.getLeaderboardDataList();
            // An empty list shows the no-data layout and hides the list.
            if (leaderboardList.size() > 0) {
                lin_nodata.setVisibility(View.GONE);
                rvWinner.setVisibility(View.VISIBLE);
                // A new adapter is set for each successful reply and binds rows from the list just
                // stored.
                rvWinner.setAdapter(new WinnersAdapter());
            } else {
                lin_nodata.setVisibility(View.VISIBLE);
                rvWinner.setVisibility(View.GONE);
            }
        } else {
            // An unauthorised error logs the user out; other errors show the server message.
            if (model.getError() == Constants.UNAUTHORISED) {
                logout();
            } else {
                showToast(1, model.getMessage());
            }
        }
    }

    class WinnersAdapter extends RecyclerView.Adapter<WinnersAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent, because RecyclerView attaches
            // them itself.
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_item_leaderboard, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

            LeaderboardDataModel model = leaderboardList.get(position);
            // Positions 0, 1 and 2 get the first, second and third rank images with the number
            // hidden. Every later position shows its number instead.
            if (position == 0) {
                // Every branch resets elevation and background because holders are reused. A row
                // that was highlighted for the current user would otherwise keep its gradient.
                holder.cardMain.setCardElevation(0);
                holder.lin_ranker.setBackground(null);
                holder.img_ranker.setVisibility(View.VISIBLE);
                holder.txt_normal_rank.setVisibility(View.GONE);
                holder.img_ranker.setImageResource(R.drawable.ic_first_rank);
                // A stored theme_type of 2 gives white name and rank text; any other value gives
                // black.
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.white));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.white));
                } else {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.black));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.black));
                }
            } else if (position == 1) {
                holder.cardMain.setCardElevation(0);
                holder.lin_ranker.setBackground(null);
                holder.img_ranker.setVisibility(View.VISIBLE);
                holder.txt_normal_rank.setVisibility(View.GONE);
                holder.img_ranker.setImageResource(R.drawable.ic_second_rank);
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.white));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.white));
                } else {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.black));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.black));
                }
            } else if (position == 2) {
                holder.cardMain.setCardElevation(0);
                holder.lin_ranker.setBackground(null);
                holder.img_ranker.setVisibility(View.VISIBLE);
                holder.txt_normal_rank.setVisibility(View.GONE);
                holder.img_ranker.setImageResource(R.drawable.ic_third_rank);
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.white));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.white));
                } else {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.black));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                holder.cardMain.setCardElevation(0);
                holder.lin_ranker.setBackground(null);
                holder.img_ranker.setVisibility(View.GONE);
                holder.txt_normal_rank.setVisibility(View.VISIBLE);
                // Ranks are one-based, so position 3 shows 4.
                holder.txt_normal_rank.setText("" + (position + 1));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.white));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.white));
                } else {
                    holder.txt_studentName.setTextColor(getResources().getColor(R.color.black));
                    holder.txt_normal_rank.setTextColor(getResources().getColor(R.color.black));
                }
            }

            // The row whose user id equals the stored user_id, parsed as a long, gets the gradient
            // and white name and score text. These override the theme colours set above.
            if (model.getUserId() == Long.parseLong(SecurePreferences.getStringPreference(frag_context, "user_id"))) {
                holder.lin_ranker.setBackground(getResources().getDrawable(R.drawable.gradient_left_to_right));
                holder.txt_studentName.setTextColor(getResources().getColor(R.color.white));
                holder.txt_score.setTextColor(getResources().getColor(R.color.white));
            } else {
                // Other rows get back the layout's own score colour, saved in the holder, so a
                // reused holder does not keep white text.
                holder.txt_score.setTextColor(holder.scoreColors);
            }

            // Only the current user's row shows the score string followed by its right-answer
            // count; every other row shows a dash.
            if (model.getUserId() == Long.parseLong(SecurePreferences.getStringPreference(frag_context, "user_id")))
                holder.txt_score.setText(getString(R.string.score) + " " + model.getRightMcq());
            else
                holder.txt_score.setText("-");

            holder.txt_studentName.setText(model.getUserName());

            // The photo URL is IMAGE_URL2 followed by the user's profile value. The app icon shows
            // while the image loads, and the photo is cropped to a circle.
            Glide.with(getActivity()).load(Constants.IMAGE_URL2 + model.getUserProfile())
                    .placeholder(R.drawable.app_icon)
                    .circleCrop().into(holder.student_photo);

        }

        @Override
        public int getItemCount() {
            // The row count follows the list stored in parseData.
            return leaderboardList.size();
        }

        /**
         * Holds one row's views, bound by id, plus the score text's starting colours.
         */
        class ItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_ranker)
            ImageView img_ranker;
            @BindView(R.id.student_photo)
            CircleImageView student_photo;
            @BindView(R.id.txt_normal_rank)
            TextView txt_normal_rank;
            @BindView(R.id.txt_studentName)
            TextView txt_studentName;
            @BindView(R.id.txt_score)
            TextView txt_score;
            @BindView(R.id.lin_ranker)
            LinearLayout lin_ranker;
            @BindView(R.id.cardMain)
            CardView cardMain;

            /**
             * Captured once from the layout before any row is coloured, so it holds the original
             * score colour.
             */
            ColorStateList scoreColors;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                // Binding must come before reading txt_score's colours.
                ButterKnife.bind(this, itemView);
                scoreColors = txt_score.getTextColors();
            }
        }
    }

}
