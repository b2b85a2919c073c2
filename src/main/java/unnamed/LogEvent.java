package unnamed;

/** One recorded log call. */
public interface LogEvent {
}
