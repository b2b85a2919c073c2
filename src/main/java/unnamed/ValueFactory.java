package unnamed;

/** A factory that makes its instances. */
public interface ValueFactory<T> extends Factory<T> {
}
