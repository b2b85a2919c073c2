/*
 * Converts a loosely typed JSON value to an Integer or Long. Null input gives null. Numbers are
 * narrowed, booleans become 1 or 0, and any other value is read from its trimmed text with commas
 * stripped.
 */
package unnamed;

/** Turns a JSON value into the number type asked for (null stays null). */
public final class TypeCaster {
    private TypeCaster() {
    }

    public static Integer castToInteger(Object value) {
        if (value == null || value instanceof Integer) return (Integer) value;
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        String text = numberText(value);
        // The text is parsed as a double and then cast, so "1,234.9" becomes 1234. Text that is
        // not a number throws NumberFormatException.
        return text == null ? null : (int) Double.parseDouble(text);
    }

    public static Long castToLong(Object value) {
        if (value == null || value instanceof Long) return (Long) value;
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
        String text = numberText(value);
        if (text == null) return null;
        try {
            // Long.parseLong is tried first so that large whole numbers keep full precision. Text
            // such as "12.7" fails that parse and falls back to the double path, giving 12.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(text);
        }
    }

    private static String numberText(Object value) {
        // Blank text and the literal "null" in any case both count as no value, so callers get
        // null rather than a parse error.
        String text = value.toString().trim().replace(",", "");
        if (text.isEmpty() || "null".equalsIgnoreCase(text)) return null;
        return text;
    }
}
