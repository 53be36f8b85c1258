// Stand-in for the intra-mart platform's CalendarInfo (calendar service): only the members this project calls.
package jp.co.intra_mart.foundation.security.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * A calendar: Saturdays and Sundays are holidays; the stand-in host has no national holidays.
 */
public class CalendarInfo {

    boolean isHoliday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }

    boolean isNationalHoliday(Date date) {
        return false;
    }
}
