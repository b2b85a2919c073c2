package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small date helpers of the map frames and the caches. */
public final class DateUtil {
    private static final Pattern HOUR = Pattern.compile("(\\d{1,2}):(\\d{2})");

    private DateUtil() {
    }

    /** True when a saved time was never set. */
    public static boolean isZero(long time) {
        return time == 0L;
    }

    /** A frame time (epoch milliseconds as text) written with the given pattern; the text as it is when it isn't a number. */
    public static String dateTransfer(String time, String pattern) {
        if (TextUtils.isEmpty(time)) return "";
        try {
            long millis = Long.parseLong(time.trim());
            if (TextUtils.isEmpty(pattern)) pattern = "yyyy-MM-dd HH:mm";
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
        } catch (RuntimeException e) {
            return time;
        }
    }

    /** The hour of day that a date text holds ("HH:mm" in it), or 0 when it holds none. */
    public static int getHour(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        Matcher m = HOUR.matcher(date);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }
}
