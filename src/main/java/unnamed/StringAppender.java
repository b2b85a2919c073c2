package unnamed;

/** Appends text to a builder and hands the builder back, for chained tag building (GetuiManager). */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendString(StringBuilder builder, String text) {
        return builder.append(text);
    }
}
