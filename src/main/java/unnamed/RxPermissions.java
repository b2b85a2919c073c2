package unnamed;

import androidx.fragment.app.FragmentActivity;

/** A page's permission requester; requests go through {@link PermissionManager}. */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void request(PermissionCallback callback, String... permissions) {
        PermissionManager.getInstance().requestPermissions(activity, callback, permissions);
    }
}
