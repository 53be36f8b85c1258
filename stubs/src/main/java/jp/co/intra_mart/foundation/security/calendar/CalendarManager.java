// Stand-in for the intra-mart platform's CalendarManager (calendar service): only the members this project calls.
package jp.co.intra_mart.foundation.security.calendar;

import java.util.Date;

/**
 * Calendars of a login group. The default calendar of a group carries the group id as its
 * calendar id; every calendar of the stand-in host is the same ({@link CalendarInfo}).
 */
public class CalendarManager {

    private final String groupId;

    /**
     * @param groupId login group id
     */
    public CalendarManager(String groupId) {
        this.groupId = groupId;
    }

    /**
     * @return id of the group's default calendar
     */
    public String getDefaultCalendarId() {
        return groupId;
    }

    /**
     * Returns the calendars a calendar is made of.
     * @param calendarId calendar id
     * @return the calendar itself (the stand-in's calendars have no parts)
     */
    public CalendarInfo[] getCategorizedCalendarInfos(String calendarId) {
        return new CalendarInfo[] {new CalendarInfo()};
    }

    /**
     * Returns what the calendars say of a day.
     * @param calendars the calendars
     * @param date the day
     * @return the day information
     */
    public DayInfo getDayInfo(CalendarInfo[] calendars, Date date) {
        return new DayInfo(calendars, date);
    }
}
