/*
 * Checks one runtime permission through a fragment's context, from a single shared instance.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Whether the app holds a permission. */
public final class PermissionChecker2 {
    private static final PermissionChecker2 INSTANCE = new PermissionChecker2();

    public static PermissionChecker2 getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Fragment fragment, String permission) {
        // A null fragment, a fragment with no context, or a null or empty permission counts as not
        // granted and never reaches checkSelfPermission.
        if (fragment == null || fragment.getContext() == null || permission == null || permission.isEmpty()) {
            return false;
        }
        return ContextCompat.checkSelfPermission(fragment.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
