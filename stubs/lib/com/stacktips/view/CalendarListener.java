// Stand-in for the stacktips CustomCalendarView library (not served by any registry here): hears the day
// the user taps and the month the calendar moves to.
package com.stacktips.view;

import java.util.Date;

public interface CalendarListener {

    void onDateSelected(Date date);

    void onMonthChanged(Date date);
}
