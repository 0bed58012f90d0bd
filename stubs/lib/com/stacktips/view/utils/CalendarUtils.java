// Stand-in for the stacktips CustomCalendarView library (not served by any registry here): date helpers.
package com.stacktips.view.utils;

import java.util.Calendar;

public class CalendarUtils {

    private CalendarUtils() {
    }

    public static boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
