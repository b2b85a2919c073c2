/*
 * Writes to the Android log. The one-letter methods use the fixed tag, debug and info take a tag,
 * and getThrowable turns a stack trace into text.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The app's log: short calls with a tag or with the default one. */
public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", so Log never receives null.
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** The throwable's stack trace as text. */
    public static String getThrowable(Throwable t) {
        // A null throwable gives an empty string rather than a trace.
        if (t == null) {
            return "";
        }
        // printStackTrace writes the full trace, causes included, into the in-memory writer.
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
