/*
 * Reports whether a runtime permission or the draw-over-other-apps permission is granted, treating
 * both checks as passed below Android M. A lazily created singleton is also exposed, although both
 * checks are static.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.halomobi.ssp.base.utils.Utils;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class PermissionUtils {

    public static boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Runtime permissions only exist from Android M on
            return true;
        } else {
            // Checks against the context returned by Utils.getContext(), not one passed in by the
            // caller.
            return Utils.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** Whether the app may draw over other apps (the float window's permission). */
    public static boolean hasPermission(Context context) {
        // Below M this short-circuits to true without calling Settings.canDrawOverlays, which
        // exists only from M on.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static PermissionUtils sPermissionUtils;


    /**
     * Synchronized on the class, so concurrent first calls create a single instance.
     */
    public synchronized static PermissionUtils getInstance() {
        if (sPermissionUtils == null) {
            sPermissionUtils = new PermissionUtils();
        }
        return sPermissionUtils;
    }
}
