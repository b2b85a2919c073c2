package unnamed;

/** Another name some files use for {@link StringDecoder}: the same decoding of hidden strings. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
