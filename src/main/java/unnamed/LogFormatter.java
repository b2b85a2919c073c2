package unnamed;

import android.text.format.Time;
import android.util.Log;

/**
 * Formats log entries as text.
 */
public final class LogFormatter {
    public static final LogFormatter INSTANCE = new LogFormatter();

    /**
     * Formats the log entry into a single string.
     *
     * @param level     log level
     * @param thread    thread that wrote the entry
     * @param timestamp log time in milliseconds
     * @param tag       tag of the log
     * @param msg       log text content
     * @param throwable exception to append, may be null
     * @return log string
     */
    public String format(final int level, final Thread thread, final long timestamp,
                         final String tag, final String msg, final Throwable throwable) {
        final long rest = timestamp % 1000;
        final Time now = new Time();
        now.set(timestamp);
        final StringBuilder builder = new StringBuilder();
        builder.append(levelName(level));
        builder.append('/');
        builder.append(now.format(""));
        builder.append('.');
        if (rest < 10) {
            builder.append("00");
        } else if (rest < 100) {
            builder.append('0');
        }
        builder.append(rest);
        builder.append(' ');
        builder.append('[');
        if (thread == null) {
            builder.append("");
        } else {
            builder.append(thread.getName());
        }
        builder.append(']');
        builder.append('[');
        builder.append(tag);
        builder.append(']');
        builder.append(' ');
        builder.append(msg);
        builder.append('\n');
        // Output exception
        if (throwable != null) {
            builder.append("* Exception : \n");
            builder.append(Log.getStackTraceString(throwable));
            builder.append('\n');
        }
        return builder.toString();
    }

    /**
     * Gets the log level string
     *
     * @param level Log level
     * @return Log level string
     */
    public final String levelName(final int level) {
        switch (level) {
            case 1:
                return "";
            case 2:
                return "";
            case 4:
                return "";
            case 8:
                return "";
            case 16:
                return "";
            case 32:
                return "";
            default:
                return "-";
        }
    }
}
