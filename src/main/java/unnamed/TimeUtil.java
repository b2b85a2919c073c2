/*
 * Splits a count of seconds into two-digit hour, minute and second texts in an EndTimeBean, under
 * several alias names. It also tells whether a date falls on today's or tomorrow's calendar day.
 */
package unnamed;

import com.comm.common_res.entity.EndTimeBean;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Countdown splitting and day checks. */
public class TimeUtil {

    /** Splits a number of seconds into hours, minutes and seconds (two digits each); whole seconds leave the hundredths at 00. */
    public static EndTimeBean toEndTime(long seconds) {
        // Negative counts are clamped, so they show as 00:00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        EndTimeBean bean = new EndTimeBean();
        // For 3725 s: 3725/3600 gives 1 hour, 125/60 gives 2 minutes and 3725%60 gives 5 seconds,
        // so 01, 02, 05. %02d only pads, so 100 hours shows as 100.
        bean.hour = twoDigits(seconds / 3600);
        bean.minutes = twoDigits(seconds % 3600 / 60);
        bean.second = twoDigits(seconds % 60);
        bean.millisecond = twoDigits(0);
        return bean;
    }

    public static EndTimeBean formatTime(long seconds) {
        return toEndTime(seconds);
    }

    public static EndTimeBean splitDuration(long seconds) {
        return toEndTime(seconds);
    }

    public static EndTimeBean splitSeconds(long seconds) {
        return toEndTime(seconds);
    }

    public static EndTimeBean secondsToEndTime(long seconds) {
        return toEndTime(seconds);
    }

    private static String twoDigits(long value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static boolean isToday(Date date) {
        return daysFromToday(date) == 0;
    }

    public static boolean isTomorrow(Date date) {
        return daysFromToday(date) == 1;
    }

    private static int daysFromToday(Date date) {
        if (date == null) {
            // MIN_VALUE matches neither 0 nor 1, so a null date is neither today nor tomorrow.
            return Integer.MIN_VALUE;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        int diff = 0;
        // Steps today forward one day at a time toward the date's day. It stops once past two
        // steps, since isToday and isTomorrow only test 0 and 1.
        while (today.get(Calendar.YEAR) < day.get(Calendar.YEAR)
                || (today.get(Calendar.YEAR) == day.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) < day.get(Calendar.DAY_OF_YEAR))) {
            today.add(Calendar.DAY_OF_YEAR, 1);
            diff++;
            if (diff > 1) {
                return diff;
            }
        }
        // A day already behind today never enters the loop and fails this match, giving -1.
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR) ? diff : -1;
    }
}
