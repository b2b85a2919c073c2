/*
 * Implements LogSink by turning each call into a LogRecord and appending it to a caller-supplied
 * queue instead of writing it out. Every overload goes through log into enqueue. enqueue stamps
 * the record with the current time, the level, the backing logger, its name and the calling
 * thread's name. Nothing here reads from the queue.
 */
package unnamed;

import java.util.Queue;

public class QueueLogger implements LogSink {

    public LogBackend baseLogger;
    public Queue<LogRecord> logQueue;
    public String name;

    public QueueLogger(LogBackend logger, Queue<LogRecord> logQueue) {
        baseLogger = logger;
        // The name is read once here and cached, so each record carries the name the backend had
        // at construction time.
        name = baseLogger.getName();
        this.logQueue = logQueue;
    }

    @Override
    public void trace(String message) {
        log(LogCategory.TRACE, message, null, null);
    }

    @Override
    public void info(String message) {
        log(LogCategory.INFO, message, null, null);
    }

    @Override
    public void warn(String message) {
        log(LogCategory.WARN, message, null, null);
    }

    @Override
    public void error(String message) {
        log(LogCategory.ERROR, message, null, null);
    }

    @Override
    public void warn(String format, Object arg) {
        log(LogCategory.WARN, format, new Object[]{arg}, null);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        log(LogCategory.WARN, format, new Object[]{arg1, arg2}, null);
    }

    @Override
    public void warn(String message, Throwable t) {
        log(LogCategory.WARN, message, null, t);
    }

    @Override
    public void error(String message, Throwable t) {
        log(LogCategory.ERROR, message, null, t);
    }

    public final void log(LogCategory level, String format, Object[] arguments, Throwable t) {
        // Passes no marker, so every record built by this class has a null marker.
        enqueue(level, null, format, arguments, t);
    }

    public final void enqueue(LogCategory level, LogMarker marker, String format, Object[] arguments, Throwable t) {
        LogRecord record = new LogRecord();
        record.setTimestamp(System.currentTimeMillis());
        record.setCategory(level);
        record.setSource(baseLogger);
        record.setMessage(name);
        record.setFormat(format);
        record.setArguments(arguments);
        record.setThrowable(t);
        record.setTag(Thread.currentThread().getName());
        // Thread safety and capacity depend on the Queue implementation passed in. A
        // capacity-restricted queue makes add throw when it is full.
        logQueue.add(record);
    }
}
