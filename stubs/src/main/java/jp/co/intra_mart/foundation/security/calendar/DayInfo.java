// Stand-in for the intra-mart platform's DayInfo (calendar service): only the members this project calls.
package jp.co.intra_mart.foundation.security.calendar;

import java.util.Date;

/**
 * What a set of calendars says of one day.
 */
public class DayInfo {

    private final CalendarInfo[] calendars;
    private final Date date;

    DayInfo(CalendarInfo[] calendars, Date date) {
        this.calendars = calendars.clone();
        this.date = date;
    }

    /**
     * @return true when any of the calendars has the day as holiday
     */
    public boolean isHoliday() {
        for (CalendarInfo calendar : calendars) {
            if (calendar.isHoliday(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true when any of the calendars has the day as national holiday
     */
    public boolean isNationalHoliday() {
        for (CalendarInfo calendar : calendars) {
            if (calendar.isNationalHoliday(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the calendars consulted
     */
    public CalendarInfo[] getCalendarInfo() {
        return calendars.clone();
    }
}
