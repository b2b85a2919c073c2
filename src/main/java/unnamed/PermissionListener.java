package unnamed;

import android.view.View;

import java.util.List;

/**
 * What the permission dialogs and requests report. A dialog reports its buttons and links, a
 * request its result; each listener overrides the events it cares about.
 */
public interface PermissionListener {
    // the dialog's buttons and links
    default void onViewCreated(View view) {
    }

    default void onClick(View view) {
    }

    default void onOkClick(View view) {
    }

    default void onCancelClick(View view) {
    }

    default void onConfirmClick(View view) {
    }

    default void onOk(View view) {
    }

    default void onCancel() {
    }

    default void onPositiveClick(View view) {
    }

    default void onNegativeClick(View view) {
    }

    default void onFirstLinkClick() {
    }

    default void onSecondLinkClick() {
    }

    default void onOpenChanged(boolean open) {
    }

    // the request's result
    /** Success, told to listeners that wait for {@link #onGranted()}. */
    default void onPermissionSuccess() {
        onGranted();
    }

    default void onPermissionGranted() {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionDenied(List<String> permissions) {
    }

    default void onPermissionsDenied(List<String> permissions) {
    }

    default void onPermissionNeverAsk(List<String> permissions) {
    }

    /** The permissions the system would explain again (asked once and refused). */
    default void onPermissionStatus(List<String> rationalePermissions) {
    }

    default void onGranted() {
    }

    default void onGranted(List<String> permissions) {
        onGranted();
    }

    default void onDenied() {
    }

    default void onDenied(List<String> permissions) {
        onDenied();
    }

    default void onRefused(List<String> permissions) {
    }

    default void onCancelled() {
    }

    // the float window's overlay permission
    default void onSuccess() {
    }

    default void onFail() {
    }

    // the dialog's two links (the user agreement and the privacy policy) and its switch
    default void onFirstResourceClick() {
        CallbackDefaults.onFirstResourceClick(this);
    }

    default void onSecondResourceClick() {
        CallbackDefaults.onSecondResourceClick(this);
    }

    default void onStateChanged(boolean checked) {
    }

    /** The dialog's view is made. */
    default void onDialogViewCreated(android.view.View view) {
    }

    // the dialog's showing, hiding and the request's outcome, as the permission dialogs name them
    default void onVisibilityChanged(boolean visible) {
    }

    default void onShow() {
    }

    default void onDismiss() {
    }

    default void onGrantResult(List<String> result) {
    }

    default void onPermanentlyDenied(List<String> permissions) {
    }

    // the request's steps and result, as the feedback form names them
    default void onResult(boolean granted) {
    }

    /** The permissions the request got. */
    default void onResult(List<String> permissions) {
    }

    default void onShowRationale(List<String> permissions) {
    }

    default void onRequestStart() {
    }

    default void onRequestEnd() {
    }

    default void onNeverAskAgain(List<String> permissions) {
    }

    default void onCancel(android.view.View view) {
    }

    default void onDeniedForever(List<String> permissions) {
    }

    default void onViewClick(android.view.View view) {
    }

    default void onPermissionViewClick(android.view.View view) {
    }
}
