/*
 * Reads display metrics from an activity's resources. Pixel sizes come straight from those
 * metrics, and dp sizes divide pixels by the density.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen sizes for ad requests: pixels for images, dp for express views. */
public final class ScreenUtil3 {
    private ScreenUtil3() {
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static float getExpressWidth(Activity activity) {
        // This is a float division, so 1080 px at density 3.0 gives 360.0 dp.
        return metrics(activity).widthPixels / metrics(activity).density;
    }

    public static float getScreenWidthDp(Activity activity) {
        return getExpressWidth(activity);
    }

    /**
     * heightPx is in pixels, so 600 at density 2.0 gives 300.0.
     */
    public static float getExpressHeight(Activity activity, int heightPx) {
        return heightPx / metrics(activity).density;
    }
}
