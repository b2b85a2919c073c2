package unnamed;

import android.app.Activity;
import android.content.Context;

/** Status bar height, colour and icon mode of a page. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        StatusBarUtil.setStatusBarColorAlpha(activity, color, alpha);
    }

    /** Dark icons on the page's light status bar. */
    public static void applyStatusBarMode(Activity activity) {
        StatusBarUtil.setLightStatusBar(activity);
    }
}
