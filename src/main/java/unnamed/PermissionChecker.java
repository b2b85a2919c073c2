package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Whether the app holds a permission. */
public final class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    /** Whether a dialog under this key already sits on the page part (its fragment holds it). */
    public boolean checkFragment(Fragment fragment, String key) {
        return fragment.isAdded() && fragment.getChildFragmentManager().findFragmentByTag(key) != null;
    }

    /** Whether a dialog under this key already sits on the page. */
    public boolean checkActivity(androidx.fragment.app.FragmentActivity activity, String key) {
        return activity.getSupportFragmentManager().findFragmentByTag(key) != null;
    }

    /** Whether the page's app holds the permission. */
    public boolean check(androidx.fragment.app.FragmentActivity activity, String permission) {
        return hasPermission(activity, permission);
    }

    public boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasFragmentPermission(Fragment fragment, String permission) {
        return fragment != null && hasPermission(fragment.getContext(), permission);
    }

    public boolean isGranted(Fragment fragment, String permission) {
        return hasFragmentPermission(fragment, permission);
    }

    public boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }
}
