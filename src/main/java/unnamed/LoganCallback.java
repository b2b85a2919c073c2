package unnamed;

/** Hears the status of the log writer's protocol. */
public interface LoganCallback {
}
