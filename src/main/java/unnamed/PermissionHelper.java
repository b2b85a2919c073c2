/*
 * Checks and requests runtime permissions for one activity or fragment. request() filters out
 * permissions that are already held. If none are left, it reports granted at once. Otherwise it
 * adds a view-less RequestFragment that carries the missing names and the current callback. That
 * fragment asks the system in onCreate, reports granted only if every result is granted, then
 * removes itself.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests Android permissions for one page (an activity or a fragment). A request asks
 * the system through a small fragment without a view and reports the answer to the callback.
 */
public class PermissionHelper {
    /**
     * Every request adds its fragment under this same tag.
     */
    private static final String FRAGMENT_TAG = "unnamed.PermissionHelper";

    private final FragmentActivity activity;
    private final Fragment fragment;
    /**
     * request() copies the callback into each request fragment, so setting a new one later does
     * not change a pending request.
     */
    private PermissionListener callback;

    /**
     * With neither an activity nor a fragment, context() is null, hasPermission always gives
     * false, and request() reports denied for anything missing.
     */
    public PermissionHelper() {
        this.activity = null;
        this.fragment = null;
    }

    public PermissionHelper(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    /**
     * Compares by reference, not by equals.
     */
    public boolean isDifferentFragment(Fragment other) {
        return fragment != other;
    }

    public boolean isDifferentActivity(FragmentActivity other) {
        return activity != other;
    }

    public void setCallback(PermissionListener callback) {
        this.callback = callback;
    }

    /**
     * The activity wins when present; a detached fragment gives null.
     */
    private Context context() {
        if (activity != null) {
            return activity;
        }
        return fragment == null ? null : fragment.getContext();
    }

    public boolean hasPermission(String permission) {
        Context context = context();
        return context != null && permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(String... permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Only non-empty names that are not yet held are asked for; asking for CAMERA and
                // LOCATION with CAMERA held asks only for LOCATION.
                if (permission != null && !permission.isEmpty() && !hasPermission(permission)) {
                    missing.add(permission);
                }
            }
        }
        // With nothing missing, including null or all-empty input, granted is reported at once on
        // the caller's thread and no fragment is added.
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // The fragment's child manager is used only while it is added; otherwise there is nowhere
        // to host the request and denied is reported.
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager()
                : fragment != null && fragment.isAdded() ? fragment.getChildFragmentManager() : null;
        if (manager == null) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = missing.toArray(new String[0]);
        request.callback = callback;
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        manager.beginTransaction().add(request, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** Asks the system once and removes itself. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a;
        String[] permissions;
        PermissionListener callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Fields set by request() are not restored when the system recreates the fragment, so
            // a recreated one finds permissions null and removes itself without asking.
            if (permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            // Results for other request codes pass through untouched.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Granted starts false on an empty answer, as when the request is interrupted, so that
            // case reports denied; results [GRANTED, DENIED] also end false.
            boolean granted = names.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            // The fragment removes itself after reporting so that it does not stay on the page.
            remove();
        }

        private void remove() {
            if (isAdded()) {
                // The parent manager is the one the fragment was added to: the activity's, or the
                // host fragment's child manager.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
