package unnamed;

import android.content.Context;

/** Whether the app's pages are up (an activity of it is alive). */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    /** Opens the system page of the app's notification settings. */
    public static void openNotificationSettings(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    public static boolean isAppAlive(Context context) {
        return !ActivityStackManager.Companion.getInstance().getActivities().isEmpty();
    }
}
