package unnamed;

import android.os.Trace;

/** Marks a section of the start in the system trace. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void begin(String section) {
        Trace.beginSection(section == null || section.isEmpty() ? "app" : section);
    }

    public static void end(String section) {
        Trace.endSection();
    }
}
