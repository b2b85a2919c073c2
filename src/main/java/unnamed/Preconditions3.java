package unnamed;

/** Argument checks that throw with the formatted message when they fail. */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static <T> T checkNotNull(T reference, String format, Object... args) {
        if (reference == null) throw new NullPointerException(String.format(format, args));
        return reference;
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) throw new IllegalArgumentException(String.format(format, args));
    }
}
