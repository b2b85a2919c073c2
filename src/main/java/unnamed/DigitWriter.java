package unnamed;

import java.io.Closeable;

/** Stream helpers. */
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
}
