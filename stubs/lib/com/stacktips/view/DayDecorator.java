// Stand-in for the stacktips CustomCalendarView library (not served by any registry here): restyles a day
// cell each time the calendar lays out a month.
package com.stacktips.view;

public interface DayDecorator {

    void decorate(DayView dayView);
}
