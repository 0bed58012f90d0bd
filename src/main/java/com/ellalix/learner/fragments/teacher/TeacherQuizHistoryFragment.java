/*
 * Shows the teacher's quizzes, fetched from the server, in a searchable list where each row can
 * open a leaderboard, a printable paper or a self-play run of the quiz. initView builds empty
 * lists and the adapter, hooks up the search box and requests the quiz list when online. The
 * response callback fills two shared lists: filterList as the full set and historyList as what the
 * adapter displays. Typing refilters historyList from filterList. Row buttons send POST requests
 * keyed by quiz id and, on a successful status, push a full-screen fragment with the returned
 * paper URL or question list.
 */
package com.ellalix.learner.fragments.teacher;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.QuizQuestionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class TeacherQuizHistoryFragment extends BaseFragment {
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;

    /**
     * Replaced after the quiz list loads; the search watcher calls filter on whichever instance
     * this field holds at that moment.
     */
    HistoryAdapter historyAdapter;
    /**
     * Rows currently shown. The adapter reads this field on every bind and count, so reassigning
     * it in the response callback takes effect without passing the list in.
     */
    List<QuizListDataModel> historyList;
    /**
     * Stays empty until the quiz list loads, so searching before then shows no rows.
     */
    List<QuizListDataModel> filterList;
    /**
     * Holds the last question list fetched for self-play, which is handed straight to
     * TeacherQuizFragment.
     */
    List<QuizQuestionModel> questionList;

    /**
     * Binding must happen before initView, because initView uses the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_histrory, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The lists and adapter are created before the watcher and the request so that any callback
     * finds them non-null. When offline, no request is made and the list stays empty with the
     * layout's default visibility.
     */
    @Override
    public void initView() {
        historyList = new ArrayList<>();
        filterList = new ArrayList<>();
        questionList = new ArrayList<>();
        rvHistory.setLayoutManager(new LinearLayoutManager(frag_context));
        historyAdapter = new HistoryAdapter();
        rvHistory.setAdapter(historyAdapter);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Refilters on every keystroke; appending "" turns the CharSequence into a String.
                historyAdapter.filter(text + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (Constants.isOnline(frag_context)) {
            callGetQuizHistoryDataApi();
        }
    }

    @OnClick(R.id.img_close)
    void clearSearchClick() {
        // The guard skips work when the box is already empty. Setting "" fires onTextChanged,
        // which restores the full list through filter.
        if (!edtSearch.getText().toString().isEmpty()) {
            edtSearch.setText("");
            Constants.hideKeyboard(frag_context);
        }
    }

    /**
     * Pops the top entry from the parent fragment manager, returning to the previous screen.
     */
    @Override
    @OnClick(R.id.linearBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_quiz_history, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final QuizListDataModel quizModel = historyList.get(position);
            // Colours cycle by position: with a five-colour array, row 7 takes index 7 % 5 = 2.
            holder.card_main.setCardBackgroundColor(Constants.getSoftColors2[position % Constants.getSoftColors2.length]);
            String title = quizModel.getQuizTitle();
            // A null or empty title leaves the initial badge blank, since charAt(0) on an empty
            // string would throw.
            holder.txt_first_char.setText(title != null && !title.isEmpty() ? title.charAt(0) + "" : "");
            holder.txt_quiz_title.setText(quizModel.getQuizTitle());
            // The quiz detail is parsed as HTML so its markup is rendered rather than shown as
            // text.
            holder.txt_quiz_description.setText(Html.fromHtml(quizModel.getQuizDetail()));
            holder.txt_std_name.setText(quizModel.getStdName());
            holder.txtDivisionName.setText(quizModel.getDevName());
            holder.txt_subject_name.setText(quizModel.getSubjectName());
            holder.txt_total_participant.setText(quizModel.getTotalParticipate() + "");
            holder.txt_total_question.setText(quizModel.getTestTotalMcq() + "");
            holder.txt_quiz_code.setText(quizModel.getTestJoinCode());
            holder.txt_date.setText(Constants.dateTimeFormate(quizModel.getCreatedDate()));

            // Listeners are set again on each bind so a recycled holder acts on the quiz now in
            // its row. quizModel is final so the anonymous listeners can capture it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadFragmentFull(new LeaderBoardSchoolFragment(quizModel), "LeaderBoardFragment");
                }
            });

            holder.txtPrintPaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both row buttons check connectivity first; an offline tap does nothing.
                    if (Constants.isOnline(frag_context)) {
                        callGetPaperLinkApi(quizModel.getQuizId());
                    }
                }
            });

            holder.txtPlayBySelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Constants.isOnline(frag_context)) {
                        callGetQuizQuestionApi(quizModel.getQuizId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return historyList.size();
        }

        // filterList keeps every loaded quiz; historyList holds the rows matching the query
        void filter(String qry) {
            // The query and the fields are lowercased and trimmed, so " Math " matches the title
            // "Maths Quiz". A match on either the title or the join code keeps the row, null
            // fields never match, and kept rows stay in their filterList order.
            qry = qry.toLowerCase().trim();

            historyList.clear();
            // An empty or blank query restores every loaded quiz.
            if (qry.isEmpty()) {
                historyList.addAll(filterList);
            } else {
                for (QuizListDataModel model : filterList) {
                    if ((model.getQuizTitle() != null && model.getQuizTitle().toLowerCase().trim().contains(qry)) ||
                            ((model.getTestJoinCode() != null && model.getTestJoinCode().toLowerCase().trim().contains(qry)))) {
                        historyList.add(model);
                    }
                }
            }
            // A full refresh is used because any number of rows may change at once.
            notifyDataSetChanged();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txt_first_char)
            TextView txt_first_char;
            @BindView(R.id.txt_quiz_title)
            TextView txt_quiz_title;
            @BindView(R.id.txt_quiz_description)
            TextView txt_quiz_description;
            @BindView(R.id.txt_date)
            TextView txt_date;
            @BindView(R.id.card_main)
            CardView card_main;
            @BindView(R.id.txt_std_name)
            TextView txt_std_name;
            @BindView(R.id.txtDivisionName)
            TextView txtDivisionName;
            @BindView(R.id.txt_subject_name)
            TextView txt_subject_name;
            @BindView(R.id.txt_total_question)
            TextView txt_total_question;
            @BindView(R.id.txt_total_participant)
            TextView txt_total_participant;
            @BindView(R.id.txt_quiz_code)
            TextView txt_quiz_code;
            @BindView(R.id.txtPrintPaper)
            TextView txtPrintPaper;
            @BindView(R.id.txtPlayBySelf)
            TextView txtPlayBySelf;

            public ItemHolder(View itemView) {
                super(itemView);
                // Binds the annotated fields to this row's views through the matching binding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    void callGetQuizHistoryDataApi() {
        WebApiHelper.callGetApi(frag_context, Constants.GET_TEACHER_QUIZ_API, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                    // A false status leaves the lists and visibility as they were.
                    if (responseModel.isStatus()) {
                        // The response list becomes the displayed list directly. If it is null,
                        // size() throws and the catch below shows the empty state.
                        historyList = responseModel.getQuizList();
                        if (historyList.size() > 0) {
                            // filterList is appended to rather than replaced, and it keeps the
                            // full set that later searches copy from.
                            filterList.addAll(historyList);
                            // A fresh adapter is set so the RecyclerView redraws against the new
                            // historyList.
                            historyAdapter = new HistoryAdapter();
                            rvHistory.setVisibility(View.VISIBLE);
                            linNoData.setVisibility(View.GONE);
                            rvHistory.setAdapter(historyAdapter);
                        } else {
                            rvHistory.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any parse or view error, the list is reset to empty and the no-data panel
                    // is shown.
                    historyList = new ArrayList<>();
                    rvHistory.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Requests a printable paper for one quiz and opens the returned URL in a WebViewFragment. A
     * false status is ignored and a parse failure is only logged, so the user sees nothing in
     * either case.
     */
    void callGetPaperLinkApi(long quizId) {
        RequestParams params = new RequestParams();
        params.put("quiz_id", quizId);
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEACHER_QUIZ_PAPER_PRINT_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        loadFragmentFull(new WebViewFragment(responseModel.getPaperUrl()), "WebViewFragment");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the questions of one quiz, keeps them in questionList and starts TeacherQuizFragment
     * with them. As with the paper request, a failure shows nothing.
     */
    void callGetQuizQuestionApi(long quizId) {
        RequestParams params = new RequestParams();
        params.put("quiz_id", quizId);
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEACHER_QUIZ_QUESTIONS_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    ResponseModel responseModel = gson.fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        questionList = responseModel.getQuestionList();
                        loadFragmentFull(new TeacherQuizFragment(questionList), "TeacherQuizFragment");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
