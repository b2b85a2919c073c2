/*
 * Holds a shared static index and one SimpleDateFormat, built from a decoded pattern in the
 * device's default locale.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatConfig extends IndicatorAdapter {
    public static int index = 0;

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
}
