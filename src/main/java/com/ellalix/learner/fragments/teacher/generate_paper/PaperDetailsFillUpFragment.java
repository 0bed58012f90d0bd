/*
 * Collects the details of a question paper a teacher wants to generate and hands them on to
 * chapter selection. When the view is created, the fragment loads the teacher's boards from the
 * server and fills four chained spinners. Picking a board fills the standard spinner from that
 * board's nested list, and picking a standard fills the division and subject spinners from that
 * standard's nested lists. The selection listeners write the chosen ids and names into shared
 * fields, while the date picker, the manual/random tiles and the paper-type rows set the other
 * fields. Next checks these fields and packs them into a CustomModel for
 * ChapterSelectionsFragment.
 */
package com.ellalix.learner.fragments.teacher.generate_paper;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.adapter.SpinnerBoard;
import com.ellalix.learner.adapter.SpinnerDivision;
import com.ellalix.learner.adapter.SpinnerStandard;
import com.ellalix.learner.adapter.SpinnerSubject;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BoardList;
import com.ellalix.learner.model.CustomModel;
import com.ellalix.learner.model.DivisionModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.StandardList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PaperDetailsFillUpFragment extends BaseFragment {

    @BindView(R.id.spinner_board)
    Spinner spinner_board;

    @BindView(R.id.spinner_standard)
    Spinner spinner_standard;

    @BindView(R.id.spinner_division)
    Spinner spinner_division;

    @BindView(R.id.spinner_subject)
    Spinner spinner_subject;

    @BindView(R.id.edt_date)
    EditText edt_date;

    @BindView(R.id.edt_title)
    EditText edt_title;

    @BindView(R.id.linearManual)
    LinearLayout linearManual;

    @BindView(R.id.txtManual)
    TextView txtManual;

    @BindView(R.id.linearRandom)
    LinearLayout linearRandom;

    @BindView(R.id.txtRandom)
    TextView txtRandom;

    @BindView(R.id.radio_que_paper)
    RadioButton radio_que_paper;

    @BindView(R.id.radio_with_ans)
    RadioButton radio_with_ans;

    @BindView(R.id.linearQuestionPaper)
    LinearLayout linearQuestionPaper;

    @BindView(R.id.linearQuestionPaperWithAns)
    LinearLayout linearQuestionPaperWithAns;

    /**
     * These lists are replaced by the lists in the server response and its nested items. The empty
     * lists created in initView only matter until the response arrives, or when a level has
     * nothing to show.
     */
    List<BoardList> list_board;
    List<StandardList> list_standard;
    List<DivisionModel> list_division;
    List<SubjectModel> list_subject;

    /**
     * stdName and subName follow the standard and subject spinners and go into the model on Next.
     * dateApi holds the date in year-month-day form for the next screen, while edt_date shows a
     * picked date as day/month/year.
     */
    String boardName,stdName,semName,subName,dateApi = "";
    /**
     * Each id stays 0 until its spinner reports a selection; isValidate refuses a subjectId of 0.
     */
    long boardId = 0;
    long standardId = 0;
    long divisionId = 0;
    long subjectId = 0;

    /**
     * Either "Manually" or "Random", switched by the two tiles and passed on as the generate type.
     * The default matches the manualClick call in initView.
     */
    String examType ="Manually";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.fragment_paper_detail_fill_up, container, false);
        // Views must be bound before initView, which reads edt_date and the tiles.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        list_board = new ArrayList<>();
        list_standard = new ArrayList<>();
        list_division = new ArrayList<>();
        list_subject = new ArrayList<>();

        // Pre-fills the date from the helpers, so a user who accepts it need not open the picker.
        dateApi = Constants.getCurrentDate();
        edt_date.setText(Constants.DateFormateSlash(dateApi));

        // When offline, no request is made: the spinners stay empty, subjectId stays 0, and Next
        // is refused.
        if (Constants.isOnline(frag_context)){
            callGetBoardListApi();
        }
        // Applies the manual tile's highlight so the UI agrees with the default examType.
        manualClick();
    }

    @OnClick(R.id.linearBack)
    @Override
    public void onBack() {
        // Returns to the previous screen by popping the parent manager's back stack.
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.edt_date)
    void selectDateClick(){
        // The picker opens on the current day.
        final Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        DatePickerDialog pickerDialog = new DatePickerDialog(frag_context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based. A month value of 2 becomes f = 3 and mon "03",
                // while 11 becomes "12" with no padding.
                int f =month+1;
                String mon = "";
                if (f<10){
                    mon = "0"+f;
                }else {
                    mon = f+"";
                }
                // The visible field and dateApi are written together, so what the user sees
                // matches what is sent.
                edt_date.setText(dayOfMonth+"/"+mon+"/"+year);
                dateApi = year+"-"+mon+"-"+dayOfMonth;
            }
        },year,month,day);
        pickerDialog.show();
        // Blocks days before the current one. The minimum is one second in the past, so the
        // current day stays selectable.
        pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
    }

   @OnClick(R.id.linearManual)
    void manualClick(){
        examType = "Manually";
        // Highlights the manual tile and clears the random one. The random tile's text color
        // follows the stored theme_type: white for "2", black for "1", and any other value leaves
        // it unchanged.
        linearManual.setBackground(getResources().getDrawable(R.drawable.gray_fill_8));
        linearRandom.setBackground(null);
        txtManual.setTextColor(getResources().getColor(R.color.black));
        if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
            txtRandom.setTextColor(getResources().getColor(R.color.white));
        }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
            txtRandom.setTextColor(getResources().getColor(R.color.black));
        }
   }

    @OnClick(R.id.linearRandom)
    void randomClick(){
        // Mirror of manualClick with the two tiles swapped.
        examType = "Random";
        linearManual.setBackground(null);
        linearRandom.setBackground(getResources().getDrawable(R.drawable.gray_fill_8));
        txtRandom.setTextColor(getResources().getColor(R.color.black));
        if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("2")){
            txtManual.setTextColor(getResources().getColor(R.color.white));
        }else if (SecurePreferences.getStringPreference(getActivity(),"theme_type").equalsIgnoreCase("1")){
            txtManual.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @OnClick(R.id.linearQuestionPaper)
    void onQuestionPaperClick()
    {
        // Both buttons are set by hand, so clicking a row leaves only its own button checked.
        radio_que_paper.setChecked(true);
        radio_with_ans.setChecked(false);
    }


    @OnClick(R.id.linearQuestionPaperWithAns)
    void onQuestionPaperWithAnsClick()
    {
        radio_que_paper.setChecked(false);
        radio_with_ans.setChecked(true);
    }

    private void callGetBoardListApi() {


        // Fetches the teacher's boards. Each board carries its standards, and each standard its
        // divisions and subjects, so this one response feeds every spinner without further
        // requests.
        WebApiHelper.callGetApi(frag_context, Constants.GET_TEACHER_BOARD_API, true, new CallBack() {
            @Override
            public void onResponse(String json) {
                try {
                    // A parse failure or runtime error while handling this response is caught and
                    // only logged, and no toast is shown.
                    ResponseModel model = new Gson().fromJson(json,ResponseModel.class);
                    if (model.isStatus()){
                        list_board = model.getBoardList();
                        // An empty board list leaves every spinner without an adapter, so no id is
                        // set and Next is refused for lack of a subject.
                        if (list_board.size()>0){
                            spinner_board.setSelection(0);
                            SpinnerBoard spinnerBoard = new SpinnerBoard(frag_context,R.layout.simple_spinner_design,list_board);
                            spinner_board.setAdapter(spinnerBoard);
                            // Each board selection refills the standard spinner from that board's
                            // own list. The standard listener in turn refills division and
                            // subject.
                            spinner_board.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The board id arrives as a string and is parsed to a long.
                                    boardId = Long.parseLong(list_board.get(position).getBoardId());
                                    list_standard = list_board.get(position).getStandardList();
                                    if (list_standard.size()>0){
                                        SpinnerStandard spinnerStandard = new SpinnerStandard(frag_context,R.layout.simple_spinner_design,list_standard);
                                        spinner_standard.setAdapter(spinnerStandard);
                                        spinner_standard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                standardId = Long.parseLong(list_standard.get(position).getStdId());
                                                stdName= list_standard.get(position).getStdName();
                                                list_subject = list_standard.get(position).getStdSubjectList();
                                                // Divisions and subjects both come from the chosen
                                                // standard, not from the chosen division.
                                                list_division = list_standard.get(position).getStdDivisionList();

                                                if (list_division.size()>0){
                                                    SpinnerDivision spinnerDivision = new SpinnerDivision(frag_context,R.layout.simple_spinner_design,list_division);
                                                    spinner_division.setAdapter(spinnerDivision);
                                                    spinner_division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            // Unlike the other ids, the division id is already
                                                            // numeric in the model.
                                                            divisionId = list_division.get(position).getDevId();
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {

                                                        }
                                                    });
                                                }else {
                                                    // An empty adapter is still set, so the spinner
                                                    // drops the entries of the previously chosen
                                                    // standard.
                                                    list_division = new ArrayList<>();
                                                    SpinnerDivision spinnerDivision = new SpinnerDivision(frag_context,R.layout.simple_spinner_design,list_division);
                                                    spinner_division.setAdapter(spinnerDivision);
                                                }

                                                if (list_subject.size()>0){
                                                    SpinnerSubject spinnerSubject = new SpinnerSubject(frag_context,R.layout.simple_spinner_design,list_subject);
                                                    spinner_subject.setAdapter(spinnerSubject);
                                                    spinner_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            subjectId = Long.parseLong(list_subject.get(position).getSubjectId());
                                                            subName = list_subject.get(position).getSubjectName();
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {

                                                        }
                                                    });
                                                }else {
                                                    // With no subjects, the id and name are cleared, so
                                                    // the subject check in isValidate blocks Next
                                                    // instead of sending a subject from an earlier
                                                    // standard.
                                                    list_subject = new ArrayList<>();
                                                    subjectId = 0;
                                                    subName = null;
                                                    SpinnerSubject spinnerSubject = new SpinnerSubject(frag_context,R.layout.simple_spinner_design,list_subject);
                                                    spinner_subject.setAdapter(spinnerSubject);
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    }else {
                                        // A board without standards empties all three lower
                                        // spinners and clears their ids and names, so a subject
                                        // picked under another board cannot be sent.
                                        list_standard = new ArrayList<>();
                                        list_division = new ArrayList<>();
                                        standardId = 0;
                                        divisionId = 0;
                                        subjectId = 0;
                                        stdName = null;
                                        subName = null;
                                        list_subject = new ArrayList<>();
                                        SpinnerStandard spinnerStandard = new SpinnerStandard(frag_context,R.layout.simple_spinner_design,list_standard);
                                        spinner_standard.setAdapter(spinnerStandard);
                                        SpinnerDivision spinnerDivision = new SpinnerDivision(frag_context,R.layout.simple_spinner_design,list_division);
                                        spinner_division.setAdapter(spinnerDivision);
                                        SpinnerSubject spinnerSubject = new SpinnerSubject(frag_context,R.layout.simple_spinner_design,list_subject);
                                        spinner_subject.setAdapter(spinnerSubject);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                    }else {
                        // A false status shows the server's message and leaves the spinners as
                        // they were.
                        showToast(1,model.getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks title, then date, then that a subject is chosen, then connectivity, and stops at the
     * first failure with a toast. The other spinner selections are not checked.
     */
    boolean isValidate(){
        if (edt_title.getText().toString().isEmpty()){
            showToast(1,getString(R.string.plz_enter_title));
            return false;
        }else if (dateApi.isEmpty()){
            showToast(1,getString(R.string.select_date));
            return false;
        }else if (subjectId == 0){
            showToast(1,getString(R.string.select_subject));
            return false;
        }else if (!Constants.isOnline(frag_context)){
            showToast(1,getString(R.string.nointernet));
            return false;
        }
        return  true;
    }

    @OnClick(R.id.btnNext)
    public void onNextClick(){
        if (isValidate()){
            // Fields not chosen on this screen get fixed values: reference and semester 0,
            // difficulty "Easy", language "ENG", purchase true.
            CustomModel model = new CustomModel();
            model.setSubjectId(subjectId);
            model.setReferanceId(0);
            model.setDifficultyType("Easy");
            model.setPaperLanguage("ENG");
            model.setGenerateType(examType);
            model.setPaperDate(dateApi);
            model.setPaperName(edt_title.getText().toString());
            model.setSubjectName(subName);
            model.setStandardName(stdName);

            model.setSemId(0);
            model.setPurchase(true);
            // Only the with-answer button is read here, so a state with neither button checked is
            // sent as "question_paper".
            if (radio_with_ans.isChecked())
            {
                model.setPaperoption("with_answer");
            }
            else
            {
                model.setPaperoption("question_paper");
            }

            // ChapterSelectionsFragment receives the filled model through its constructor.
            loadFragmentFull(new ChapterSelectionsFragment(model),"ChapterSelectionsFragment");
        }
    }
}
