/*
 * Mutable carrier for one log event: backend, category, tag, message or format with arguments,
 * throwable and timestamp. The setters store values without any checks.
 */
package unnamed;

public class LogRecord implements LogEvent {
    public LogBackend source;
    public LogCategory category;
    public String message;
    public String tag;
    public Throwable throwable;
    public long timestamp;
    public String format;
    public Object[] arguments;

    public LogBackend getSource() {
        return source;
    }

    /**
     * The array is kept by reference, so changing it after this call also changes the record's
     * arguments.
     */
    public void setArguments(Object[] objects) {
        this.arguments = objects;
    }

    public void setCategory(LogCategory category) {
        this.category = category;
    }

    public void setSource(LogBackend logBackend) {
        this.source = logBackend;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setFormat(String s) {
        this.format = s;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
