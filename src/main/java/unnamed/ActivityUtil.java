package unnamed;

import android.content.Context;

/** Whether the app's pages are up (an activity of it is alive). */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static boolean isAppAlive(Context context) {
        return !ActivityStackManager.Companion.getInstance().getActivities().isEmpty();
    }

    /** Opens the system page of this app's notification settings. */
    public static void openNotificationSettings(Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
