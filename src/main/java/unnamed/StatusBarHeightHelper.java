package unnamed;

import android.content.Context;

/** The status bar's height in pixels. */
public final class StatusBarHeightHelper {
    private StatusBarHeightHelper() {
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtil2.INSTANCE.getStatusBarHeight(context);
    }
}
