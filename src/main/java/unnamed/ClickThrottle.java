/*
 * Rejects a repeat call that comes within 800 ms of the last accepted one, keeping the accepted
 * time in a static field shared by every caller.
 */
package unnamed;

import android.util.Log;

/**
 * 点击防护拦截器，防止短时间内连续点击
 * <p>记录上次点击的时间，如果距离上次时间少于800毫秒，则认为是连续点击，return true
 */
public class ClickThrottle {
    public static long lastCallTime;
    public static final StringBuffer logBuffer = new StringBuffer();

    public static boolean isThrottled() {
        long curTime = System.currentTimeMillis();
        long intervalTime = curTime - ClickThrottle.lastCallTime;
        // Throttled calls leave lastCallTime alone. If a call is accepted at 1000, a call at 1500
        // (gap 500) is refused and a call at 1800 (gap 800) passes. A gap of zero or less also
        // passes.
        boolean isThrottled = 0 < intervalTime && intervalTime < 800;
        if (isThrottled) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            lastCallTime = curTime;
        }
        return isThrottled;
    }

    /** The same check under the name the views use. */
    public static boolean isFastClick() {
        return isThrottled();
    }
}
