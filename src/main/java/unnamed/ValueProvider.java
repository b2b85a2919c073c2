package unnamed;

/** Hands out an instance of T. */
public interface ValueProvider<T> extends Provider<T> {
}
