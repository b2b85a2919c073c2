/*
 * Decides whether the app may install a downloaded package, returning false for a null context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** Whether the app may install the version it downloads. */
public final class VersionUpdateHelper {
    private static final VersionUpdateHelper INSTANCE = new VersionUpdateHelper();

    public static VersionUpdateHelper obtainInstance() {
        return INSTANCE;
    }

    public boolean checkRetainUpdate(Context context) {
        if (context == null) {
            return false;
        }
        // Below Android 8.0 there is no per-app install permission, so the answer is true. From
        // 8.0 on, the package manager decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls();
    }
}
