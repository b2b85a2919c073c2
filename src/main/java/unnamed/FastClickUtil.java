package unnamed;

import android.os.SystemClock;

/** Tells a repeated action within a given time of the last one. */
public final class FastClickUtil {
    private static long lastTime;

    private FastClickUtil() {
    }

    /** True when the last call was less than {@code interval} ms ago; otherwise records this one. */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastTime != 0 && now - lastTime < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
