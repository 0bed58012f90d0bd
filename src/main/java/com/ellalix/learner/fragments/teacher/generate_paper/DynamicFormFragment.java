/*
 * Lets a teacher set, for each question type of the chosen subject and chapters, how many
 * questions to ask and the mark per question, then requests a generated paper. initView fetches
 * the types into list_types, which the RecyclerView adapter shows. Two TextWatchers update
 * list_types as the user types, keeping each row's total and the overall total in txt_total in
 * step. Pressing generate turns the filled rows into a section-sorted JSON array and posts it with
 * the settings from customModel; on success the returned paper URL opens in a web view fragment.
 * The adapter, the watchers and generation all index into list_types by row position.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.fragments.teacher.WebViewFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ContentDataModel;
import com.ellalix.learner.model.CustomModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicFormFragment extends BaseFragment {

    @BindView(R.id.rec_random_paper)
    RecyclerView rec_random_paper;
    @BindView(R.id.lin_header_view)
    LinearLayout lin_header_view;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;

    @BindView(R.id.txt_total)
    TextView txt_total;

    @BindView(R.id.btn_generate)
    Button btn_generate;

    /**
     * Created only after a fetch returns at least one type; null until then.
     */
    TypeAdapter typeAdapter;

    /**
     * Paper settings from the one-argument constructor; with the no-argument constructor it stays
     * null and no fetch or generation request is made.
     */
    CustomModel customModel;
    /**
     * Rows shown by the adapter. It is replaced wholesale by the server list, and user edits are
     * written into its elements.
     */
    List<ContentDataModel> list_types;

    public DynamicFormFragment() {

    }

    public DynamicFormFragment(CustomModel customModel) {
        this.customModel = customModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_dynamic_form, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // Starting with an empty list means code that reads it before the fetch completes sees
        // size 0 rather than null.
        list_types = new ArrayList<>();
        rec_random_paper.setLayoutManager(new LinearLayoutManager(frag_context));
        // Offline, or without settings, no request is made and the list stays empty.
        if (Constants.isOnline(frag_context) && customModel != null) {
            getSubjectQuestionsApi();
        }
    }

    @Override
    @OnClick(R.id.linearBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Posts the chosen chapter ids and subject id. The callback shows the list, header and
     * generate button when types come back, shows the no-data view when the list is empty, and
     * shows the server message when status is false. Parse or view errors are only printed.
     */
    void getSubjectQuestionsApi() {
        RequestParams params = new RequestParams();
        params.put("chapter_ids", customModel.getChapters_ids());
        params.put("subject_id", customModel.getSubjectId());
        WebApiHelper.callPostApi(frag_context, Constants.GET_SUBJECT_QUESTION_TYPE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        // Replaces the empty list from initView; the adapter created below reads
                        // this same field.
                        list_types = responseModel.getRandomQuestionTypeDataList();
                        if (list_types.size() > 0) {
                            rec_random_paper.setVisibility(View.VISIBLE);
                            lin_header_view.setVisibility(View.VISIBLE);
                            btn_generate.setVisibility(View.VISIBLE);
                            linNoData.setVisibility(View.GONE);
                            // The adapter keeps no list of its own and reads list_types directly,
                            // so a new one per response sees the new rows.
                            typeAdapter = new TypeAdapter();
                            rec_random_paper.setAdapter(typeAdapter);
                        } else {
                            rec_random_paper.setVisibility(View.GONE);
                            lin_header_view.setVisibility(View.GONE);
                            btn_generate.setVisibility(View.GONE);
                            linNoData.setVisibility(View.VISIBLE);
                        }
                    } else {

                        showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeHolder> {

        @Override
        public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder gets its own pair of watchers. onBindViewHolder repoints them to the
            // current row, so recycled views never need new listeners.
            View itemView = LayoutInflater.from(frag_context).inflate(R.layout.random_question_item, parent, false);
            return new TypeHolder(itemView, new MarkEditTextListener(), new AskEditTextListener());
        }

        @Override
        public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
            ContentDataModel contentDataModel = list_types.get(position);
            // A null or empty title is shown as a dash.
            if (contentDataModel.getQuestionTitle() != null && !contentDataModel.getQuestionTitle().isEmpty()) {
                holder.txt_que_title.setText(contentDataModel.getQuestionTitle());
            } else {
                holder.txt_que_title.setText("-");
            }
            // A short title wins when present. Otherwise known type codes, compared ignoring case,
            // map to string resources, and any other code has underscores turned into spaces, e.g.
            // 'FILL_BLANKS' with 5 questions shows 'FILL BLANKS ( 5 )'.
            if (contentDataModel.getTypeShortTitle() != null && !contentDataModel.getTypeShortTitle().isEmpty()) {
                holder.txtTotalQuestions.setText(contentDataModel.getTypeShortTitle() + " ( " + contentDataModel.getTotalQuestions() + " )");
            } else {
                if (contentDataModel.getQuestionType().equalsIgnoreCase("SQ")) {
                    holder.txtTotalQuestions.setText(getString(R.string.shortques) + " ( " + contentDataModel.getTotalQuestions() + " )");
                } else if (contentDataModel.getQuestionType().equalsIgnoreCase("LQ")) {
                    holder.txtTotalQuestions.setText(getString(R.string.longques) + " ( " + contentDataModel.getTotalQuestions() + " )");
                } else if (contentDataModel.getQuestionType().equalsIgnoreCase("GRM")) {
                    holder.txtTotalQuestions.setText(getString(R.string.grammar) + " ( " + contentDataModel.getTotalQuestions() + " )");
                } else if (contentDataModel.getQuestionType().equalsIgnoreCase("OT")) {
                    holder.txtTotalQuestions.setText(getString(R.string.others) + " ( " + contentDataModel.getTotalQuestions() + " )");
                } else {
                    holder.txtTotalQuestions.setText(contentDataModel.getQuestionType().replace("_", " ") + " ( " + contentDataModel.getTotalQuestions() + " )");
                }
            }
            // NONE, in any case, is shown as N/A; generatePaperJSON maps N/A back to NONE.
            if (contentDataModel.getSection().equalsIgnoreCase("NONE")) {
                holder.txt_section.setText("N/A");
            } else {
                holder.txt_section.setText(contentDataModel.getSection());
            }
            // Watchers are repointed before setText fires them. They act only while their field
            // has focus, so text set here is written back to the model only if that field is
            // focused.
            holder.askEditTextListener.updatePosition(position, holder);
            holder.edt_ask.setText(contentDataModel.getTotal_ask_question());
            holder.markEditTextListener.updatePosition(position, holder);
            holder.edt_mark.setText(contentDataModel.getMark());
            // The stored total is the text of a float, e.g. 2.5 marks times 4 asked is stored and
            // shown as '10.0'.
            holder.txt_total_mark.setText("" + contentDataModel.getTotalmarkCount());
        }

        @Override
        public int getItemCount() {
            return list_types.size();
        }

        /**
         * Holds one row's views, bound by id, plus the two watchers that the constructor attaches.
         */
        public class TypeHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_que_title)
            TextView txt_que_title;
            @BindView(R.id.txtTotalQuestions)
            TextView txtTotalQuestions;
            @BindView(R.id.txt_section)
            TextView txt_section;
            @BindView(R.id.edt_ask)
            EditText edt_ask;
            @BindView(R.id.edt_mark)
            EditText edt_mark;

            @BindView(R.id.txt_total_mark)
            TextView txt_total_mark;

            MarkEditTextListener markEditTextListener;
            AskEditTextListener askEditTextListener;

            public TypeHolder(@NonNull View itemView, MarkEditTextListener markEditTextListener, AskEditTextListener askEditTextListener) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.askEditTextListener = askEditTextListener;
                // Each watcher is added once here; binding only changes its position and holder,
                // so listeners do not pile up when views are reused.
                this.edt_ask.addTextChangedListener(this.askEditTextListener);
                this.markEditTextListener = markEditTextListener;
                this.edt_mark.addTextChangedListener(this.markEditTextListener);
            }
        }
    }

    /**
     * Sums every row's stored total-mark text, parsed with Float.valueOf, into txt_total; e.g.
     * rows '10.0' and '4.5' show 14.5.
     */
    void setTotalText() {
        float totalMark = 0;
        for (int i = 0; i < list_types.size(); i++) {
            totalMark = totalMark + Float.valueOf(list_types.get(i).getTotalmarkCount());
        }

        txt_total.setText(totalMark + "");
    }

    /**
     * Reacts to edits of a row's mark per question. It stores the text in the row's model and
     * recomputes that row's total and the overall total.
     */
    private class MarkEditTextListener implements TextWatcher {
        private int position;
        /**
         * Row index and holder are set by onBindViewHolder; until then holder is null and edits
         * are ignored.
         */
        TypeAdapter.TypeHolder holder;

        public void updatePosition(int position, TypeAdapter.TypeHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Focus separates user typing from setText calls made while binding.
            if (holder != null && holder.edt_mark != null && holder.edt_mark.isFocused()) {
                ContentDataModel contentDataModel = list_types.get(position);
                // The raw text is stored first, even when empty, so generatePaperJSON can skip
                // rows whose mark is empty.
                contentDataModel.setMark(s.toString());
                float totalMark = 0;
                // If either field is empty the row total is 0. Otherwise it is questions asked
                // times mark, e.g. 4 asked at 2.5 marks gives 10.0.
                if (holder.edt_ask.getText().toString().isEmpty() || holder.edt_mark.getText().toString().isEmpty()) {
                    contentDataModel.setTotalmarkCount("" + 0.0f);
                    totalMark = 0;
                } else {
                    // Typing '.' re-enters this watcher through setText('0.') while the field is
                    // focused, which stores '0.' as the mark. The parse below then reads '0.'
                    // instead of '.'.
                    if (holder.edt_mark.getText().toString().startsWith(".")) {
                        holder.edt_mark.setText("0.");
                        holder.edt_mark.setSelection(holder.edt_mark.length());
                    }
                    totalMark = (Float.valueOf(list_types.get(position).getTotal_ask_question()) * Float.valueOf(list_types.get(position).getMark()));
                    contentDataModel.setTotalmarkCount("" + totalMark);
                }
                holder.txt_total_mark.setText("" + totalMark);
                list_types.set(position, contentDataModel);
                setTotalText();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Reacts to edits of a row's asked-question count. onTextChanged stores the text, and
     * afterTextChanged checks it against the questions available and recomputes the totals.
     */
    private class AskEditTextListener implements TextWatcher {
        private int position;
        TypeAdapter.TypeHolder holder;

        public void updatePosition(int position, TypeAdapter.TypeHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (holder != null && holder.edt_ask != null && holder.edt_ask.isFocused()) {
                ContentDataModel contentDataModel = list_types.get(position);
                contentDataModel.setTotal_ask_question(s.toString());
                list_types.set(position, contentDataModel);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (holder != null && holder.edt_ask != null && holder.edt_ask.isFocused()) {
                ContentDataModel contentDataModel = list_types.get(position);
                // An empty field counts as 0 asked, so it can never exceed the available count.
                float askQue = s.toString().isEmpty() ? 0 : Float.valueOf(s.toString());
                float totalQue = Float.valueOf(list_types.get(position).getTotalQuestions());
                float totalmark = 0;
                // Clearing the field, here or by the user, stores "" in onTextChanged. The check
                // below then sets the row total to 0.
                if (askQue > totalQue) {
                    // Asking for more than the type has, e.g. 12 of 10, puts an error on the field
                    // and empties it.
                    holder.edt_ask.setError("Entered value is more then question");
                    contentDataModel.setTotal_ask_question("");
                    holder.edt_ask.setText("");
                    list_types.set(position, contentDataModel);

                }
                if ((holder.edt_ask.getText().toString().isEmpty() || holder.edt_mark.getText().toString().isEmpty())) {
                    contentDataModel.setTotalmarkCount("" + 0.0f);
                    totalmark = 0;
                } else {
                    // The mark comes from the model, so a mark typed earlier in the row counts;
                    // e.g. 3 asked at 2 marks gives 6.0.
                    totalmark = (Float.valueOf(list_types.get(position).getTotal_ask_question()) * Float.valueOf(list_types.get(position).getMark()));
                    contentDataModel.setTotalmarkCount("" + totalmark);
                }
                holder.txt_total_mark.setText("" + totalmark);
                // The overall total is refreshed after every accepted or rejected count.
                setTotalText();

            }
        }
    }

    @OnClick(R.id.btn_generate)
    void generatePaperClick() {
        if (Constants.isOnline(getActivity())) {
            float totalMark = 0;
            for (int i = 0; i < list_types.size(); i++) {
                totalMark = totalMark + Float.valueOf(list_types.get(i).getTotalmarkCount());
            }
            generatePaperJSON(totalMark);
        }
    }

    /**
     * Builds {question_data:[...]} with one object per row whose mark and asked count are both
     * non-empty, sorts it by section, and sends it together with totalMark. Any exception during
     * the build is printed, and no request is sent.
     */
    void generatePaperJSON(float totalMark) {
        try {
            JSONObject paperJsonObject = new JSONObject();
            JSONArray typeJSON = new JSONArray();
            JSONObject eachJsonObject;
            for (int i = 0; i < list_types.size(); i++) {
                eachJsonObject = new JSONObject();
                if (!list_types.get(i).getMark().isEmpty() && !list_types.get(i).getTotal_ask_question().isEmpty()) {
                    eachJsonObject.put("type_id", list_types.get(i).getTypeId());
                    eachJsonObject.put("type_name", list_types.get(i).getQuestionType());
                    eachJsonObject.put("total_question", list_types.get(i).getTotal_ask_question());
                    eachJsonObject.put("mark", list_types.get(i).getMark());
                    // N/A, as shown in the row, and NONE, in any case, are both sent as NONE.
                    if (list_types.get(i).getSection().equalsIgnoreCase("NONE") || list_types.get(i).getSection().equalsIgnoreCase("N/A")) {
                        eachJsonObject.put("section", "NONE");
                    } else {
                        eachJsonObject.put("section", list_types.get(i).getSection());
                    }
                    typeJSON.put(eachJsonObject);
                }
            }
            // question types are ordered by section name, ignoring case
            paperJsonObject.put("question_data", sort(typeJSON, new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    JSONObject aJson;
                    JSONObject bJson;

                    aJson = (JSONObject) a;
                    bJson = (JSONObject) b;
                    String aa, bb;

                    aa = aJson.optString("section", "");
                    bb = bJson.optString("section", "");

                    aa = aa.toLowerCase();
                    bb = bb.toLowerCase();

                    return aa.compareTo(bb);
                }
            }));

            Log.e("srkk", paperJsonObject.toString(2));
            // customModel is checked again because randomPaperGenerateApi reads many of its
            // fields.
            if (Constants.isOnline(getActivity()) && customModel != null) {
                randomPaperGenerateApi(paperJsonObject.toString(), totalMark);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the array into a list, sorts it and returns a new array, leaving the input unchanged.
     * Collections.sort is stable, so rows in the same section keep their list order.
     */
    public static JSONArray sort(JSONArray array, Comparator cmp) {
        List asList = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            asList.add(array.opt(i));
        }
        Collections.sort(asList, cmp);

        JSONArray result = new JSONArray();

        for (Object o : asList) {
            result.put(o);
        }

        return result;
    }

    /**
     * Posts the sorted question data with the paper settings. paper_year is the device calendar's
     * current year.
     */
    void randomPaperGenerateApi(String paperData, float totalMark) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("paper_data", paperData);
        requestParams.put("subject_id", customModel.getSubjectId());
        requestParams.put("chapter_ids", customModel.getChapters_ids());
        requestParams.put("lang", customModel.getPaperLanguage());
        requestParams.put("paper_year", Calendar.getInstance().get(Calendar.YEAR));
        requestParams.put("paper_date", customModel.getPaperDate());
        requestParams.put("subject_name", customModel.getSubjectName());
        requestParams.put("paper_mark", Float.valueOf(totalMark));
        requestParams.put("paper_type", customModel.getDifficultyType());
        requestParams.put("exam_type", customModel.getPaperName());
        requestParams.put("standard_name", customModel.getStandardName());
        requestParams.put("paper_title", customModel.getPaperName());

        // The paper option, matched ignoring case, sets two flags: with_answer sets both to YES,
        // is_inline sets only is_inline to YES, and any other value sets both to NO.
        if (customModel.getPaperoption().equalsIgnoreCase("with_answer")) {
            requestParams.put("is_inline", "YES");
            requestParams.put("with_answer", "YES");
        } else if (customModel.getPaperoption().equalsIgnoreCase("is_inline")) {
            requestParams.put("is_inline", "YES");
            requestParams.put("with_answer", "NO");
        } else {
            requestParams.put("is_inline", "NO");
            requestParams.put("with_answer", "NO");
        }
        WebApiHelper.callPostApi(frag_context, Constants.GENERATE_RANDOM_PAPER_API, requestParams, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);

                    if (responseModel.isStatus()) {
                        // Backslashes are removed from the returned URL before loading, so an
                        // escaped '\/' becomes '/'.
                        loadFragmentFull(new WebViewFragment(responseModel.getPaperUrl().replace("\\", "")), "WebViewFragment");
                    } else {
                        showToast(Toast.LENGTH_LONG, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
