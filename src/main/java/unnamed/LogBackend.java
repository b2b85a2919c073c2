package unnamed;

/** The logger that recorded calls belong to. */
public interface LogBackend {
    String getName();
}
