/*
 * Shows a student's past quiz attempts fetched from the server, with a search box that filters
 * them by title or test detail. initView attaches an adapter over an empty list and a search
 * listener. When the device is online, it then posts the saved user id. On a successful response
 * the server's quiz list becomes historyList, and its entries are copied into filter_list. The
 * adapter always renders historyList, while filter rebuilds historyList from filter_list, so
 * filter_list must hold the full set before any search. Tapping a row opens that attempt's detail
 * screen, and the back row pops this fragment.
 */
package com.ellalix.learner.fragments.school;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.teacher.NewViewQuizDataFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.QuizListDataModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class StudentQuizHistoryFragment extends BaseFragment {

    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    HistoryAdapter historyAdapter;
    /**
     * historyList is what the adapter displays and filter rewrites; filter_list is the unfiltered
     * set that searches draw from.
     */
    List<QuizListDataModel> historyList, filter_list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_histrory, container, false);
        // Binding must come before initView, which uses rvHistory and edtSearch.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void initView() {
        historyList = new ArrayList<>();
        filter_list = new ArrayList<>();
        rvHistory.setLayoutManager(new LinearLayoutManager(frag_context));
        // An adapter over the empty list is attached at once, so the RecyclerView has one before
        // any data arrives.
        historyAdapter = new HistoryAdapter();
        rvHistory.setAdapter(historyAdapter);

        //Quiz History Search Logic...
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change; concatenating with the empty string turns
                // the CharSequence into a String.
                historyAdapter.filter("" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // When offline no request is made, so the list stays empty and both the list and the
        // no-data view keep their layout visibility.
        if (Constants.isOnline(frag_context)) {
            getQuizHistoryDataApi();
        }

    }

    @Override
    @OnClick(R.id.linearBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.img_close)
    void clearSearchClick() {
        // Acts only when text is present. Setting empty text fires onTextChanged, which refills
        // the list with every entry.
        if (!edtSearch.getText().toString().isEmpty()) {
            edtSearch.setText("");
            Constants.hideKeyboard(frag_context);
        }
    }

    void getQuizHistoryDataApi() {
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(frag_context, "user_id"));
        WebApiHelper.callPostApi(frag_context, Constants.GET_STUDENT_HISTORY_NEW_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        // The server's list replaces the empty one, and from here on the adapter
                        // and filter work on this same list object.
                        historyList = responseModel.getQuizList();
                        if (historyList.size() > 0) {

                            // The full set is copied aside because filter clears historyList; a
                            // search typed before this point finds nothing.
                            filter_list.addAll(historyList);
                            // The new adapter reads the same historyList field, so attaching it
                            // redraws every row.
                            historyAdapter = new HistoryAdapter();
                            rvHistory.setVisibility(View.VISIBLE);
                            linNoData.setVisibility(View.GONE);
                            rvHistory.setAdapter(historyAdapter);

                        } else {
                            // Reached only when the status is true and the list is empty; a false
                            // status leaves both views as they were.
                            rvHistory.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any parsing or view error is printed and dropped, leaving the screen in its
                    // previous state.
                    e.printStackTrace();
                }
            }
        });
    }

    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.row_history_student_new, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Reads historyList at bind time, so after a search only the matching entries are
            // shown.
            final QuizListDataModel historyModel = historyList.get(position);

            // Colours cycle by position; for example, with a four-colour array, row 5 gets index 5
            // % 4 = 1.
            holder.card_main.setCardBackgroundColor(Constants.getSoftColors2[position % Constants.getSoftColors2.length]);
            holder.txt_quiz_title.setText(historyModel.getQuizTitle());
            holder.txt_mark.setText("" + historyModel.getRightMcq());
            holder.txt_total_wrong.setText("" + historyModel.getWrongMcq());
            holder.txtAttemptDate.setText(Constants.getddmmyyyyDate(historyModel.getCreatedDate()));
            // The test time is split on the colon into minutes and seconds; for example, "12:30"
            // becomes "12", then the minute label, "30", then the second label.
            String[] time = historyModel.getTestTime().split(":");
            holder.txt_test_time.setText(time[0] + " " + getResources().getString(R.string.min) + " " +time[1]+" "+getResources().getString(R.string.sec));
            // A zero flag shows the skipped count; any other value shows the obtained mark. The
            // label is switched to match the number.
            if (historyModel.getIsNagativeMark() == 0) {
                holder.txtTotalSkipOrObtain.setText(getResources().getText(R.string.total_skip));
                holder.txt_total_skip_or_obtain.setText("" + historyModel.getSkipMcq());
            } else {
                holder.txtTotalSkipOrObtain.setText(getResources().getText(R.string.obtain_mark));
                holder.txt_total_skip_or_obtain.setText("" + historyModel.getObtainMark());
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen is keyed by the attempt's score id, with the title passed
                    // along for display.
                    loadFragmentFull(new NewViewQuizDataFragment(historyModel.getQuizTitle(), historyModel.getScoreId()), "NewViewQuizDataFragment");
                }
            });
        }

        @Override
        public int getItemCount() {
            return historyList.size();
        }

        //Search Object Code...
        void filter(String text) {
            // The search is case-insensitive and ignores surrounding spaces; for example, " Ma"
            // becomes "ma" and matches a title "Maths Quiz".
            String search = text.toLowerCase().trim().toString();
            // The displayed list is emptied first and then rebuilt only from filter_list.
            historyList.clear();
            if (search.isEmpty()) {
                // An empty search restores every entry in its original order.
                historyList.addAll(filter_list);
            } else {
                for (QuizListDataModel loopArticle : filter_list) {
                    // An entry matches on either its title or its test detail; a null field is
                    // skipped instead of matched.
                    if ((loopArticle.getQuizTitle() != null && loopArticle.getQuizTitle().toLowerCase().trim().contains(search)) ||
                            (loopArticle.getMcqTestDetail() != null && loopArticle.getMcqTestDetail().toLowerCase().trim().contains(search))) {
                        historyList.add(loopArticle);
                    }
                }
            }
            // The whole list is redrawn because any number of rows may have been added or removed.
            notifyDataSetChanged();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.card_main)
            CardView card_main;
            @BindView(R.id.txt_quiz_title)
            TextView txt_quiz_title;
            @BindView(R.id.txt_total_wrong)
            TextView txt_total_wrong;
            @BindView(R.id.txtAttemptDate)
            TextView txtAttemptDate;
            @BindView(R.id.txt_mark)
            TextView txt_mark;
            @BindView(R.id.txt_test_time)
            TextView txt_test_time;
            @BindView(R.id.txtTotalSkipOrObtain)
            TextView txtTotalSkipOrObtain;
            @BindView(R.id.txt_total_skip_or_obtain)
            TextView txt_total_skip_or_obtain;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);
                // Views are bound once per holder when it is created, so onBindViewHolder only
                // fills in content.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
