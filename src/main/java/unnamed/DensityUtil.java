/*
 * Static Java entry points that pass dp-to-pixel conversion and screen width on to DensityUtils;
 * dp2px is a second name for dpToPx, so both round the same way.
 */
package unnamed;

import android.content.Context;

/** dp/px conversion and the screen width. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }
}
