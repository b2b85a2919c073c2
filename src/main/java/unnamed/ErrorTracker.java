package unnamed;

/** Tracks an error of a network answer that could not be read. */
public final class ErrorTracker {
}
