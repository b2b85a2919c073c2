/*
 * Formats dates as month/day, for example 05/01, through one shared SimpleDateFormat. init builds
 * the formatter, or format builds it on first use. A null date gives an empty string.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A forecast day's date as 05/01, with its formatter made once. */
public final class WeekUtils {
    public static SimpleDateFormat formatter;

    private WeekUtils() {
    }

    public static void init() {
        formatter = new SimpleDateFormat("MM/dd", Locale.CHINA);
    }

    public static String format(Date date) {
        if (formatter == null) {
            init();
        }
        return date == null ? "" : formatter.format(date);
    }
}
