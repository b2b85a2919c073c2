package unnamed;

import android.content.Context;

/** Whether the app's pages are up (an activity of it is alive). */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static boolean isAppAlive(Context context) {
        return !ActivityStackManager.Companion.getInstance().getActivities().isEmpty();
    }
}
