package unnamed;

/** A provider that makes its instances. */
public interface Factory<T> extends Provider<T> {
}
