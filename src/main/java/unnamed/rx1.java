package unnamed;

/** The second name some files use for {@link StringDecoder}: the same decoding of hidden strings. */
public final class rx1 {
    private rx1() {
    }

    public static String a(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
