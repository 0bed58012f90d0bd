/*
 * Lets a teacher pick questions for a paper from a server list grouped by question type, give each
 * one a mark, and send the choice off to build the paper. initView calls getTypeWiseQuestions,
 * which fills list_question_type from the server and attaches the inner expandable adapter; that
 * adapter both draws the list and edits its selection and mark fields in place. Row taps and
 * setMarkSelction change that shared list and then call setTotalText to refresh the running total
 * on the generate button. Pressing generate checks the marks, generateJson turns the selected
 * questions into four JSON paper variants, and generatePaperApi posts them and opens the returned
 * paper URL in a WebViewFragment.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ContentDataModel;
import com.ellalix.learner.model.CustomModel;
import com.ellalix.learner.model.GeneralModel;
import com.ellalix.learner.model.QuestionTitleModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.SchoolModel;
import com.ellalix.learner.model.SectionModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request and JSON build reads customModel, so the fragment has to be created with the
 * one-argument constructor. With the no-argument constructor the question fetch is skipped and the
 * list stays empty.
 */
public class ManualPaperFragment extends BaseFragment {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.btn_generate_paper)
    Button btn_generate_paper;
    @BindView(R.id.rec_questions)
    RecyclerView rec_questions;
    /**
     * Index of the most recently expanded group, or -1 before any group has been expanded. The
     * expand listener uses it to keep only one group open at a time.
     */
    private int lastPosition = -1;
    /**
     * Shared model for the whole screen. The adapter reads rows from this field on every call and
     * changes selection and marks on the objects in place, and generateJson later reads those same
     * objects. A successful fetch replaces the whole list.
     */
    List<ContentDataModel> list_question_type;
    EditText edt_or_id;
    /**
     * Paper settings used here: chapter ids, subject id and name, paper date, difficulty type,
     * paper name, paper option, language, sem id and standard name. It stays null when the
     * no-argument constructor is used.
     */
    CustomModel customModel;
    /**
     * Stays null until a fetch returns at least one question type. hideClick checks for null, but
     * setMarkSelction calls it directly, so that path needs the list to be showing already.
     */
    private ExpandableListViewAdapter expandableListViewAdapter;

    public ManualPaperFragment() {

    }
    /**
     * Stores the paper settings that getTypeWiseQuestions, generateJson and generatePaperApi all
     * read later.
     */
    public ManualPaperFragment(CustomModel customModel) {
        this.customModel = customModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view1 = inflater.inflate(R.layout.frag_manualpaper, container, false);
        // Views must be bound before initView runs, because initView and the fetch callback use
        // the bound fields straight away.
        ButterKnife.bind(this, view1);
        initView();
        return view1;
    }

    @Override
    public void initView() {
        // Starting with an empty list means the size check in generatePaperClick simply does
        // nothing when there is no connection or the fetch never succeeds, instead of failing on a
        // null list.
        list_question_type = new ArrayList<>();
        rec_questions.setLayoutManager(new LinearLayoutManager(frag_context));

        // When offline nothing is fetched, and the list, no-data panel and button keep whatever
        // visibility the layout gives them.
        if (Constants.isOnline(frag_context)) {
            getTypeWiseQuestions();
        }

        // Accordion behaviour. For example, with group 0 open, expanding group 2 collapses group 0
        // and sets lastPosition to 2.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //Collapse the expanded group, if not same as current group.
                if (lastPosition != -1 && groupPosition != lastPosition) {
                    expandableListView.collapseGroup(lastPosition);
                }
                lastPosition = groupPosition;
            }
        });
    }

    @Override
    @OnClick(R.id.ivBack)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Needs a connection and a non-null customModel; if either is missing it returns quietly
     * without any message. It sends the chapter ids and subject id from customModel.
     */
    private void getTypeWiseQuestions() {
        if (Constants.isOnline(frag_context)) {
            if (customModel != null) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("chapter_id", customModel.getChapters_ids());
                requestParams.put("subject_id", customModel.getSubjectId());
                WebApiHelper.callPostApi(frag_context, Constants.GET_TYPE_WISE_QUESTION_API, requestParams, true, new CallBack() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                            if (responseModel.isStatus()) {
                                // The adapter reads list_question_type on every call rather than
                                // keeping a copy, so replacing the list here is enough for a new
                                // adapter to show the fresh data.
                                list_question_type = responseModel.getQuestionTypeDataList();
                                // An empty type list shows the no-data panel and hides both the
                                // list and the generate button, so generation can't start with
                                // nothing to choose from.
                                if (list_question_type.size() > 0) {
                                    linNoData.setVisibility(View.GONE);
                                    btn_generate_paper.setVisibility(View.VISIBLE);
                                    expandableListView.setVisibility(View.VISIBLE);
                                    expandableListViewAdapter = new ExpandableListViewAdapter();
                                    expandableListView.setAdapter(expandableListViewAdapter);
                                } else {
                                    expandableListView.setVisibility(View.GONE);
                                    linNoData.setVisibility(View.VISIBLE);
                                    btn_generate_paper.setVisibility(View.GONE);
                                }
                            } else {
                                // A false status hides the button and shows the server's message.
                                // The list and the rest of the views are left as they were.
                                btn_generate_paper.setVisibility(View.GONE);
                                showToast(1, responseModel.getMessage());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Collapses every group. lastPosition is not reset, so the next expand calls collapseGroup on
     * a group that is already closed, which has no visible effect.
     */
    @OnClick(R.id.btn_hideClick)
    void hideClick() {
        // The adapter only exists once questions have been loaded
        if (expandableListViewAdapter == null) {
            return;
        }
        // The group count comes from the adapter, which means it matches the size of the current
        // list.
        int count = expandableListViewAdapter.getGroupCount();
        for (int i = 0; i < count; i++)
            expandableListView.collapseGroup(i);
    }

    /**
     * Refuses to build the paper while any selected question has a mark of "0" or an empty mark.
     * For example, selecting a question whose mark is "0" shows the enter-mark toast instead of
     * calling generateJson.
     */
    @OnClick(R.id.btn_generate_paper)
    void generatePaperClick() {
        if (Constants.isOnline(frag_context)) {
            if (list_question_type.size() > 0) {
                // Turns false on the first bad mark. The break leaves only the inner loop, but
                // once the flag is false nothing sets it back to true, so the result is the same.
                boolean is_bool = true;
                for (int i = 0; i < list_question_type.size(); i++) {
                    for (int j = 0; j < list_question_type.get(i).getQuestionData().size(); j++) {
                        if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                && (list_question_type.get(i).getQuestionData().get(j).getQuestionMark().equalsIgnoreCase("0")
                                || list_question_type.get(i).getQuestionData().get(j).getQuestionMark().isEmpty())) {
                            is_bool = false;
                            break;
                        }
                    }
                }

                // Only questions the user selected are checked. An unselected question with mark
                // "0" does not block generation.
                if (is_bool) {
                    generateJson();
                } else {
                    showToast(1, getString(R.string.enter_mark_for_que));
                }
            }
        }
    }

    /**
     * Turns the selected questions into four paper JSON strings and passes them to
     * generatePaperApi. The id string built first only serves to check that at least one question
     * is selected; the request itself never includes it.
     */
    void generateJson() {
        String question_ids = "";
        for (int i = 0; i < list_question_type.size(); i++) {
            for (int j = 0; j < list_question_type.get(i).getQuestionData().size(); j++) {
                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()) {
                    // For example, selecting ids 12 and 40 builds "12,40,", and the trailing comma
                    // is removed below to give "12,40".
                    question_ids = question_ids + list_question_type.get(i).getQuestionData().get(j).getQuestionId() + ",";
                }
            }
        }

        if (question_ids.length() > 0) {
            question_ids = question_ids.substring(0, question_ids.length() - 1);
        }

        // With nothing selected the user gets the select-question toast and no request is made.
        if (!question_ids.isEmpty()) {
            try {
                // Float.valueOf throws on a mark that is not a number. The catch at the end of the
                // try then stops the whole build with only a log entry and no message to the user.
                float f_none = 0, f_a = 0, f_b = 0, f_c = 0, f_d = 0, f_e = 0, f_f = 0, f_g = 0;
                for (int i = 0; i < list_question_type.size(); i++) {
                    for (int j = 0; j < list_question_type.get(i).getQuestionData().size(); j++) {
                        if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()) {
                            // Only questions marked as not optional ("N") add to a section total.
                            // Questions in section "N/A" count towards f_none here, and the
                            // grouping below collects them with "NONE" into one list. Sections
                            // other than NONE, N/A and A to G are left out of both the totals and
                            // the lists. For example, section A marks "2" (N), "3" (N) and "5" (Y)
                            // give f_a = 5.
                            if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("NONE")
                                    || list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("N/A")) {

                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_none += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("A")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_a += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("B")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_b += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("C")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_c += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("D")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_d += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("E")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_e += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("F")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_f += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }

                            } else if (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("G")) {
                                if (list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")) {
                                    f_g += Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                                }
                            }

                        }
                    }
                }

                // The order of this list sets the order of sections in the output, with NONE first
                // and then A to G.
                List<String> sectionList = new ArrayList<>();
                sectionList.add("NONE");
                sectionList.add("A");
                sectionList.add("B");
                sectionList.add("C");
                sectionList.add("D");
                sectionList.add("E");
                sectionList.add("F");
                sectionList.add("G");

                List<GeneralModel> list_section_a = new ArrayList<>();
                List<GeneralModel> list_section_b = new ArrayList<>();
                List<GeneralModel> list_section_c = new ArrayList<>();
                List<GeneralModel> list_section_d = new ArrayList<>();
                List<GeneralModel> list_section_e = new ArrayList<>();
                List<GeneralModel> list_section_f = new ArrayList<>();
                List<GeneralModel> list_section_g = new ArrayList<>();
                List<GeneralModel> list_section_none = new ArrayList<>();
                // Collects one SectionModel for each section that has at least one selected
                // question, in the order of sectionList.
                List<SectionModel> sectionList1 = new ArrayList<>();
                // On each pass over sectionList every question is scanned again, and only matches
                // for the current section are added to that section's list. The index checks below
                // then add that section if it is not empty. For example, selections only in B and
                // N/A give [SECTION NONE, SECTION B].
                for (int z = 0; z < sectionList.size(); z++) {

                    for (int i = 0; i < list_question_type.size(); i++) {
                        for (int j = 0; j < list_question_type.get(i).getQuestionData().size(); j++) {

                            if (sectionList.get(z).equalsIgnoreCase("NONE")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && (list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("NONE")
                                        || list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("N/A"))) {
                                    list_section_none.add(list_question_type.get(i).getQuestionData().get(j));
                                }
                            } else if (sectionList.get(z).equalsIgnoreCase("A")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("A")) {
                                    list_section_a.add(list_question_type.get(i).getQuestionData().get(j));
                                }

                            } else if (sectionList.get(z).equalsIgnoreCase("B")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("B")) {
                                    list_section_b.add(list_question_type.get(i).getQuestionData().get(j));
                                }

                            } else if (sectionList.get(z).equalsIgnoreCase("C")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("C")) {
                                    list_section_c.add(list_question_type.get(i).getQuestionData().get(j));
                                }

                            } else if (sectionList.get(z).equalsIgnoreCase("D")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("D")) {
                                    list_section_d.add(list_question_type.get(i).getQuestionData().get(j));
                                }

                            } else if (sectionList.get(z).equalsIgnoreCase("E")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("E")) {
                                    list_section_e.add(list_question_type.get(i).getQuestionData().get(j));
                                }

                            } else if (sectionList.get(z).equalsIgnoreCase("F")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("F")) {
                                    list_section_f.add(list_question_type.get(i).getQuestionData().get(j));
                                }

                            } else if (sectionList.get(z).equalsIgnoreCase("G")) {
                                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected()
                                        && list_question_type.get(i).getQuestionData().get(j).getSection().equalsIgnoreCase("G")) {
                                    list_section_g.add(list_question_type.get(i).getQuestionData().get(j));
                                }
                            }

                        }
                    }

                    // The values 0 to 7 compared with z match positions in sectionList, so
                    // reordering that list also means changing these checks.
                    if (z == 0 && list_section_none.size() > 0) {
                        // The section total comes from the first loop, where only "N" questions
                        // count, while getQuestionTitleList gets every selected question in the
                        // section, optional ones included.
                        sectionList1.add(new SectionModel("SECTION NONE", f_none, getQuestionTitleList(list_section_none)));
                    }

                    if (z == 1 && list_section_a.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION A", f_a, getQuestionTitleList(list_section_a)));
                    }

                    if (z == 2 && list_section_b.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION B", f_b, getQuestionTitleList(list_section_b)));
                    }

                    if (z == 3 && list_section_c.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION C", f_c, getQuestionTitleList(list_section_c)));
                    }

                    if (z == 4 && list_section_d.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION D", f_d, getQuestionTitleList(list_section_d)));
                    }

                    if (z == 5 && list_section_e.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION E", f_e, getQuestionTitleList(list_section_e)));
                    }

                    if (z == 6 && list_section_f.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION F", f_f, getQuestionTitleList(list_section_f)));
                    }

                    if (z == 7 && list_section_g.size() > 0) {
                        sectionList1.add(new SectionModel("SECTION G", f_g, getQuestionTitleList(list_section_g)));
                    }
                }


                // The four objects are the main paper plus inline, answer and original variants.
                // They get the same header fields and differ only in their is_inline and
                // with_answer flags.
                JSONObject jsonObject_paper = new JSONObject();
                JSONObject jsonObject_paper_inline = new JSONObject();
                JSONObject jsonObject_paper_answer = new JSONObject();
                JSONObject jsonObject_paper_original = new JSONObject();
                // The year is taken from the device clock when the paper is built, not from
                // customModel.
                jsonObject_paper.put("paper_year", Calendar.getInstance().get(Calendar.YEAR));
                jsonObject_paper.put("paper_date", customModel.getPaperDate());
                jsonObject_paper.put("paper_subject", customModel.getSubjectName());
                jsonObject_paper.put("paper_type", customModel.getDifficultyType());
                jsonObject_paper.put("exam_type", customModel.getPaperName());
                /*inline*/
                jsonObject_paper_inline.put("paper_year", Calendar.getInstance().get(Calendar.YEAR));
                jsonObject_paper_inline.put("paper_date", customModel.getPaperDate());
                jsonObject_paper_inline.put("paper_subject", customModel.getSubjectName());
                jsonObject_paper_inline.put("paper_type", customModel.getDifficultyType());
                jsonObject_paper_inline.put("exam_type", customModel.getPaperName());
                /*answer*/
                jsonObject_paper_answer.put("paper_year", Calendar.getInstance().get(Calendar.YEAR));
                jsonObject_paper_answer.put("paper_date", customModel.getPaperDate());
                jsonObject_paper_answer.put("paper_subject", customModel.getSubjectName());
                jsonObject_paper_answer.put("paper_type", customModel.getDifficultyType());
                jsonObject_paper_answer.put("exam_type", customModel.getPaperName());
                /*original*/
                jsonObject_paper_original.put("paper_year", Calendar.getInstance().get(Calendar.YEAR));
                jsonObject_paper_original.put("paper_date", customModel.getPaperDate());
                jsonObject_paper_original.put("paper_subject", customModel.getSubjectName());
                jsonObject_paper_original.put("paper_type", customModel.getDifficultyType());
                jsonObject_paper_original.put("exam_type", customModel.getPaperName());


                // The main paper's flags follow the user's option: "with_answer" gives YES/YES,
                // "is_inline" gives YES/NO, and any other value gives NO/NO. The three variants
                // below always use fixed flags.
                if (customModel.getPaperoption().equalsIgnoreCase("with_answer")) {
                    jsonObject_paper.put("is_inline", "YES");
                    jsonObject_paper.put("with_answer", "YES");
                } else if (customModel.getPaperoption().equalsIgnoreCase("is_inline")) {
                    jsonObject_paper.put("is_inline", "YES");
                    jsonObject_paper.put("with_answer", "NO");
                } else {
                    jsonObject_paper.put("is_inline", "NO");
                    jsonObject_paper.put("with_answer", "NO");
                }

                // Sum of the non-optional marks across all sections. For example, f_a = 5 and
                // f_none = 3 give 8.0 on all four objects.
                double doubleMarks = f_a + f_b + f_c + f_d + f_e + f_f + f_g + f_none;
                jsonObject_paper.put("paper_mark", doubleMarks);
                jsonObject_paper_inline.put("paper_mark", doubleMarks);
                jsonObject_paper_answer.put("paper_mark", doubleMarks);
                jsonObject_paper_original.put("paper_mark", doubleMarks);

                // School details come from a JSON string saved in SecurePreferences. If that gives
                // null, the four objects are built without school_name and school_address.
                SchoolModel schoolModel = new Gson().fromJson(SecurePreferences.getStringPreference(frag_context, "school_detail_model"), SchoolModel.class);
                if (schoolModel != null) {
                    jsonObject_paper.put("school_name", schoolModel.getSchoolName());
                    // The address is the city and the district joined with ", ".
                    jsonObject_paper.put("school_address", schoolModel.getSchoolCity() + ", " + schoolModel.getSchoolDistrict());

                    jsonObject_paper_inline.put("school_name", schoolModel.getSchoolName());
                    jsonObject_paper_inline.put("school_address", schoolModel.getSchoolCity() + ", " + schoolModel.getSchoolDistrict());

                    jsonObject_paper_answer.put("school_name", schoolModel.getSchoolName());
                    jsonObject_paper_answer.put("school_address", schoolModel.getSchoolCity() + ", " + schoolModel.getSchoolDistrict());

                    jsonObject_paper_original.put("school_name", schoolModel.getSchoolName());
                    jsonObject_paper_original.put("school_address", schoolModel.getSchoolCity() + ", " + schoolModel.getSchoolDistrict());
                }

                jsonObject_paper.put("standard_name", customModel.getStandardName());
                jsonObject_paper_inline.put("standard_name", customModel.getStandardName());
                jsonObject_paper_answer.put("standard_name", customModel.getStandardName());
                jsonObject_paper_original.put("standard_name", customModel.getStandardName());

                // Gson serialises the section models, and the text is parsed again into a
                // JSONArray so it goes in as a nested array. Putting the Gson string in directly
                // would store it as one quoted string.
                String sectionList2 = new Gson().toJson(sectionList1, new TypeToken<ArrayList<SectionModel>>() {
                }.getType());
                JSONArray jsonArray1 = new JSONArray(sectionList2);
                // The same JSONArray instance goes into all four objects, so the sections are
                // identical in every variant.
                jsonObject_paper.put("sections", jsonArray1);

                // Each variant is wrapped under a single "question_paper" key before it is turned
                // into a string.
                JSONObject mainJson = new JSONObject();
                JSONObject mainJson_inline = new JSONObject();
                JSONObject mainJson_answer = new JSONObject();
                JSONObject mainJson_original = new JSONObject();
                mainJson.put("question_paper", jsonObject_paper);

                /*inline*/
                jsonObject_paper_inline.put("is_inline", "YES");
                jsonObject_paper_inline.put("with_answer", "NO");
                jsonObject_paper_inline.put("sections", jsonArray1);
                mainJson_inline.put("question_paper", jsonObject_paper_inline);

                /*answer*/
                jsonObject_paper_answer.put("is_inline", "YES");
                jsonObject_paper_answer.put("with_answer", "YES");
                jsonObject_paper_answer.put("sections", jsonArray1);
                mainJson_answer.put("question_paper", jsonObject_paper_answer);

                /*original*/
                jsonObject_paper_original.put("is_inline", "NO");
                jsonObject_paper_original.put("with_answer", "NO");
                jsonObject_paper_original.put("sections", jsonArray1);
                mainJson_original.put("question_paper", jsonObject_paper_original);

                // The arguments are in the order main, inline, answer, original, which
                // generatePaperApi expects.
                generatePaperApi(mainJson.toString(), mainJson_inline.toString(), mainJson_answer.toString(), mainJson_original.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(1, getString(R.string.pls_select_question_msg));
        }
    }

    /**
     * Splits one section's questions into groups by type id, in the order each type first appears.
     * Each group takes its title and section from its first question, and type_mark adds up only
     * the "N" marks. For example, types 3, 7, 3 with marks 2 (N), 4 (N) and 1 (Y) give two groups:
     * type 3 with two questions and type_mark 2, and type 7 with type_mark 4.
     */
    private List<QuestionTitleModel> getQuestionTitleList(List<GeneralModel> list_section_a) {
        List<String> list_type_id = new ArrayList<>();
        for (int i = 0; i < list_section_a.size(); i++) {
            // Type ids are compared as strings, and contains keeps each id only once.
            if (!list_type_id.contains(String.valueOf(list_section_a.get(i).getTypeId()))) {
                list_type_id.add(String.valueOf(list_section_a.get(i).getTypeId()));
            }
        }

        List<QuestionTitleModel> list_question_que_title = new ArrayList<>();
        for (int i = 0; i < list_type_id.size(); i++) {
            List<GeneralModel> questionTypeList = new ArrayList<>();
            float f_mark_count = 0;
            for (int j = 0; j < list_section_a.size(); j++) {
                if (list_type_id.get(i).equals(String.valueOf(list_section_a.get(j).getTypeId()))) {
                    GeneralModel model = list_section_a.get(j);
                    questionTypeList.add(model);
                    if (model.getOptional().equalsIgnoreCase("N")) {
                        // Float.parseFloat throws on a non-numeric mark. That exception is caught
                        // by the try in generateJson.
                        f_mark_count = f_mark_count + Float.parseFloat(model.getQuestionMark());
                    }
                }
            }


            // This is always true here, because every id in list_type_id came from at least one
            // question in the input list.
            if (questionTypeList.size() > 0) {
                QuestionTitleModel questionTitleModel = new QuestionTitleModel();
                questionTitleModel.question_title = questionTypeList.get(0).getQuestionTypeTitle();
                questionTitleModel.question_section = questionTypeList.get(0).getSection();
                questionTitleModel.type_mark = f_mark_count;
                questionTitleModel.question_list = questionTypeList;
                list_question_que_title.add(questionTitleModel);
            }
        }
        return list_question_que_title;
    }


    /**
     * Posts the four paper JSON strings together with subject id, language, sem id and paper name
     * as the title.
     */
    public void generatePaperApi(String paperData, String paperDataInline, String paperDataAnswer, String paperDataOriginal) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("paper_data", paperData);
        requestParams.put("subject_id", customModel.getSubjectId());

        requestParams.put("lang", customModel.getPaperLanguage());
        requestParams.put("paper_data_inline", paperDataInline);
        requestParams.put("paper_data_answer", paperDataAnswer);
        requestParams.put("paper_data_original", paperDataOriginal);
        requestParams.put("sem_id", customModel.getSemId());
        requestParams.put("paper_title", customModel.getPaperName());
        WebApiHelper.callPostApi(frag_context, Constants.GENERATE_MANUAL_PAPER_API, requestParams, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
                    if (responseModel.isStatus()) {
                        // Opens only the URL that matches the chosen option. Backslashes are
                        // removed so that an escaped form such as "\/" becomes "/". A missing or
                        // empty URL for that option means nothing opens and no message is shown.
                        if (customModel.getPaperoption().equalsIgnoreCase("is_inline")) {
                            if (responseModel.getPaperUrlInline() != null && !responseModel.getPaperUrlInline().isEmpty()) {
                                loadFragmentFull(new WebViewFragment(responseModel.getPaperUrlInline().replace("\\","")), WebViewFragment.class.getSimpleName());
                            }
                        } else if (customModel.getPaperoption().equalsIgnoreCase("with_answer")) {
                            if (responseModel.getPaperUrlAnswer() != null && !responseModel.getPaperUrlAnswer().isEmpty()) {
                                loadFragmentFull(new WebViewFragment(responseModel.getPaperUrlAnswer().replace("\\","")), WebViewFragment.class.getSimpleName());
                            }
                        } else {
                            if (responseModel.getPaperUrl() != null && !responseModel.getPaperUrl().isEmpty()) {
                                loadFragmentFull(new WebViewFragment(responseModel.getPaperUrl().replace("\\","")), WebViewFragment.class.getSimpleName());
                            }
                        }
                    } else {
                        // A false status shows the server's message, and the user can press
                        // generate again.
                        showToast(1, responseModel.getMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Groups are the question types and children are the questions inside each type. Every method
     * reads the outer list_question_type directly, so changes to it show after
     * notifyDataSetChanged.
     */
    class ExpandableListViewAdapter extends BaseExpandableListAdapter {

        @Override
        public GeneralModel getChild(int groupPosition, int childPosition) {
            return list_question_type.get(groupPosition).getQuestionData().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are just positions, which fits hasStableIds returning false.
            return childPosition;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A row view is inflated only when there is nothing to reuse. Otherwise the recycled
            // view is filled again below.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.row_select_question_sub, null);
            }
            TextView txt_question = convertView.findViewById(R.id.txt_question);
            TextView txt_chapter_name = convertView.findViewById(R.id.txt_chapter_name);
            TextView edt_mark = convertView.findViewById(R.id.edt_mark);
            TextView txt_sectionName = convertView.findViewById(R.id.txt_sectionName);
            TextView txt_que_id = convertView.findViewById(R.id.txt_que_id);
            TextView edt_id_or_que = convertView.findViewById(R.id.edt_id_or_que);
            Spinner spinner_optional = convertView.findViewById(R.id.spinner_optional);
            LinearLayout lin_main = convertView.findViewById(R.id.lin_main);
            LinearLayout lin_mark = convertView.findViewById(R.id.linearMarksArea);
            View view_bottom = convertView.findViewById(R.id.view_bottom);
            // The row keeps this model object, so the click listeners below change the list entry
            // directly.
            final GeneralModel questionModel = list_question_type.get(groupPosition).getQuestionData().get(childPosition);
            if (questionModel.getQuestionTitle() != null && !questionModel.getQuestionTitle().isEmpty()) {
                txt_question.setText(Html.fromHtml("Q. " + questionModel.getQuestionTitle(), new Constants.URLImageParser(txt_question, frag_context), null));
            }

            if (questionModel.getChapterTitle() != null && !questionModel.getChapterTitle().isEmpty()) {
                txt_chapter_name.setText(Html.fromHtml(questionModel.getChapterTitle(), new Constants.URLImageParser(txt_chapter_name, frag_context), null));
            }

            txt_que_id.setText("" + questionModel.getQuestionId());
            txt_sectionName.setText(questionModel.getSection());
            // Selected rows get the theme highlight. The theme_type preference picks the colours,
            // and values other than "1" or "2" set no colour for those parts.
            if (questionModel.isQuestionSelected()) {
                lin_main.setBackgroundColor(getResources().getColor(R.color.theme_alpha));
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    view_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                }
                else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    view_bottom.setBackgroundColor(getResources().getColor(R.color.bc_all));
                }
            } else {
                if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                    lin_main.setBackgroundColor(getResources().getColor(R.color.black));
                }
                else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                    lin_main.setBackgroundColor(getResources().getColor(R.color.bc_all));
                }
                view_bottom.setBackgroundColor(getResources().getColor(R.color.gray_very_light));
            }

            edt_mark.setText(questionModel.getQuestionMark());
            // Tapping the mark area opens SelectMarkFragment with this row's group and child
            // positions, so the chosen mark can be tied back to this question.
            lin_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectMarkFragment bottomSheetDialog = new SelectMarkFragment(groupPosition, childPosition);
                    bottomSheetDialog.show(getParentFragmentManager(), SelectMarkFragment.class.getSimpleName());
                }
            });

            // Toggles selection. Deselecting keeps the mark but sets totalmarkCount to "0".
            // Selecting copies the shown mark into the model, and into totalmarkCount if it is not
            // empty. Both branches then refresh the button total.
            lin_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (questionModel.isQuestionSelected()) {
                        questionModel.setQuestionSelected(false);
                        questionModel.setQuestionMark(questionModel.getQuestionMark());
                        questionModel.setTotalmarkCount("0");
                        setTotalText();
                    }
                    else {
                        questionModel.setQuestionSelected(true);
                        questionModel.setQuestionMark(edt_mark.getText().toString());
                        if (!questionModel.getQuestionMark().isEmpty()) {
                            questionModel.setTotalmarkCount(questionModel.getQuestionMark());
                        } else {
                            questionModel.setTotalmarkCount("0");
                        }
                        setTotalText();
                    }
                    // The model was already changed in place, so this set stores the same object.
                    // The refresh redraws the row highlight.
                    list_question_type.get(groupPosition).getQuestionData().set(childPosition, questionModel);
                    ExpandableListViewAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return list_question_type.get(groupPosition).getQuestionData().size();
        }

        @Override
        public ContentDataModel getGroup(int groupPosition) {

            return list_question_type.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return list_question_type.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // The group title is drawn as HTML from the question type's title.
            ContentDataModel groupItemModel = getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                               convertView = infalInflater.inflate(R.layout.select_question_item, null);
            }
            TextView txt_type_name = convertView.findViewById(R.id.txt_type_name);
            ImageView img_arrow = convertView.findViewById(R.id.img_arrow_header);
            View view = convertView.findViewById(R.id.view);
            txt_type_name.setText(Html.fromHtml(groupItemModel.getQuestionTitle()));
            // The arrow points up when the group is open and down when it is closed.
            if (isExpanded) {
                img_arrow.setRotation(180);
            } else {
                // Each closed group that is drawn also hides the keyboard.
                Constants.hideKeyboard(frag_context);
                img_arrow.setRotation(0);
            }

            if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("2")) {
                view.setBackgroundColor(getResources().getColor(R.color.black));
            }
            else if (SecurePreferences.getStringPreference(getActivity(), "theme_type").equalsIgnoreCase("1")) {
                view.setBackgroundColor(getResources().getColor(R.color.bc_all));
            }

            return convertView;
        }


        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }


    /**
     * Adds the marks of selected, non-optional questions that have a mark, and writes the total
     * onto the generate button. For example, selected marks "2" (N), "3" (N) and "5" (Y) show "…
     * || 5.0 …". The text is set again on every pass of the outer loop, so it ends up with the
     * full total, and an empty list leaves the text as it was.
     */
    void setTotalText() {
        float f_mark_count = 0;
        for (int i = 0; i < list_question_type.size(); i++) {
            for (int j = 0; j < list_question_type.get(i).getQuestionData().size(); j++) {
                if (list_question_type.get(i).getQuestionData().get(j).isQuestionSelected() && list_question_type.get(i).getQuestionData().get(j).getOptional().equalsIgnoreCase("N")
                        && !list_question_type.get(i).getQuestionData().get(j).getQuestionMark().isEmpty()) {
                    // Empty marks are skipped. Float.valueOf throws on a non-numeric mark, so
                    // this relies on selected questions holding a numeric mark when one is set.
                    f_mark_count = f_mark_count + Float.valueOf(list_question_type.get(i).getQuestionData().get(j).getQuestionMark());
                }
            }
            btn_generate_paper.setText(getResources().getString(R.string.generate_paper) + " || " + f_mark_count + " " + getResources().getString(R.string.marks));
        }
    }

    /**
     * Stores a chosen mark for the question at the given group and child, refreshes the button
     * total, and redraws the list. It needs expandableListViewAdapter to exist, which means
     * questions must already be loaded.
     */
    public void setMarkSelction(int groupPosition, int childPosition, String marks) {
        GeneralModel questionListModel = list_question_type.get(groupPosition).getQuestionData().get(childPosition);
        // Only the mark changes. The selection state stays as it is, so the total changes only if
        // the question is already selected and not optional.
        questionListModel.setQuestionMark(marks);
        setTotalText();
        list_question_type.get(groupPosition).getQuestionData().set(childPosition, questionListModel);
        expandableListViewAdapter.notifyDataSetChanged();
    }
}
