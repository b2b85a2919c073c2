/*
 * Three defaults hand the callback itself to DialogListenerHelper, with the list given where there
 * is one. The DialogCallback end, onFinish, is passed on to onDismiss. Every other answer does
 * nothing until a page overrides it.
 */
package unnamed;

import java.util.List;

/** What a dialog tells the page that opened it; each page overrides the answers it cares about. */
public interface ConfirmCallback extends DialogCallback {
    /**
     * What dismissDefault, showDefault and selectDefault do is up to DialogListenerHelper; the
     * callback only passes itself along.
     */
    default void onDismissDefault() {
        DialogListenerHelper.dismissDefault(this);
    }

    default void onShowDefault(List dialogTypes) {
        DialogListenerHelper.showDefault(this, dialogTypes);
    }

    default void onSelectDefault(List defaultDialogSet) {
        DialogListenerHelper.selectDefault(this, defaultDialogSet);
    }

    default void onConfirm(String result) {
    }

    default void onClose(String result) {
    }

    default void clickCancel() {
    }

    default void onStatusChanged(String type) {
    }

    default void onDismiss() {
    }

    /**
     * A page that overrides only onDismiss still hears the DialogCallback end through here;
     * overriding onFinish itself cuts that link.
     */
    @Override
    default void onFinish() {
        onDismiss();
    }

    default void clickConfirm(String result) {
    }

    default void clickClose(String result) {
    }

    default void goSetting(String status) {
    }

    default void onGranted() {
    }

    default void onPermissionConfirm(String type) {
    }

    default void onDenied(List<String> deniedPermissions) {
    }

    default void onPermanentlyDenied(List<String> permanentlyDeniedPermissions) {
    }
}
