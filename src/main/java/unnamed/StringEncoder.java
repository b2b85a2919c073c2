package unnamed;

/** Another name some files use for {@link StringDecoder}: the same decoding of hidden strings. */
public final class StringEncoder {
    private StringEncoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
