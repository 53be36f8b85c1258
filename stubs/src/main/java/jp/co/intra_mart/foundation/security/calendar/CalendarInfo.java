// Stand-in for the intra-mart platform's CalendarInfo (calendar service): only the members this project calls.
package jp.co.intra_mart.foundation.security.calendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A calendar: Saturdays and Sundays are holidays, plus the days the host sets with
 * {@link CalendarManager#setHoliday}.
 */
public class CalendarInfo {

    private final Map<String, Boolean> holidays = new HashMap<String, Boolean>();

    synchronized void setHoliday(Date date, boolean national) {
        holidays.put(day(date), Boolean.valueOf(national));
    }

    synchronized boolean isHoliday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY || holidays.containsKey(day(date));
    }

    synchronized boolean isNationalHoliday(Date date) {
        return Boolean.TRUE.equals(holidays.get(day(date)));
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }
}
