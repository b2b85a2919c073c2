/*
 * Logging helpers that prefix each tag with a fixed component string. debug discards its message,
 * while error and info pass it to Android's Log.
 */
package unnamed;

import android.util.Log;

public class SecurityLog {

    public static String tag(String tag) {
        return "SecurityComp10" + "105310" + ": " + tag;
    }

    public static void debug(String tag, String msg) {
    }

    public static void error(String tag, String msg) {
        Log.e(tag(tag), msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), msg);
    }
}
