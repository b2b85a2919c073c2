package unnamed;

/** A Dagger factory: makes its instances. */
public interface lg<T> extends Provider<T> {
}
