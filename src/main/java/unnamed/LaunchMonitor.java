package unnamed;

import android.os.SystemClock;

/** Logs how long the Application took to come up, from the mark {@link EarlyInitializer} set. */
public final class LaunchMonitor {
    public static final String TAG = "LaunchMonitor";
    private static long appReadyUptime;

    private LaunchMonitor() {
    }

    public static void start() {
        appReadyUptime = SystemClock.uptimeMillis();
        long begin = EarlyInitializer.getStartUptime();
        if (begin > 0) {
            Logger2.i(TAG, "application ready in " + (appReadyUptime - begin) + " ms");
        }
    }

    public static long getAppReadyUptime() {
        return appReadyUptime;
    }
}
