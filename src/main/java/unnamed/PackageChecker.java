/*
 * Reports whether a package is installed by asking the package manager for its info; a null
 * context, a null name or an unknown package all give false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether an app is installed on the phone. */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
