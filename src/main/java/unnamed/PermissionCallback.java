/*
 * Receives a permission request's outcome; the list forms fall back to the plain onGranted and
 * onDenied, so an implementer may override either one.
 */
package unnamed;

import java.util.List;

/** The result of one permission request. */
public interface PermissionCallback {
    default void onGranted() {
    }

    default void onDenied() {
    }

    default void onGranted(List<String> granted) {
        onGranted();
    }

    default void onDenied(List<String> denied) {
        onDenied();
    }

    default void onCancelled() {
    }
}
