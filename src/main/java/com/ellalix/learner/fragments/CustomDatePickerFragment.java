/*
 * Presents a bottom-sheet date picker built from three NumberPickers whose values are indexes into
 * the years list, the months array, and the days array. initView fills years from 1960 through the
 * current year and loads one fixed day list used for every month. onSelect rebuilds the chosen
 * date as text and accepts it only if a strict yyyy-MM-dd parse succeeds and the date is not after
 * now. On success it passes the date in day-month-year order to whichever of the EditProfileFrag
 * or BasicInfoFrag fragments is found by tag, then dismisses.
 */
package com.ellalix.learner.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.registerlogin.BasicInfoFrag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CustomDatePickerFragment extends BottomSheetDialogFragment {

    @BindView(R.id.np_months)
    NumberPicker np_months;

    @BindView(R.id.np_year)
    NumberPicker np_year;

    @BindView(R.id.np_days)
    NumberPicker np_days;

    /**
     * Index i holds the year 1960 + i, so picker value 0 shows "1960" and value 5 shows "1965".
     */
    ArrayList<String> years = new ArrayList<>();
    /**
     * Picker value 0 shows "1" and value 11 shows "12". The text is parsed back to a number in
     * onSelect.
     */
    String[] months = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    /**
     * Loaded in initView from a resource array and reused for every month, so impossible dates
     * such as day 31 of month 2 are caught only later by isLegalDate.
     */
    String[] days;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_date_picker, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the background of the container view that hosts this sheet, so only the inflated
        // layout's own background shows.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    public void initView() {
        int mYear = Calendar.getInstance().get(Calendar.YEAR);
        days = getResources().getStringArray(R.array.thirtyOneMonth);

        // Appends to the existing years list, so initView must run only once per instance, or the
        // years are added twice.
        for (int i = 1960; i <= mYear; i++) {
            years.add(Integer.toString(i));
        }

        // The same list is copied into an array because setDisplayedValues takes a String array.
        // Max value is length - 1, because picker values are zero-based indexes.
        String[] arr = new String[years.size()];
        String[] pYear = years.toArray(arr);

        setUpDays(days);

        np_months.setMinValue(0);
        np_months.setMaxValue(months.length - 1);
        np_months.setDisplayedValues(months);

        np_year.setMinValue(0);
        np_year.setMaxValue(pYear.length - 1);
        np_year.setDisplayedValues(pYear);
    }

    /** Returns true when the given date is not after the current moment. */
    public static boolean isFutureDate(int year, int month, int day) {
        Calendar current = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        // month here is zero-based, as Calendar expects, and the time of day is copied from now.
        // So a picked date equal to today still counts as not after the current moment.
        cal.set(year, month, day);
        return !cal.after(current);
    }

    @OnClick(R.id.txt_select)
    public void onSelect() {
        // Built year first to match the yyyy-MM-dd pattern checked by isLegalDate. For example,
        // index values 0, 1, 28 give "1960-2-29".
        String date2display = years.get(np_year.getValue()) + "-" + months[np_months.getValue()] + "-" + days[np_days.getValue()];
        // The same date in day-month-year order is the form handed to the profile fragments, for
        // example "29-2-1960".
        String goodDate = days[np_days.getValue()] + "-" + months[np_months.getValue()] + "-" + years.get(np_year.getValue());

        // Calendar months are zero-based
        if (isLegalDate(date2display) && isFutureDate(Integer.parseInt(years.get(np_year.getValue())),
                Integer.parseInt(months[np_months.getValue()]) - 1, Integer.parseInt(days[np_days.getValue()]))) {

            // Each fragment is looked up by tag, and either or both may be absent. If neither
            // exists, the valid date goes nowhere, but the sheet still dismisses.
            Fragment editProfileFrag = getFragmentManager().findFragmentByTag("EditProfileFrag");
            if (editProfileFrag != null) ((EditProfileFrag) editProfileFrag).setDate(goodDate);

            Fragment basicInfoFrag = getFragmentManager().findFragmentByTag("BasicInfoFrag");
            if (basicInfoFrag != null) ((BasicInfoFrag) basicInfoFrag).setDate(goodDate);
            dismiss();
        } else {
            Toast.makeText(getActivity(), getString(R.string.select_valid_date), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.txt_cancel)
    void onCancel() {
        dismiss();
    }

    /**
     * Non-lenient parsing rejects out-of-range parts instead of rolling them over. For example,
     * "2001-2-29" fails because 2001 is not a leap year, while "2000-2-29" passes. A failed parse
     * returns null through the ParsePosition overload instead of throwing.
     */
    boolean isLegalDate(String s){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);
        return sdf.parse(s, new ParsePosition(0)) != null;
    }

    boolean isLeapYear(int pYear){
        return (pYear % 4 == 0) && (pYear % 100 != 0) || (pYear % 400 == 0);
    }

    /**
     * Any earlier displayed values are cleared before the range changes, because NumberPicker
     * checks the displayed array against the new min and max.
     */
    void setUpDays(String[] days){
        if (np_days != null){
            np_days.setDisplayedValues(null);
        }

        np_days.setMinValue(0);
        np_days.setMaxValue(days.length - 1);
        np_days.setDisplayedValues(days);
    }
}
