package unnamed;

import androidx.fragment.app.Fragment;

/** Asks for runtime permissions on behalf of one page. */
public class PermissionRequester {
    private final Fragment fragment;

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }
}
