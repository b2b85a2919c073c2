package unnamed;

/** A factory that makes its instances. */
public interface ValueFactory<T> extends Provider<T> {
}
