package unnamed;

/** A provider that makes its instance once and then hands out the same one. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> InstanceProvider<T> cached(InstanceProvider<T> delegate) {
        Provider<T> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}
