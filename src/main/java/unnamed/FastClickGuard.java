/*
 * Tells callers whether a click came too soon after the last accepted one, using one static
 * timestamp that every caller in the process shares.
 */
package unnamed;

import android.util.Log;

public class FastClickGuard {

    public static long lastClickTime = 0;
    public static final StringBuffer logBuffer = new StringBuffer();

    /**
     * 判断是否是快速点击
     *
     * @return true 快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        // Only accepted clicks move the timestamp; for example, with the last at 1000 and now at
        // 1500 the gap is 500, so the click is rejected. A gap of zero or less, as when the clock
        // is set back, counts as a normal click.
        if (0 < timeInterval && timeInterval < 800) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
