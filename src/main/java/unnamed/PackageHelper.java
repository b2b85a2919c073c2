/*
 * Opens the system app-details settings screen for a package name, started from the application
 * context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dravato.main.app.QjMainApp;

/** Opens the system settings page of an installed app. */
public final class PackageHelper {
    private PackageHelper() {
    }

    public static void openAppSettings(String packageName) {
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            QjMainApp.getContext().startActivity(intent);
        } catch (Exception e) {
            // A failed start, such as no activity handling the intent, is only printed.
            e.printStackTrace();
        }
    }
}
