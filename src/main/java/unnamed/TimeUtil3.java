package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The time stamp that ad error reports carry. */
public final class TimeUtil3 {
    private TimeUtil3() {
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static String now() {
        return getCurrentTime();
    }
}
