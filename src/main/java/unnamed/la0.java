package unnamed;

/** A Dagger provider of T. */
public interface la0<T> extends Provider<T> {
}
