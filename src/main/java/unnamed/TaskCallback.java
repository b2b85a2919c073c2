package unnamed;

/** The page on whose behalf the ranking service runs a task (the task reports back to it). */
public interface TaskCallback {
}
