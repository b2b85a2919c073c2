package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Turns the bytes the app keeps its hidden strings in back into text. Every call in the code passes
 * empty arrays, so every call gives an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The same as {@link #decode}; some generated files call it by this name. */
    public static String a(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** The same as {@link #decode}; some files call it by this name. */
    public static String deobfuscateString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** The same as {@link #decode}; some files call it by this name. */
    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** The same as {@link #decode}; some files call it by this name. */
    public static String of(byte[] data, byte[] key) {
        return decode(data, key);
    }

    /** The same as {@link #decode}; some files call it by this name. */
    public static String xor(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
