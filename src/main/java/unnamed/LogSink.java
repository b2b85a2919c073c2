/*
 * Takes log messages at four levels. Warn also accepts one or two format arguments or a throwable,
 * and error accepts a throwable.
 */
package unnamed;

/** Takes log calls. */
public interface LogSink {
    void trace(String message);

    void info(String message);

    void warn(String message);

    void error(String message);

    void warn(String format, Object arg);

    void warn(String format, Object arg1, Object arg2);

    void warn(String message, Throwable t);

    void error(String message, Throwable t);
}
