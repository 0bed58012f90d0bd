/*
 * Collects the settings for a new quiz and hands them to SelectChapterFragment as a
 * QuizSelectionModel. A server response fills a cascading set of spinners: picking a board fills
 * standards, and picking a standard fills divisions and subjects. Each selection writes the
 * matching id field. Date and time pickers write the dateApi, endDateApi, startTimeApi and
 * endTimeApi strings. The "next" button reads those fields along with the text fields, runs
 * isValidate, and builds the model only when every check passes. All views are bound in
 * onCreateView before initView runs, so the listeners can use them.
 */
package com.ellalix.learner.fragments.teacher.create_quiz;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.adapter.SpinnerBoard;
import com.ellalix.learner.adapter.SpinnerDivision;
import com.ellalix.learner.adapter.SpinnerPaperType;
import com.ellalix.learner.adapter.SpinnerStandard;
import com.ellalix.learner.adapter.SpinnerSubject;
import com.ellalix.learner.fragments.BaseFragment;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.BoardList;
import com.ellalix.learner.model.DivisionModel;
import com.ellalix.learner.model.QuizSelectionModel;
import com.ellalix.learner.model.ResponseModel;
import com.ellalix.learner.model.StandardList;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CreateQuizFormFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView; any code that touches these views relies on that
     * call having happened first.
     */
    @BindView(R.id.spinner_board)
    Spinner spinner_board;
    @BindView(R.id.spinner_standard)
    Spinner spinner_standard;
    @BindView(R.id.spinner_division)
    Spinner spinner_division;
    @BindView(R.id.spinner_subject)
    Spinner spinner_subject;
    @BindView(R.id.spinner_generate_type)
    Spinner spinner_generate_type;
    @BindView(R.id.spinner_negative_marking)
    Spinner spinner_negative_marking;
    @BindView(R.id.edt_date)
    EditText edt_date;
    @BindView(R.id.edt_start_time)
    EditText edt_start_time;
    @BindView(R.id.edt_end_time)
    EditText edt_end_time;
    @BindView(R.id.edt_total_time)
    EditText edt_total_time;
    @BindView(R.id.edt_total_que_ask)
    EditText edt_total_que_ask;
    @BindView(R.id.edt_quiz_title)
    EditText edt_quiz_title;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.edt_negative_mark)
    EditText edt_negative_mark;

    /**
     * Start empty in initView; the board list is then replaced by the server response, and each
     * lower level is replaced by the sub-list of whichever item is selected one level up.
     */
    List<BoardList> list_board;
    List<StandardList> list_standard;
    List<DivisionModel> list_division;
    List<SubjectModel> list_subject;
    /**
     * Fixed option lists for the two local spinners; isValidate and nextClick compare the selected
     * entry's text to "yes" and "no", so renaming entries changes that logic.
     */
    List<String> list_generate_type;
    List<String> list_negative_mark;

    /**
     * Ids of the current selections; 0 means nothing usable is selected, and isValidate treats 0
     * as "not chosen" for each level.
     */
    long boardId = 0L;
    long standardId = 0L;
    long divisionId = 0L;
    long subjectId = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_create_quiz_form, container, false);
        // Binding must come before initView, which reads the bound spinners and text fields
        // straight away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Sets up the local spinners, input limits and default date and time, then requests the board
     * list only when the device is online. When offline, the ids stay 0, so validation stops at
     * the board check.
     */
    @Override
    public void initView() {
        list_board = new ArrayList<>();
        list_standard = new ArrayList<>();
        list_division = new ArrayList<>();
        list_subject = new ArrayList<>();
        list_generate_type = new ArrayList<>();
        // Entry order sets spinner positions: "Manually" is position 0 and therefore the default
        // quiz type passed on in nextClick.
        list_generate_type.add("Manually");
        list_generate_type.add("Random");
        list_negative_mark = new ArrayList<>();
        // "No" is first, so it is selected by default, which matches the disabled negative-mark
        // field set up below.
        list_negative_mark.add("No");
        list_negative_mark.add("Yes");
        SpinnerPaperType adapterGeneType = new SpinnerPaperType(frag_context, R.layout.simple_spinner_design, list_generate_type);
        spinner_generate_type.setAdapter(adapterGeneType);
        SpinnerPaperType adapterNegativeMark = new SpinnerPaperType(frag_context, R.layout.simple_spinner_design, list_negative_mark);
        spinner_negative_marking.setAdapter(adapterNegativeMark);
        // Rejects any keystroke whose resulting whole number is outside 1..100, so this field can
        // never hold 0 or 101.
        edt_total_que_ask.setFilters(new InputFilter[]{new InputFilterMinMax("1", "100")});
        // The visible fields show formatted text, while the *Api fields below keep the raw values
        // from Constants that are sent on.
        edt_date.setText(Constants.DateFormateSlash(Constants.getCurrentDate()));
        edt_start_time.setText(Constants.getTimeFormat12(Constants.getCurrentTime()));
        edt_end_time.setText(Constants.getTimeFormat12(Constants.getCurrentTime()));
        dateApi = Constants.getCurrentDate();
        // The end date always mirrors the start date here and in the date picker, so a quiz starts
        // and ends on the same day.
        endDateApi = dateApi;
        startTimeApi = Constants.getCurrentTime();
        endTimeApi = Constants.getCurrentTime();
        // Disabled and dimmed to 0.4 alpha to match the default "No"; the selection listener below
        // toggles both together.
        edt_negative_mark.setEnabled(false);
        edt_negative_mark.setAlpha((float) 0.4);
        spinner_negative_marking.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The choice depends on the entry text rather than its position, so it still works
                // if the option order changes.
                if (list_negative_mark.get(pos).equalsIgnoreCase("yes")) {
                    edt_negative_mark.setEnabled(true);
                    edt_negative_mark.setAlpha(1);
                } else {
                    edt_negative_mark.setEnabled(false);
                    edt_negative_mark.setAlpha((float) 0.4);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        edt_total_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stops a leading zero. Typing "0" into an empty field, or inserting "0" before
                // "5", replaces the whole text with "1". The setText re-enters this watcher, but
                // "1" does not start with "0", so the loop ends after one pass.
                if(s.toString().startsWith("0")){
                    edt_total_time.setText("1");
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start of the replaced text.
                    edt_total_time.setSelection(edt_total_time.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        if (Constants.isOnline(frag_context))
            callGetBoardListApi();
    }

    @OnClick(R.id.toolbar_back)
    @Override
    public void onBack() {
        // Returns to the previous screen by popping this fragment off the parent's back stack.
        getParentFragmentManager().popBackStack();
    }

    /**
     * Opens a date picker at today's date. The chosen date sets the display text and both API date
     * strings.
     */
    @OnClick(R.id.edt_date)
    void selectDateClick() {
        final Calendar calendar = Calendar.getInstance();
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(frag_context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year1, int month, int date) {
                // DatePicker months are zero-based, so January arrives as 0 and becomes 1 before
                // zero-padding, giving "01".
                month = month + 1;
                String month1 = "";
                if (month < 10) {
                    month1 = "0" + month;
                } else {
                    month1 = month + "";
                }
                // Shown as day/month/year; only the month is zero-padded, so day 7 of month 3
                // reads "7/03/" followed by the year.
                edt_date.setText(date + "/" + month1 + "/" + year1);
                // The API form is year-month-day joined with hyphens. The start-time check and
                // isValidate parse it with the "yyyy-MM-dd" part of their patterns.
                dateApi = year1 + "-" + month1 + "-" + date;
                endDateApi = dateApi;

            }
        }, year, month, date);
        datePickerDialog.show();
        // Subtracting one second from now keeps today selectable while blocking every earlier day.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Opens a time picker and accepts a start time only if it is not earlier than the current
     * minute on the chosen date. The 24-hour dial is used when the stored "time_formate"
     * preference equals "24".
     */
    @OnClick(R.id.edt_start_time)
    void selectStartTimeClick() {
        final Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(frag_context, (view, hour, minute) -> {
            // Pads single-digit minutes, so 5 becomes "05".
            int slength = String.valueOf(minute).length();
            String minut = "";
            if (slength == 1) {
                minut = "0" + minute;
            } else {
                minut = minute + "";
            }
            String minut2 = minut;
            String formatTime = "";
            String formatm = "";
            // Converts the 24-hour value from the picker into 12-hour text for parsing. For
            // example, hour 14 with minute 5 gives "2:05" PM, hour 12 gives "12:05" PM, and hour 0
            // gives "12:05" AM.
            if (hour > 12) {
                formatTime = (hour - 12) + ":" + minut2;
                formatm = "PM";
            } else if (hour == 12) {
                formatTime = "12:" + minut2;
                formatm = "PM";
            } else if (hour < 12) {
                if (hour == 0) formatTime = "12:" + minut2;
                else formatTime = hour + ":" + minut2;
                formatm = "AM";
            }

            // The pattern matches the date-plus-12-hour string built below; Locale.ENGLISH lets
            // the "a" field read the English am/pm markers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
            try {
                // Formatting and then re-parsing the current time drops seconds and milliseconds,
                // so choosing the current minute compares as equal rather than earlier.
                Date currentTime = sdf.parse(sdf.format(new Date()));
                // Uses the date already chosen in the date picker, so a time that has already
                // passed today is accepted once a later day is selected.
                Date selectDate = sdf.parse(dateApi + " " + formatTime + " " + formatm.replace("AM", "am").replace("PM", "pm"));
                if (selectDate.after(currentTime) || selectDate.equals(currentTime)) {
                    // Stores the 24-hour form, for example "14:05:00", which is what isValidate
                    // and the model receive.
                    startTimeApi = hour + ":" + minut2 + ":00";
                    edt_start_time.setText(Constants.getTimeFormat12(startTimeApi));
                } else
                    showToast(1, getResources().getString(R.string.not_proper_time));
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure is reported with the same message as a past time, and
                // startTimeApi keeps its previous value.
                showToast(1, getResources().getString(R.string.not_proper_time));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                SecurePreferences.getStringPreference(frag_context, "time_formate").equalsIgnoreCase("24"));
        // Replaces the dialog's negative button with a clear action that empties startTimeApi, so
        // isValidate then reports a missing start time.
        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.clear_time), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    startTimeApi = "";
                    edt_start_time.setText("00:00 AM");
                }
            }
        });

        timePickerDialog.show();
    }

    /**
     * Same picker as the start time, but with no check against the current time; isValidate later
     * requires the end time to be strictly after the start time.
     */
    @OnClick(R.id.edt_end_time)
    void selectEndTimeClick() {
        final Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(frag_context, (view, hour, minute) -> {
            int slength = String.valueOf(minute).length();
            String minut = "";
            if (slength == 1) {
                minut = "0" + minute;
            } else {
                minut = minute + "";
            }
            String minut2 = minut;
            // Stored as "hour:mm:00" in 24-hour form; for example, 9:30 PM is stored as
            // "21:30:00".
            endTimeApi = hour + ":" + minut2 + ":00";
            edt_end_time.setText(Constants.getTimeFormat12(endTimeApi));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                SecurePreferences.getStringPreference(frag_context, "time_formate").equalsIgnoreCase("24"));
        // Clearing empties endTimeApi, so validation stops at the missing end time check.
        timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.clear_time), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_NEGATIVE) {
                    endTimeApi = "";
                    edt_end_time.setText("00:00 AM");
                }
            }
        });
        timePickerDialog.show();
    }

    // Rejects edits that would make the entered number fall outside [min, max].
    public class InputFilterMinMax implements InputFilter {

        /**
         * Inclusive bounds; the two may be given in either order, because isInRange accepts both.
         */
        private int min;
        private int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Takes its bounds as text and parses them. Non-numeric text throws NumberFormatException
         * at construction time.
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Rebuilds the full text the edit would produce: the text before the edit, the
                // inserted characters, then the text after. With "5" present, appending "0" gives
                // "50", which is kept, while appending "00" gives "500", which is blocked.
                int input = Integer.parseInt(dest.toString().substring(0, dstart)
                        + source.toString().substring(start, end) + dest.toString().substring(dend));
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) { }
            // Returning "" replaces the inserted characters with nothing, which drops the
            // keystroke. Returning null keeps the edit. An edit that leaves the field empty fails
            // to parse, so it also lands here.
            return "";
        }

        /**
         * Checks whether c lies between a and b inclusive, whichever of a and b is larger. With a
         * = 1 and b = 100, the value 100 passes and 0 fails.
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

    /**
     * Date as year-month-day text and times as 24-hour "H:mm:00" text; an empty string means not
     * set.
     */
    private String dateApi = "";
    private String endDateApi = "";
    private String startTimeApi = "";
    private String endTimeApi = "";

    /**
     * Fetches the teacher's boards and wires the cascade. A board selection replaces the standard
     * adapter, and a standard selection replaces the division and subject adapters. Each listener
     * is attached when its adapter is set, so ids update as the spinners report selections.
     */
    private void callGetBoardListApi() {
        WebApiHelper.callGetApi(frag_context, Constants.GET_TEACHER_BOARD_API, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    ResponseModel data = new Gson().fromJson(response, ResponseModel.class);
                    // A false status shows the server's message and leaves every spinner and id
                    // unchanged.
                    if (data.isStatus()) {
                        list_board = data.getBoardList();
                        // With an empty board list nothing is wired, so boardId stays 0 and
                        // isValidate asks for a board.
                        if (list_board.size() > 0) {
                            spinner_board.setSelection(0);
                            SpinnerBoard adapter = new SpinnerBoard(frag_context, R.layout.simple_spinner_design, list_board);
                            spinner_board.setAdapter(adapter);
                            spinner_board.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Board and subject ids arrive as text and are parsed to long;
                                    // non-numeric text throws, and the outer catch only covers the
                                    // response handling itself.
                                    boardId = Long.parseLong(list_board.get(i).getBoardId());
                                    list_standard = list_board.get(i).getStandardList();
                                    if (list_standard.size() > 0) {
                                        SpinnerStandard adapterStandard = new SpinnerStandard(frag_context, R.layout.simple_spinner_design, list_standard);
                                        spinner_standard.setAdapter(adapterStandard);
                                        spinner_standard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                // Both lower lists are taken from the selected
                                                // standard, so changing the standard replaces the
                                                // divisions and subjects together.
                                                standardId = Long.parseLong(list_standard.get(i).getStdId());
                                                list_subject = list_standard.get(i).getStdSubjectList();
                                                list_division = list_standard.get(i).getStdDivisionList();

                                                // An empty division list installs an empty adapter
                                                // and resets divisionId to 0, so an id from an
                                                // earlier standard cannot carry over.
                                                if (list_division.size() > 0) {
                                                    SpinnerDivision adapterDivision = new SpinnerDivision(frag_context,
                                                            R.layout.simple_spinner_design, list_division);
                                                    spinner_division.setAdapter(adapterDivision);
                                                    spinner_division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                            // Division ids are read as a number directly, unlike
                                                            // the other three ids, which are parsed from text.
                                                            divisionId = list_division.get(i).getDevId();
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                                        }
                                                    });
                                                } else {
                                                    divisionId = 0L;
                                                    list_division = new ArrayList<>();
                                                    SpinnerDivision adapterDivision = new SpinnerDivision(frag_context, R.layout.simple_spinner_design, list_division);
                                                    spinner_division.setAdapter(adapterDivision);
                                                }

                                                // Subjects use the same reset-on-empty rule, so
                                                // subjectId is 0 whenever the current standard has
                                                // no subjects.
                                                if (list_subject.size() > 0) {
                                                    SpinnerSubject adapterSubject = new SpinnerSubject(frag_context, R.layout.simple_spinner_design, list_subject);
                                                    spinner_subject.setAdapter(adapterSubject);
                                                    spinner_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                            subjectId = Long.parseLong(list_subject.get(i).getSubjectId());
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                                        }
                                                    });
                                                } else {
                                                    subjectId = 0L;
                                                    list_subject = new ArrayList<>();
                                                    SpinnerSubject adapterSubject = new SpinnerSubject(frag_context, R.layout.simple_spinner_design, list_subject);
                                                    spinner_subject.setAdapter(adapterSubject);
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });
                                    } else {
                                        // A board with no standards clears all three lower ids and
                                        // empties all three spinners, so validation stops at the
                                        // standard check.
                                        standardId = 0L;
                                        divisionId = 0L;
                                        subjectId = 0L;
                                        list_standard = new ArrayList<>();
                                        list_division = new ArrayList<>();
                                        list_subject = new ArrayList<>();
                                        SpinnerStandard adapterStandard = new SpinnerStandard(frag_context, R.layout.simple_spinner_design, list_standard);
                                        spinner_standard.setAdapter(adapterStandard);

                                        SpinnerDivision adapterDivision = new SpinnerDivision(frag_context, R.layout.simple_spinner_design, list_division);
                                        spinner_division.setAdapter(adapterDivision);

                                        SpinnerSubject adapterSubject = new SpinnerSubject(frag_context, R.layout.simple_spinner_design, list_subject);
                                        spinner_subject.setAdapter(adapterSubject);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                        }
                    } else {
                        showToast(1, data.getMessage());
                    }
                } catch (Exception e) {
                    // Any parse or mapping failure in the response is only logged; the spinners
                    // keep whatever they showed before.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Runs the checks in a fixed order and shows a toast only for the first one that fails. The
     * order is ids (subject before division), date, times, time order, then text fields and the
     * negative mark. It returns true only when every check passes.
     */
    boolean isValidate() {
        Date dateCompareOne = null;
        Date dateCompareTwo = null;
        // Rebuilds the stored 24-hour times in 12-hour text so they match this "hh:mm a" pattern
        // on the chosen date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a");
        try {
            dateCompareOne = dateFormat.parse(dateApi + " " + Constants.getTimeFormat12(startTimeApi));
            dateCompareTwo = dateFormat.parse(dateApi + " " + Constants.getTimeFormat12(endTimeApi));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The parse above runs before these checks. If a time is empty or unparsable, its Date
        // stays null and the time-order check further down is skipped.
        if (boardId == 0) {
            showToast(1, getString(R.string.select_board));
        } else if (standardId == 0) {
            showToast(1, getString(R.string.select_standard));
        } else if (subjectId == 0) {
            showToast(1, getString(R.string.select_subject));
        } else if (divisionId == 0) {
            showToast(1, getString(R.string.select_division));
        } else if (dateApi.isEmpty()) {
            showToast(1, getString(R.string.select_start_date));
        } else if (startTimeApi.isEmpty()) {
            showToast(1, getString(R.string.select_start_time));
        } else if (endTimeApi.isEmpty()) {
            showToast(1, getString(R.string.select_end_time));
        } else if (dateCompareTwo != null && dateCompareOne != null && !dateCompareTwo.after(dateCompareOne)) {
            showToast(1, getString(R.string.select_end_time_after_start_time));
        } else if (edt_total_time.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_quiz_total_time));
        } else if (edt_total_que_ask.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_total_question));
        } else if (edt_quiz_title.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_quiz_title));
        } else if (edt_description.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.enter_quiz_description));
        } else if (spinner_negative_marking.getSelectedItem().toString().equalsIgnoreCase("yes") && edt_negative_mark.getText().toString().isEmpty()) {
            showToast(1, getString(R.string.plz_enter_negative_mark));
        } else {
            return true;
        }
        return false;
    }

    @OnClick(R.id.admin_next_btn)
    void nextClick() {
        // Builds the model only after validation passes, so every id in it is non-zero and both
        // times are set.
        if (isValidate()) {
            QuizSelectionModel model = new QuizSelectionModel();
            model.setBoardId(boardId);
            model.setStandardId(standardId);
            model.setDivisionId(divisionId);
            model.setSubjectId(subjectId);
            model.setApiDate(dateApi);
            model.setApiEndDate(endDateApi);
            model.setApiStartTime(startTimeApi);
            model.setApiEndTime(endTimeApi);
            model.setQuizTitle(edt_quiz_title.getText().toString());
            model.setQuizDescription(edt_description.getText().toString());
            model.setQuizType(spinner_generate_type.getSelectedItem().toString());
            model.setQuizTotalTime(edt_total_time.getText().toString().trim());
            model.setTotalAskQuestion(edt_total_que_ask.getText().toString().trim());
            // Converts the "No" or "Yes" choice into the 0 or 1 flag the model expects.
            if (spinner_negative_marking.getSelectedItem().toString().equalsIgnoreCase("no")) {
                model.setIs_nagative_mark(0);
            }
            if (spinner_negative_marking.getSelectedItem().toString().equalsIgnoreCase("yes")) {
                model.setIs_nagative_mark(1);
            }
            // The value is read from the field whatever the flag is. An empty field sends 0.0, and
            // text left over from an earlier "Yes" is still sent after switching to "No".
            if (!edt_negative_mark.getText().toString().isEmpty())
                model.setNagative_mark_value(Double.parseDouble(edt_negative_mark.getText().toString().trim()));
            else model.setNagative_mark_value(Double.parseDouble("0"));

            // Moves on to chapter selection, passing the collected settings through the new
            // fragment's constructor.
            loadFragmentFull(new SelectChapterFragment(model), "SelectChapterFragment");
        }
    }
}
