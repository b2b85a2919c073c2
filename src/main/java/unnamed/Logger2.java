/*
 * Checks every log call against one volatile switch and sends it to Log.println at a fixed
 * priority. The many method names map onto five priorities: debug, info, warn, error and verbose,
 * where trace is also verbose. One-argument methods use DEFAULT_TAG and two-argument methods take
 * a tag. write replaces a null or empty tag with the default and a null message with the text
 * "null". The nested Writer and its three names forward to the static methods for code that needs
 * an object.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log: one tag and message a line, written to the Android log while logging is on.
 * The callers name the levels in several ways; each name writes at the level it says.
 */
public final class Logger2 {
    public static final String DEFAULT_TAG = "Weather";
    /**
     * Starts true, so logging stays on until setDebug(false) or setEnabled(false) is called. It is
     * volatile so a change made on one thread is seen by calls on other threads.
     */
    private static volatile boolean enabled = true;

    private Logger2() {
    }

    /**
     * This sets the same switch as setEnabled, so setDebug(false) silences every method of the
     * class.
     */
    public static void setDebug(boolean debug) {
        enabled = debug;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Every level method passes through here. When logging is disabled it returns before looking
     * at the tag or message.
     */
    private static void write(int priority, String tag, String msg) {
        if (!enabled) {
            return;
        }
        // For example, write(Log.WARN, "", null) prints "null" under the tag "Weather" at warn
        // level. Log.println takes the priority as a parameter, which lets one method serve all
        // levels.
        Log.println(priority, tag == null || tag.isEmpty() ? DEFAULT_TAG : tag, msg == null ? "null" : msg);
    }

    public static void log(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void d(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logWithTag(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void logWithTag(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void print(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void print(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logMessage(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void logMessage(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logDetail(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void logDetail(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    /**
     * n, f and c are further aliases that write at debug level.
     */
    public static void n(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void n(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void f(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void f(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void c(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void c(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    /**
     * The info-level methods start here: i, info and logInfo.
     */
    public static void i(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void logInfo(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void w(String msg) {
        write(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void warn(String msg) {
        write(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void logError(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void logError(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    /**
     * Both verbose and trace write at Log.VERBOSE, the lowest priority.
     */
    public static void verbose(String msg) {
        write(Log.VERBOSE, DEFAULT_TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void trace(String msg) {
        write(Log.VERBOSE, DEFAULT_TAG, msg);
    }

    public static void trace(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    /** The log as an object, for the callers that write through an instance. */
    public static final Writer logger = new Writer();
    /**
     * writer and instance refer to the same object as logger, so all three names reach the same
     * methods.
     */
    public static final Writer writer = logger;
    public static final Writer instance = logger;

    public static final class Writer {
        /**
         * Goes through Logger2.log, so it follows the enabled switch and the tag default.
         */
        public void log(String tag, String msg) {
            Logger2.log(tag, msg);
        }

        /**
         * Writes at error level with the default tag.
         */
        public void e(String msg) {
            Logger2.e(msg);
        }
    }
}
