package unnamed;

import com.alibaba.fastjson.util.IOUtils;

import java.io.Closeable;

/** Stream and digit helpers. */
public final class DigitWriter {
    private DigitWriter() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Writes the digits of i into buf so that the last one lands just before index. */
    public static void writeDigits(int i, int index, char[] buf) {
        IOUtils.getChars(i, index, buf);
    }
}
