package unnamed;

/** Marks a log call. */
public interface LogMarker {
}
