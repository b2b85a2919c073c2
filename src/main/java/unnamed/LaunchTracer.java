package unnamed;

import android.os.SystemClock;
import android.os.Trace;

/**
 * Marks sections of the start in the system trace and logs how long they took:
 * begin opens a section, mark logs the time since the last begin, end closes the section.
 */
public final class LaunchTracer {
    private static final String TAG = "LaunchTracer";
    private static long beginUptime;

    private LaunchTracer() {
    }

    public static void begin(String section) {
        beginUptime = SystemClock.uptimeMillis();
        Trace.beginSection(section == null || section.isEmpty() ? "app" : section);
    }

    public static void mark(String step) {
        Logger2.d(TAG, step + " +" + (SystemClock.uptimeMillis() - beginUptime) + " ms");
    }

    public static void end(String section) {
        Trace.endSection();
        mark(section);
    }
}
