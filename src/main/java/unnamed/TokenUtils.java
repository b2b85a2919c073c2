package unnamed;

/** Rules of the device-id tokens. */
public class TokenUtils {
    /** How long a token stays valid: one day, for every guid. */
    public static long getValidDuration(String guid) {
        return 24 * 60 * 60 * 1000L;
    }
}
