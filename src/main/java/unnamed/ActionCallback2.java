package unnamed;

import java.util.List;

/** The answers of the privacy and network-permission dialogs shown on first start. */
public interface ActionCallback2 {
    /** The user agreed to the terms. */
    void onAgree();

    /** The user refused the terms. */
    void onDisagree();

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionNeverAsk(List<String> permissions) {
    }

    default void onPermissionsGranted(List<String> permissions) {
    }

    default void onPermissionsDenied(List<String> permissions) {
    }

    default void onDialogDismissed() {
    }
}
