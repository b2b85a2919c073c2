package unnamed;

/** The checks a component makes on what it is given. */
public final class DependencyChecks {
    private DependencyChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** A dependency the app component must provide. */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a component method");
        }
        return value;
    }

    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        Preconditions.checkBuilderRequirement(value, type);
    }
}
