/*
 * Builds random strings of lower-case letters and digits from one shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

/** Random texts. */
public final class RandomUtil {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtil() {
    }

    /** [length] random lower-case letters and digits. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        // Each character is drawn uniformly from the 36 in CHARS. A length of 0 gives an empty
        // string, and a negative length throws from the StringBuilder capacity.
        for (int i = 0; i < length; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }
}
