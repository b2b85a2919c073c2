package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The app's data codec. An encoded field or payload is Base64 text of gzip-compressed UTF-8 text
 * (bytes that aren't gzip are read as UTF-8 as they are). Decoding runs in two steps, text to bytes
 * and bytes to text, which the callers call under several names; a payload that is "decrypted" after
 * decoding carries the same encoding twice. Bad or empty input decodes to "".
 */
public final class StringCodec {

    private StringCodec() {
    }

    /** Base64 text to its bytes. */
    public static byte[] encode(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static byte[] unpack(String text) {
        return encode(text);
    }

    public static byte[] unwrap(String text) {
        return encode(text);
    }

    public static byte[] decodeBytes(String text) {
        return encode(text);
    }

    public static byte[] decodeData(String text) {
        return encode(text);
    }

    /** Bytes to text, uncompressing them when they are gzip. */
    public static String decode(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        if (data.length < 2 || data[0] != (byte) GZIPInputStream.GZIP_MAGIC
                || data[1] != (byte) (GZIPInputStream.GZIP_MAGIC >> 8)) {
            return new String(data, StandardCharsets.UTF_8);
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static String asString(byte[] data) {
        return decode(data);
    }

    public static String decodeText(byte[] data) {
        return decode(data);
    }

    public static String decodeString(byte[] data) {
        return decode(data);
    }

    /** Encoded text to plain text. */
    public static String decode(String text) {
        return decode(encode(text));
    }

    public static String decrypt(String text) {
        return decode(text);
    }

    public static String toPlainText(String text) {
        return decode(text);
    }

    public static String toJson(String text) {
        return decode(text);
    }

    /** Plain text to encoded text: the inverse of {@link #decode(String)}. */
    public static String pack(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A hidden string: the bytes as UTF-8 text (the key is unused). */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
