package unnamed;

/** What the location-permission dialog of the weather module reports. */
public interface DialogCallback {
    default void onPermissionSuccess() {
    }

    default void onFailure(String msg) {
    }

    default void onMessage(String msg) {
    }

    default void clickCancel() {
    }
}
