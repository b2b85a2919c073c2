/*
 * Writes dates in Chinese: the week-day name, a HH:mm clock time, and the lunar month and day from
 * ICU's ChineseCalendar, with formats fixed to Locale.CHINA.
 */
package unnamed;

import android.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates and times as the start page and the widgets write them (Chinese week day and lunar date). */
public final class TimeFormatter2 {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] LUNAR_MONTH = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGIT = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private TimeFormatter2() {
    }

    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern == null ? "" : pattern, Locale.CHINA);
    }

    public static String formatWeek(Calendar calendar) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes WEEK, and
        // Sunday gives WEEK[0].
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return formatWeek(calendar);
    }

    /** Hours and minutes, as a clock shows them. */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /** The lunar month and day, e.g. 腊月初八. */
    public static String formatLunar(Date date) {
        ChineseCalendar lunar = new ChineseCalendar(date);
        // ChineseCalendar months are 0-based, so month 0 picks 正 and month 11 picks 腊.
        int month = lunar.get(ChineseCalendar.MONTH);
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // IS_LEAP_MONTH is 1 in a leap month, which puts 闰 in front.
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return (leap ? "闰" : "") + LUNAR_MONTH[month] + "月" + lunarDay(day);
    }

    private static String lunarDay(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // Other days take a tens prefix and a unit digit: 8 gives 初八, 15 gives 十五, 21 gives 廿一.
        // Days 10, 20 and 30 are handled above, since unit 0 maps to an empty DIGIT entry and
        // would leave only 初, 十 or 三.
        return LUNAR_DAY_TENS[day / 10] + DIGIT[day % 10];
    }
}
