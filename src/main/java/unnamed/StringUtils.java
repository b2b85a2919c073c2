/*
 * Null-tolerant empty checks for text and collections, where null counts as empty, plus a debug
 * log line under one fixed tag.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;

/** Empty checks for text and lists, and a debug log line. */
public final class StringUtils {
    private static final String TAG = "StringUtils";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return isListEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(TAG, String.valueOf(message));
    }

    public static void logMessage(String message) {
        log(message);
    }
}
