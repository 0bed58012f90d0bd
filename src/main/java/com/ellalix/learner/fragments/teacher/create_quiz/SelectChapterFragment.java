/*
 * Lets a teacher tick one or more chapters of the subject held in a QuizSelectionModel, then
 * either creates a random quiz on the server or moves on to picking questions by hand. initView
 * requests the chapter list for the subject, and the response fills list_chapter and an inner
 * ChapterAdapter whose taps flip each ChapterModel's is_select flag. onNextClick reads those
 * flags, stores the selected ids comma-joined in the model, and branches on the model's quiz type.
 * The same QuizSelectionModel object is handed to the next fragment, so values set here carry
 * forward.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.QuizSelectionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class SelectChapterFragment extends BaseFragment {

    /**
     * Bound by SelectChapterFragment_ViewBinding and null until ButterKnife.bind runs in
     * onCreateView.
     */
    @BindView(R.id.rec_chapters)
    RecyclerView rec_chapters;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    /**
     * Carries the teacher's earlier choices (board, standard, subject, dates, quiz type) and is
     * null when the no-argument constructor was used.
     */
    QuizSelectionModel quizSelectionModel;
    /**
     * Filled only by a successful chapter-list response and null until then, which onNextClick
     * checks.
     */
    List<ChapterModel> list_chapter;
    ChapterAdapter chapterAdapter;
    /**
     * Comma-joined ids of the selected chapters, rebuilt from scratch on every Next tap.
     */
    String chapters_ids = "";

    public SelectChapterFragment(QuizSelectionModel quizSelectionModel) {
        this.quizSelectionModel = quizSelectionModel;
    }

    /**
     * Leaves quizSelectionModel null, which initView checks before sending any request.
     */
    public SelectChapterFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_select_chapter, container, false);
        // Binding must come before initView, because initView and the response callbacks use the
        // bound views.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void initView() {
        // The layout manager is set even when no data will load, so the RecyclerView can still lay
        // out empty.
        rec_chapters.setLayoutManager(new LinearLayoutManager(frag_context));
        // Recreated without the selection; there is nothing to show.
        if (quizSelectionModel == null) {
            return;
        }
        // When offline nothing is requested, so list_chapter stays null and Next does nothing.
        if (Constants.isOnline(frag_context)) {
            callGetChapterListApi();
        }
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // Guards against taps that come before the list arrives or when the list is empty.
        if (list_chapter != null && list_chapter.size() > 0) {
            chapters_ids = "";
            // Example: chapters with ids 3, 7 and 9, where 3 and 9 are ticked, build "3,9,", and
            // the trim below turns this into "3,9".
            for (int i = 0; i < list_chapter.size(); i++) {
                if (list_chapter.get(i).is_select) {
                    chapters_ids = chapters_ids + list_chapter.get(i).getChapterId() + ",";
                }
            }
            // An empty string means no row was ticked, because each selected id adds at least a
            // comma.
            if (chapters_ids.isEmpty()) {
                showToast(2, getResources().getString(R.string.select_chapter));
            } else {
                // The string is known to be non-empty here, so length() - 1 is at least 0 and
                // substring only drops the trailing comma.
                quizSelectionModel.setChapterIds(chapters_ids.substring(0, chapters_ids.length() - 1));
                // The quiz type is compared case-insensitively, and any value other than "Random"
                // leads to manual question selection.
                if (quizSelectionModel.getQuizType().equalsIgnoreCase("Random")) {
                    // A random quiz is created straight from this screen, with no further step.
                    if (Constants.isOnline(frag_context)) {
                        callCreateQuizApi();
                    }
                } else {
                    loadFragmentFull(new ManualQuizQuestionFragment(quizSelectionModel), "ManualQuizQuestionFragment");
                }
            }
        }
    }

    /**
     * Posts subject_id to the teacher chapter endpoint, and the callback chooses between showing
     * the list, the empty state or an error toast.
     */
    private void callGetChapterListApi() {
        RequestParams params = new RequestParams();
        params.put("subject_id", quizSelectionModel.getSubjectId());
        WebApiHelper.callPostApi(frag_context, Constants.GET_TEACHER_CHAPTER_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    // A parse failure ends in the catch block, which only prints the stack trace
                    // and leaves the screen as it was.
                    ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                    if (model.isStatus()) {
                        list_chapter = model.getChapterlist();
                        // An empty list shows linNoData and hides Next, so there is nothing to tap
                        // when there is nothing to pick.
                        if (list_chapter.size() > 0) {
                            rec_chapters.setVisibility(View.VISIBLE);
                            linNoData.setVisibility(View.GONE);
                            btn_next.setVisibility(View.VISIBLE);
                            // The adapter reads list_chapter directly, so it and onNextClick share
                            // the same ChapterModel objects and their is_select flags.
                            chapterAdapter = new ChapterAdapter();
                            rec_chapters.setAdapter(chapterAdapter);
                        } else {
                            rec_chapters.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                            btn_next.setVisibility(View.GONE);
                        }
                    } else {
                        // On a failed status only Next is hidden and the server message shown,
                        // while the list and the no-data panel keep their earlier visibility.
                        btn_next.setVisibility(View.GONE);
                        showToast(2, model.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Left empty; back navigation on this screen goes through onBackClick on img_back.
     */
    @Override
    public void onBack() {

    }

    /**
     * Renders list_chapter and flips each item's is_select on tap; onNextClick reads those flags
     * later.
     */
    public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {

        @Override
        public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(frag_context).inflate(R.layout.row_chapter, parent, false);
            return new ChapterHolder(v);
        }

        @Override
        public void onBindViewHolder(ChapterHolder holder, int position) {
            ChapterModel chapterModel = list_chapter.get(position);
            // Titles are parsed as HTML, so markup in a chapter title shows as styled text.
            holder.txtChapterName.setText(Html.fromHtml(chapterModel.getChapterTitle()));
            if (chapterModel.is_select) {
                holder.img_check.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift
                // when it is toggled.
                holder.img_check.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on each bind so the tap acts on the ChapterModel now shown at
            // this position.
            holder.lin_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chapterModel.is_select) {
                        chapterModel.is_select = false;
                    } else {
                        chapterModel.is_select = true;
                    }
                    // Rebinding this one position redraws its check icon from the new flag.
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The adapter is only created after list_chapter has been set from a response.
            return list_chapter.size();
        }

        /**
         * Its fields are filled through ButterKnife.bind in the constructor, using the matching
         * ChapterHolder_ViewBinding.
         */
        public class ChapterHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtChapterName)
            TextView txtChapterName;
            @BindView(R.id.img_check)
            ImageView img_check;
            @BindView(R.id.lin_row)
            LinearLayout lin_row;

            public ChapterHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends every quiz setting plus the chosen chapter ids; question_ids goes as an empty string
     * because no questions are picked by hand on this path.
     */
    void callCreateQuizApi() {
        RequestParams params = new RequestParams();
        params.put("board_id", quizSelectionModel.getBoardId());
        params.put("std_id", quizSelectionModel.getStandardId());
        params.put("dev_id", quizSelectionModel.getDivisionId());
        params.put("subject_id", quizSelectionModel.getSubjectId());
        // Holds the comma-joined ids stored by onNextClick just before this call.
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
        params.put("question_ids", "");
        params.put("is_nagative_mark", quizSelectionModel.getIs_nagative_mark());
        params.put("nagative_mark_value", quizSelectionModel.getNagative_mark_value());
        WebApiHelper.callPostApi(frag_context, Constants.TEACHER_CREATE_QUIZ_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
                    if (model.isStatus()) {
                        // On success the message is shown and the host is cast to HomeActivity to
                        // call clearAllForTeacher, and a ClassCastException from another host
                        // would be caught and printed below.
                        showToast(2, model.getMessage());
                        ((HomeActivity) frag_context).clearAllForTeacher();
                    } else {
                        // A failure uses toast type 1, while success above uses type 2.
                        showToast(1, model.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
