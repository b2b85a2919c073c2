/*
 * Writes info and error lines to the Android log; e and error do the same.
 */
package unnamed;

import android.util.Log;

/** Log lines of the app. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void info(String tag, String msg) {
        // A null message is logged as the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
