package unnamed;

/** Writes one log record somewhere (Logcat, a file...). */
public abstract class LogPrinter {

    public abstract void log(int level, Thread thread, long timeMillis, String tag, String message, Throwable throwable);
}
