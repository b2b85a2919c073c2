/*
 * Caches the wrapped provider's instance after the first get, using double-checked locking on a
 * volatile field.
 */
package unnamed;

/** A provider that makes its instance once, from the provider it wraps. */
public final class DoubleCheck<T> implements Provider<T> {
    private final Provider<T> delegate;
    private volatile T instance;

    private DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        // An existing DoubleCheck is returned as is.
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck<>(delegate);
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                // Checked again under the lock so racing threads make only one instance; a null
                // result is not cached, so the next get asks the delegate again.
                if (instance == null) {
                    instance = delegate.get();
                }
                result = instance;
            }
        }
        return result;
    }
}
