// Stand-in for the intra-mart platform's CalendarManager (calendar service): only the members this project calls.
package jp.co.intra_mart.foundation.security.calendar;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Calendars of a login group, kept in memory. The default calendar of a group carries the group
 * id as its calendar id; holidays are set by the host with {@link #setHoliday}.
 */
public class CalendarManager {

    private static final Map<String, CalendarInfo> CALENDARS = new HashMap<String, CalendarInfo>();

    private final String groupId;

    /**
     * @param groupId login group id
     */
    public CalendarManager(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Marks a day of a calendar as holiday.
     * @param calendarId calendar id (a group's default calendar has the group id)
     * @param date the day
     * @param national true for a national holiday
     */
    public static void setHoliday(String calendarId, Date date, boolean national) {
        calendar(calendarId).setHoliday(date, national);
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
        return new CalendarInfo[] {calendar(calendarId)};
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

    private static synchronized CalendarInfo calendar(String calendarId) {
        CalendarInfo calendar = CALENDARS.get(calendarId);
        if (calendar == null) {
            calendar = new CalendarInfo();
            CALENDARS.put(calendarId, calendar);
        }
        return calendar;
    }
}
