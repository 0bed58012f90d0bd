// Stand-in for the stacktips CustomCalendarView library (not served by any registry here): a month view with
// a header ("<", month and year, ">"), a row of weekday names and a 6 x 7 grid of DayViews. Each day is
// passed to the decorators; tapping a day or moving to another month tells the CalendarListener.
package com.stacktips.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomCalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = 0x33888888;

    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout grid;
    private final List<TextView> texts = new ArrayList<>();

    private Calendar month = Calendar.getInstance(Locale.getDefault());
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private Typeface typeface;
    private CalendarListener calendarListener;
    private List<DayDecorator> decorators = new ArrayList<>();
    private Date selectedDate;

    /**
     * This stub reads no custom XML attributes, so any calendar colours or sizes that the layout
     * sets for the library are ignored here, unlike the published view, which takes its styling
     * from those attributes.
     */
    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = headerText("<");
        previous.setOnClickListener(v -> moveMonth(-1));
        title = headerText("");
        TextView next = headerText(">");
        next.setOnClickListener(v -> moveMonth(1));
        header.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekDays = new LinearLayout(context);
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshCalendar(month);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    public void setCustomTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (TextView text : texts) {
            text.setTypeface(typeface);
        }
    }

    /** Lays out the month of the given date again, running the decorators on every day. */
    public void refreshCalendar(Calendar calendar) {
        month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        texts.clear();
        Context context = getContext();
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);

        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        texts.add(title);

        weekDays.removeAllViews();
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            day.set(Calendar.DAY_OF_WEEK, (firstDayOfWeek - 1 + i) % 7 + 1);
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(dayName.format(day.getTime()).toUpperCase(Locale.getDefault()));
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            texts.add(name);
        }

        // The grid starts on the first-day-of-week on or before the 1st of the month.
        Calendar cell = (Calendar) month.clone();
        int lead = (cell.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        cell.add(Calendar.DAY_OF_MONTH, -lead);

        grid.removeAllViews();
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                DayView dayView = new DayView(context);
                dayView.setPadding(0, padding, 0, padding);
                dayView.bind(cell.getTime());
                boolean inMonth = cell.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                if (!inMonth) {
                    dayView.setAlpha(0.4f);
                    dayView.setVisibility(showOverflowDate ? View.VISIBLE : View.INVISIBLE);
                }
                if (selectedDate != null && sameDay(selectedDate, cell.getTime())) {
                    dayView.setBackgroundColor(SELECTED_COLOR);
                }
                dayView.setOnClickListener(v -> onDayTapped((DayView) v));
                week.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                texts.add(dayView);
                cell.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        if (typeface != null) {
            setCustomTypeface(typeface);
        }
        for (int row = 0; row < grid.getChildCount(); row++) {
            LinearLayout week = (LinearLayout) grid.getChildAt(row);
            for (int column = 0; column < week.getChildCount(); column++) {
                for (DayDecorator decorator : decorators) {
                    decorator.decorate((DayView) week.getChildAt(column));
                }
            }
        }
    }

    private TextView headerText(String text) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private void moveMonth(int amount) {
        Calendar target = (Calendar) month.clone();
        target.add(Calendar.MONTH, amount);
        refreshCalendar(target);
        if (calendarListener != null) {
            calendarListener.onMonthChanged(month.getTime());
        }
    }

    private void onDayTapped(DayView dayView) {
        selectedDate = dayView.getDate();
        refreshCalendar(month);
        if (calendarListener != null) {
            calendarListener.onDateSelected(selectedDate);
        }
    }

    private static boolean sameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
