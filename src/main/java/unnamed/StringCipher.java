package unnamed;

/**
 * The other name some files use for the app's hidden strings; it turns them back into text the way
 * {@link StringDecoder} does (every call passes empty arrays, so every call gives an empty string).
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
