package unnamed;

/** Log levels. */
public enum LogCategory {
    TRACE, INFO, WARN, ERROR
}
