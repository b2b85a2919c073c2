package unnamed;

/** A number made from a text, the same text giving the same number (for request codes and the like). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
