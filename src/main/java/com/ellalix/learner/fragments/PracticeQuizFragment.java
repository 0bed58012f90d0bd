/*
 * Shows a subject's practice-quiz screen: a gradient header with the subject's name and logo, a
 * list of the user's past attempts, and a button that starts a new quiz. onCreateView picks the
 * subject and calls initView, which styles the header and, when online, asks the server for the
 * user's scores. Each score reply replaces scoreList, and the inner Adapter reads that shared list
 * to draw one row per attempt. Tapping a row opens that attempt's detail screen, the take button
 * fetches the subject's quizzes and opens the quiz screen, and setModel swaps the subject and
 * reloads everything.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.fragments.teacher.NewViewQuizDataFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.ScoreModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PracticeQuizFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Adapter adapter;

    @BindView(R.id.txt_subject_name)
    TextView txt_subject_name;

    @BindView(R.id.txt_sub)
    TextView txt_sub;

    @BindView(R.id.txt_quiz_hist)
    TextView txt_quiz_hist;

    @BindView(R.id.linNoData)
    LinearLayout linNoData;

    @BindView(R.id.layout_img_sub)
    LinearLayout layout_img_sub;

    @BindView(R.id.img_sub_icon)
    ImageView img_sub_icon;

    private List<GeneralModel> quizList = new ArrayList<>();
    private List<ScoreModel> scoreList = new ArrayList<>();
    /**
     * When true, onCreateView takes the first entry of list_subject as the current subject;
     * setQuizModel and setModel clear it so that a subject chosen elsewhere is kept.
     */
    boolean is_first = false;
    List<SubjectModel> list_subject;
    /**
     * Current subject, whose id is sent with both requests; when is_first is false it has to be
     * set through setQuizModel before onCreateView runs.
     */
    SubjectModel model;

    /**
     * Used when the system recreates the fragment; list_subject then stays null, and onCreateView
     * returns the bare layout.
     */
    public PracticeQuizFragment() {
    }

    public PracticeQuizFragment(List<SubjectModel> list_subject, boolean is_first) {
        this.list_subject = list_subject;
        this.is_first = is_first;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_practice_quiz, container, false);
        ButterKnife.bind(this, view);

        // Recreated without the subjects; there is nothing to show.
        if (list_subject == null) {
            return view;
        }
        if (is_first) {
            model = list_subject.get(0);
        }

        ((HomeActivity) getActivity()).showBottomAd(model.isAnypurchase());
        initView();
        return view;
    }

    @Override
    public void initView() {
        txt_subject_name.setText(model.getSubjectName());
        txt_sub.setText(model.getSubjectName());

        // Both colour strings go through Color.parseColor, which throws IllegalArgumentException
        // for a value it cannot read, so each must be in a form such as #RRGGBB.
        int[] colors = {Color.parseColor(model.getColor_one()), Color.parseColor(model.getColor_two())};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);


        layout_img_sub.setBackground(gd);
        // Prefixing an empty string turns a null logo into the text null rather than a null model;
        // the app icon is the placeholder.
        Glide.with(frag_context).load("" + model.getSubjectLogo())
                .placeholder(R.drawable.app_icon).into(img_sub_icon);

        // The attempts header stays hidden until a reply with at least one score arrives.
        txt_quiz_hist.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // When offline, no request is sent, and the list, header and no-data view keep their
        // layout defaults.
        if (Constants.isOnline(frag_context)) {
            getUserQuizScoreApi();
        }
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.lin_filter)
    void onFilterClick() {
        PracticeBottomFragment bottomSheetFragment = new PracticeBottomFragment(list_subject);
        bottomSheetFragment.show(getParentFragmentManager(), "TOAST");

    }

    @OnClick(R.id.btn_take_score)
    public void onTake() {
        if (Constants.isOnline(frag_context)) {
            getSubjectQuizApi();
        }
    }

    /**
     * Posts the current subject id and the stored user id to the score endpoint and rebuilds the
     * attempts list from the reply. Any exception while parsing or drawing, including one from a
     * null score list, is caught and only printed, so the screen keeps its previous state.
     */
    public void getUserQuizScoreApi() {
        RequestParams params = new RequestParams();
        params.put("subject_id", model.getSubjectId());
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));

        WebApiHelper.callPostApi(frag_context, Constants.GET_USER_QUIZ_SCORE_NEW_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {

                try {
                    ResponseModel responseModel = new Gson().fromJson(response,
                            ResponseModel.class);

                    if (responseModel.isStatus()) {
                        scoreList = responseModel.getScoreList();

                        // Example: three scores create a new Adapter over them, show the header as
                        // the attempts label followed by ( 3 ), and hide the no-data view. Zero
                        // scores hide both the list and the header and show the no-data view
                        // instead.
                        if (scoreList.size() > 0) {
                            // A fresh adapter is set for each reply because the adapter reads the
                            // scoreList field that was just replaced.
                            adapter = new Adapter();
                            recyclerView.setAdapter(adapter);
                            txt_quiz_hist.setVisibility(View.VISIBLE);
                            txt_quiz_hist.setText(getResources().getString(R.string.attempts) + " ( " + scoreList.size() + " )");
                            recyclerView.setVisibility(View.VISIBLE);
                            linNoData.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            txt_quiz_hist.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An unauthorised error ends the session; any other failure shows the
                        // server's message.
                        if (responseModel.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else
                            showToast(1, responseModel.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Asks the server for the current subject's quizzes with the same two parameters. A non-empty
     * list opens SubjectQuizFragment with that list and the subject, an empty one only shows a
     * no-quiz toast, and errors are handled as in the score request.
     */
    public void getSubjectQuizApi() {
        RequestParams params = new RequestParams();
        params.put("subject_id", model.getSubjectId());
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));

        WebApiHelper.callPostApi(frag_context, Constants.GET_SUBJECT_QUIZ_NEW_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {

                try {
                    ResponseModel responseModel = new Gson().fromJson(response,
                            ResponseModel.class);

                    if (responseModel.isStatus()) {
                        quizList = responseModel.getSubjectQuizList();

                        if (quizList.size() != 0) {
                            loadFragmentFull(new SubjectQuizFragment(quizList, model), "SubjectQuizFragment");
                        } else {
                            showToast(2, getString(R.string.no_quiz));
                        }

                    } else {
                        if (responseModel.getError() == Constants.UNAUTHORISED) {
                            logout();
                        } else
                            showToast(1, responseModel.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * Stores the subject without touching any views, for use before the view exists; onCreateView
     * then calls initView with it.
     */
    public void setQuizModel(SubjectModel model) {
        is_first = false;
        this.model = model;
    }

    /**
     * Swaps the subject on a screen that is already showing and reruns initView, which restyles
     * the header and fetches the scores again; the views must already be bound.
     */
    public void setModel(SubjectModel model) {
        is_first = false;
        this.model = model;
        initView();
    }

    /**
     * Draws one row for each entry of the enclosing fragment's scoreList, reading the field when
     * counting and binding, so replacing the list needs a new adapter or the rows go stale.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_score_quiz,
                    parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final ScoreModel scoreModel = scoreList.get(position);
            // The title is the 1-based attempt number, so the first score shows 1.
            holder.txt_title.setText(String.valueOf(position + 1));
            holder.txt_date.setText(getDate(scoreModel.getCreatedDate()));
            holder.txt_total.setText("" + scoreModel.getTotalMcq());
            holder.txt_right.setText("" + scoreModel.getRightMcq());
            holder.txt_wrong.setText("" + scoreModel.getWrongMcq());
            holder.txt_skip.setText("" + scoreModel.getSkipMcq());

            // The listener reads the title text at click time, so the detail screen receives the
            // same attempt number the row shows, along with that score's id.
            holder.layout_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFragmentFull(new NewViewQuizDataFragment(holder.txt_title.getText().toString(),
                            scoreModel.getScoreId()), "NewViewQuizDataFragment");
                }
            });

        }

        @Override
        public int getItemCount() {
            return scoreList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_title)
            TextView txt_title;

            @BindView(R.id.txt_date)
            TextView txt_date;

            @BindView(R.id.layout_row)
            LinearLayout layout_row;

            @BindView(R.id.txt_total)
            TextView txt_total;

            @BindView(R.id.txt_right)
            TextView txt_right;

            @BindView(R.id.txt_wrong)
            TextView txt_wrong;

            @BindView(R.id.txt_skip)
            TextView txt_skip;


            public MyViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Converts a server timestamp in yyyy-MM-dd HH:mm:ss form to the day, the short month name and
     * the four-digit year in the device's default locale. A null or unparseable input throws
     * inside the try and yields an empty string.
     */
    private String getDate(String strDate) {
        String outDate = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(strDate);

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy");
            outDate = sdf1.format(date);
        } catch (Exception e) {
            // unparseable dates are shown as an empty string
        }

        return outDate;
    }
}
