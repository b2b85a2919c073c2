/*
 * Formats a millisecond timestamp with a pattern supplied by the caller, in the default locale and
 * time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {
    public static final String PATTERN = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public static String formatDate(long timeMs, String format) {
        // A new SimpleDateFormat is built on each call, so calls never share a formatter instance.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(timeMs));
    }
}
