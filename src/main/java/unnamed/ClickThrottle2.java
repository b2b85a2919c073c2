package unnamed;

import android.os.SystemClock;

/** Tells a repeated click within a short time from a real one. */
public class ClickThrottle2 {
    private static final long INTERVAL_MS = 500;
    private static long lastClick;

    /** True when the previous click was less than half a second ago; the click is then ignored. */
    public static synchronized boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
