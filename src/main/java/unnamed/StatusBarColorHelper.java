package unnamed;

import android.app.Activity;

/** Colours the status bar of a page (colour with an alpha of 0-255 over it). */
public class StatusBarColorHelper {
    public static void setColor(Activity activity, int color, int alpha) {
        StatusBarUtil.setStatusBarColorAlpha(activity, color, alpha);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }

    public static void apply(Activity activity, int color, int alpha) {
        setColor(activity, color, alpha);
    }
}
