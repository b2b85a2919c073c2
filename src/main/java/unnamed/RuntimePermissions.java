package unnamed;

import androidx.fragment.app.FragmentActivity;

/** The feedback page's permission requester; requests go through {@link PermissionManager}. */
public class RuntimePermissions extends RxPermissions {
    public RuntimePermissions(FragmentActivity activity) {
        super(activity);
    }
}
