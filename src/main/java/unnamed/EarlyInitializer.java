package unnamed;

import android.os.SystemClock;

/** Runs when the Application class loads, before any instance exists: marks the launch start. */
public final class EarlyInitializer {
    private static long startUptime;

    private EarlyInitializer() {
    }

    public static synchronized void init() {
        if (startUptime == 0) {
            startUptime = SystemClock.uptimeMillis();
        }
    }

    /** Uptime (ms) at which the app's classes started loading, 0 if never marked. */
    public static long getStartUptime() {
        return startUptime;
    }
}
