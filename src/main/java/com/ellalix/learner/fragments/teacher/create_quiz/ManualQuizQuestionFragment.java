/*
 * Lets a teacher pick questions for a quiz from the chapters chosen earlier, then submits the
 * quiz. When the device is online and a QuizSelectionModel is present, initView fetches the
 * chapters' MCQ questions. The response replaces list_question and installs a fresh
 * QuestionAdapter. Tapping a row flips that question's selected flag, adjusts counter and rebinds
 * the list, which also refreshes the total label. The generate button joins the selected question
 * ids and, if counter does not exceed the allowed question count, posts them along with the form
 * values held in quizSelectionModel.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.QuizQuestionModel;
import com.ellalix.learner.model.QuizSelectionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ManualQuizQuestionFragment extends BaseFragment {
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.rec_questions)
    RecyclerView rec_questions;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.btn_generate_quiz)
    Button btn_generate_quiz;
    private QuestionAdapter questionAdapter;
    /**
     * Holds the number of rows currently ticked. Row clicks raise and lower it, it is shown in
     * txt_total, and generateQuizClick compares it with the allowed question count.
     */
    int counter = 0;
    /**
     * Starts empty in initView so getItemCount and generateQuizClick work before or without a
     * fetch. A successful fetch replaces it with the server's list.
     */
    List<QuizQuestionModel> list_question;
    /**
     * Supplied only by the one-argument constructor. With the no-argument constructor it stays
     * null, and initView then skips the fetch.
     */
    QuizSelectionModel quizSelectionModel;


    public ManualQuizQuestionFragment() {

    }

    public ManualQuizQuestionFragment(QuizSelectionModel quizSelectionModel) {
        this.quizSelectionModel = quizSelectionModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_manualquiz, container, false);
        // Binding must come before initView, which uses rec_questions.
        ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    @Override
    public void initView() {
        list_question = new ArrayList<>();
        rec_questions.setLayoutManager(new LinearLayoutManager(frag_context));
        // When offline or without a model, no request is made: the list stays empty and no adapter
        // is set.
        if (Constants.isOnline(frag_context) && quizSelectionModel != null) {
            callGetQuestionsApi();
        }

    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }


    @OnClick(R.id.btn_generate_quiz)
    void generateQuizClick(){
        // Builds a comma-joined id list from the selected questions. For example, selected ids 12
        // and 15 give "12,15," and the trailing comma is cut below to leave "12,15".
        String str_ids="";
        for(int i=0;i<list_question.size();i++){
            if(list_question.get(i).isQuestionSelected()){
                 str_ids=str_ids+list_question.get(i).getMcqId()+",";
            }
        }
        if(str_ids.length()>0) {
            str_ids=str_ids.substring(0,str_ids.length()-1);
            // getTotalAskQuestion must be a numeric string, or parseLong throws. With a limit of
            // "10", a counter of 10 passes and a counter of 11 shows the toast and stops.
            if(counter> Long.parseLong(quizSelectionModel.getTotalAskQuestion())){
                showToast(1,getString(R.string.you_only_select)+" "+ quizSelectionModel.getTotalAskQuestion()+" "+getString(R.string.str_questions));
                return;
            }
            // When offline, the click does nothing and shows no message.
            if (Constants.isOnline(frag_context)) {
                callCreateQuizApi(str_ids);
            }
        }else {
            showToast(1, getString(R.string.select_questions));
        }
    }

    private void callGetQuestionsApi() {
        RequestParams params = new RequestParams();
        params.put("chapter_id", quizSelectionModel.getChapterIds());
        // The request passes the chapter ids string exactly as the model holds it. The response is
        // handled in the callback, which updates the views below.
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEACHER_CHAPTER_MCQ_QUE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(result, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        // The adapter reads the list_question field directly, so the field is
                        // reassigned before the new adapter is attached.
                        list_question = responseModel.getQuizQuestionList();
                        if (list_question.size() > 0) {
                            rec_questions.setVisibility(View.VISIBLE);
                            linNoData.setVisibility(View.GONE);
                            btn_generate_quiz.setVisibility(View.VISIBLE);
                            questionAdapter = new QuestionAdapter();
                            rec_questions.setAdapter(questionAdapter);

                        } else {
                            linNoData.setVisibility(View.VISIBLE);
                            btn_generate_quiz.setVisibility(View.GONE);
                            rec_questions.setVisibility(View.GONE);
                        }
                    } else {
                        btn_generate_quiz.setVisibility(View.GONE);
                        showToast(1, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    linNoData.setVisibility(View.VISIBLE);
                    btn_generate_quiz.setVisibility(View.GONE);
                    rec_questions.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Posts the quiz with every form value from quizSelectionModel plus the comma-joined question
     * ids in str_id, using the parameter names the server endpoint reads.
     */
    void callCreateQuizApi(String str_id){
        RequestParams params = new RequestParams();
        params.put("board_id", quizSelectionModel.getBoardId());
        params.put("std_id", quizSelectionModel.getStandardId());
        params.put("dev_id", quizSelectionModel.getDivisionId());
        params.put("subject_id", quizSelectionModel.getSubjectId());
        params.put("chapter_id", quizSelectionModel.getChapterIds());
        params.put("mcq_test_title", quizSelectionModel.getQuizTitle());
        params.put("mcq_test_detail", quizSelectionModel.getQuizDescription());
        params.put("test_questions", quizSelectionModel.getTotalAskQuestion());
        params.put("test_minute", quizSelectionModel.getQuizTotalTime());
        params.put("test_date", quizSelectionModel.getApiDate());
        params.put("test_end_date", quizSelectionModel.getApiEndDate());
        params.put("test_time", quizSelectionModel.getApiStartTime());
        params.put("test_end_time", quizSelectionModel.getApiEndTime());
        params.put("generate_type", quizSelectionModel.getQuizType());
        params.put("question_ids", str_id);
        params.put("is_nagative_mark", quizSelectionModel.getIs_nagative_mark());
        params.put("nagative_mark_value", quizSelectionModel.getNagative_mark_value());

        WebApiHelper.callPostApi(frag_context, Constants.TEACHER_CREATE_QUIZ_API, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(result, ResponseModel.class);
                    // On success, frag_context is cast to HomeActivity. If it is any other
                    // context, the resulting ClassCastException is caught below and only printed.
                    if (responseModel.isStatus()) {

                        showToast(2, responseModel.getMessage());
                        ((HomeActivity)frag_context).clearAllForTeacher();

                    } else {
                        showToast(1, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A non-static inner class, so it reads and writes the fragment's list_question, counter and
     * txt_total directly.
     */
    class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QueHolder> {


        @Override
        public QuestionAdapter.QueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(frag_context).inflate(R.layout.select_quiz_question_item, parent, false);
            return new QuestionAdapter.QueHolder(view);
        }

        @Override
        public void onBindViewHolder(QuestionAdapter.QueHolder holder, int position) {
            QuizQuestionModel questionModel = list_question.get(position);
            // The row number is 1-based: position 0 shows "1".
            holder.txt_que_count.setText(String.valueOf(position + 1));
            // Html.fromHtml receives an ImageGetter, so <img> tags in the question and chapter
            // HTML are resolved through Constants.URLImageParser for that TextView.
            holder.txt_question.setText(Html.fromHtml(questionModel.getMcqQuestion(), new Constants.URLImageParser(holder.txt_question, frag_context), null));
            holder.txt_chapter_name.setText(Html.fromHtml(questionModel.getChapterTitle(), new Constants.URLImageParser(holder.txt_chapter_name, frag_context), null));

            // A selected row gets the theme_alpha background and a visible marker. Otherwise the
            // background follows the saved theme_type, with "2" giving black and "1" giving
            // bc_all.
            if (questionModel.isQuestionSelected()) {
                holder.lin_main.setBackgroundColor(getResources().getColor(R.color.theme_alpha));
                holder.lin_select_view.setVisibility(View.VISIBLE);
            } else {
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    holder.lin_main.setBackgroundColor(getResources().getColor(R.color.black));
                } else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    holder.lin_main.setBackgroundColor(getResources().getColor(R.color.bc_all));
                }
                holder.lin_select_view.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and captures that row's model. The listener
            // flips the selection flag, moves counter by one without letting it go below zero,
            // then calls notifyDataSetChanged. That call rebinds every row and so also refreshes
            // the total label.
            holder.lin_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!questionModel.isQuestionSelected()) {
                        counter++;
                        questionModel.setQuestionSelected(true);
                    } else {
                        if (counter > 0)
                            counter--;
                        else
                            counter = 0;
                        questionModel.setQuestionSelected(false);
                    }
                    notifyDataSetChanged();
                }
            });
            // The total label is rewritten on each bind, which is how a toggle's
            // notifyDataSetChanged updates the visible count.
            txt_total.setText("" + counter);

        }

        @Override
        public int getItemCount() {
            // Reads the current field, so the count follows whichever list the last fetch
            // assigned.
            return list_question.size();
        }

        public class QueHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.lin_select_view)
            LinearLayout lin_select_view;
            @BindView(R.id.lin_main)
            LinearLayout lin_main;
            @BindView(R.id.txt_chapter_name)
            TextView txt_chapter_name;
            @BindView(R.id.txt_question)
            TextView txt_question;
            @BindView(R.id.txt_que_count)
            TextView txt_que_count;

            public QueHolder(View itemView) {
                super(itemView);
                // ButterKnife fills the annotated fields from the row view as soon as the holder
                // is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
