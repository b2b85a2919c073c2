package unnamed;

/** Hands out one instance of T, made when first asked for. */
public interface LazyProvider<T> extends Provider<T> {
}
