package unnamed;

import java.util.Calendar;

/** The 24 solar terms: the name of the term a day is, or "" on other days (years 2001-2099). */
public final class LunarUtils {
    private static final String[] TERMS = {
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    /** The century constants of the usual day formula: day = [Y*D + C] - [Y/4], Y = year % 100. */
    private static final double[] C = {
            5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    private static final double D = 0.2422;

    private LunarUtils() {
    }

    public static String getSolarTerm(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);
        if (year < 2001 || year > 2099) {
            return "";
        }
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int y = year % 100;
        for (int i = month * 2; i < month * 2 + 2; i++) {
            // 小寒, 大寒, 立春 and 雨水 count the year before's leap day
            int leapYears = i < 4 ? (y - 1) / 4 : y / 4;
            int termDay = (int) (y * D + C[i]) - leapYears;
            if (termDay == day) {
                return TERMS[i];
            }
        }
        return "";
    }
}
