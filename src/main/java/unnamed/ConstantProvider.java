package unnamed;

/** A provider of one given instance. */
public final class ConstantProvider {
    private ConstantProvider() {
    }

    public static <T> InstanceProvider<T> of(T instance) {
        Preconditions.checkNotNull(instance);
        return () -> instance;
    }
}
