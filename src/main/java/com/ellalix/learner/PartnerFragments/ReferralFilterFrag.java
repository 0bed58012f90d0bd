/*
 * Shows a bottom sheet where the user picks a from-date and a to-date, then filters, or clears the
 * filter on, the `ReferralUserFragment` registered under that tag. Tapping either date text opens
 * a `DatePickerDialog` preset to today and writes the chosen date back as day-month-year text. The
 * Update button checks that both texts are non-empty, parses them back to epoch milliseconds with
 * `getMilli`, passes both values to `filter` and dismisses the sheet. The Clear button calls
 * `clear` on the same fragment without checking anything.
 */
package com.ellalix.learner.PartnerFragments;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.ToastDialogFrag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReferralFilterFrag extends BottomSheetDialogFragment {


    @BindView(R.id.txt_from_date)
    TextView txt_from_date;
    @BindView(R.id.txt_to_date)
    TextView txt_to_date;
    /**
     * `mYear`, `mMonth` and `mDay` are refreshed on every date tap only to seed the picker;
     * `mMonth` is zero-based, following `Calendar`.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * These hold the bounds from the last successful filter; they stay null until then, and a
     * bound is null if its text failed to parse.
     */
    private Long startLong=null;
    private Long endLong=null;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_referral_filter, container, false);

        // Binding must happen before `initView`, so the `@BindView` fields are set and the
        // `@OnClick` handlers are attached before anything uses them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @OnClick(R.id.txt_from_date)
    void onFrom() {
        // A new `Calendar` on each tap makes the picker open on today's date rather than on the
        // previously chosen one.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // `monthOfYear` is zero-based, so the +1 gives the calendar month: for
                        // example, a picked `monthOfYear` of 0 is written as month 1. No zero
                        // padding is added.
                        txt_from_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @OnClick(R.id.txt_to_date)
    void onto() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // This uses the same format as the from-date, which `getMilli` relies on
                        // when it parses the text back.
                        txt_to_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public void showToast(int state, String content) {

        ToastDialogFrag toastDialogFrag = null;
        // If the fragment is detached, there is no fragment manager, and the message is silently
        // not shown.
        if (getFragmentManager() != null) {
            toastDialogFrag = new ToastDialogFrag(state, content);
            toastDialogFrag.show(getFragmentManager(), "TOAST");
        }

    }

    public boolean isValid() {

        // The from-date is checked first, so at most one toast appears per attempt; text made only
        // of whitespace counts as empty.
        if (txt_from_date.getText().toString().trim().equalsIgnoreCase("")) {
            showToast(2, getString(R.string.from_date_empty));
            return false;
        }
        if (txt_to_date.getText().toString().trim().equalsIgnoreCase("")) {
            showToast(2, getString(R.string.to_date_empty));
            return false;
        }


        return true;
    }

    private void initView() {

    }

    // Dates are shown as day-month-year by the pickers above
    private Long getMilli(String sDate){

        Long startDate = null;
        // The pattern `d-M-yyyy` accepts the unpadded text the pickers write. The result is
        // midnight at the start of that day in the device's default time zone, so both bounds are
        // start-of-day values.
        SimpleDateFormat sdf = new SimpleDateFormat("d-M-yyyy");
        try {
            // If the text does not parse, the exception is printed and the method returns null
            // instead of a time value.
            startDate = sdf.parse(sDate).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;

    }

    @OnClick(R.id.btnUpdate)
    void OnFilter() {

        if (isValid() == true) {

            // If no fragment carries the tag, nothing is filtered, but the sheet is still
            // dismissed below.
            Fragment fragment = getFragmentManager().findFragmentByTag("ReferralUserFragment");
            if (fragment != null) {
                ReferralUserFragment referralUserFragment = (ReferralUserFragment) fragment;
               startLong=getMilli(txt_from_date.getText().toString().trim());
                endLong =getMilli(txt_to_date.getText().toString().trim());

                referralUserFragment.filter(startLong,endLong);
            }

            // The sheet is dismissed only after validation passes; on invalid input it stays open
            // behind the toast.
            dismiss();
        }
    }

    @OnClick(R.id.txt_clear)
    void onClear() {

        // Clearing ignores the date fields entirely and delegates the reset to
        // `ReferralUserFragment.clear`.
        Fragment fragment = getFragmentManager().findFragmentByTag("ReferralUserFragment");
        if (fragment != null) {
            ReferralUserFragment walletFrag = (ReferralUserFragment) fragment;
            walletFrag.clear();
        }
        dismiss();
    }

}
