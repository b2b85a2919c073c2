/*
 * Static default behaviours for dialog and permission callbacks. The two agreement-link handlers
 * of each callback type open the user agreement or the privacy policy through the shared
 * AgreementManager instance. Every other event handler has an empty body, so a callback that falls
 * back on it reacts to nothing. Each method takes the callback or listener it stands in for as its
 * first argument.
 */
package unnamed;

/** What a {@link DialogCallback} does for the agreement links unless it says otherwise. */
public final class CallbackDefaults {
    /**
     * Only static methods are reached here, so no instance is ever made.
     */
    private CallbackDefaults() {
    }

    /**
     * The first agreement link of a DialogCallback opens the user agreement, just as
     * onFirstResourceClick does for a permission dialog.
     */
    public static void applyDefaultA(DialogCallback callback) {
        AgreementManager.getInstance().openUserAgreement();
    }

    /**
     * The second link opens the privacy policy, matching onSecondResourceClick.
     */
    public static void applyDefaultB(DialogCallback callback) {
        AgreementManager.getInstance().openPrivacyPolicy();
    }

    /** The first link of a permission dialog: the user agreement. */
    public static void onFirstResourceClick(PermissionListener listener) {
        AgreementManager.getInstance().openUserAgreement();
    }

    /** The second link of a permission dialog: the privacy policy. */
    public static void onSecondResourceClick(PermissionListener listener) {
        AgreementManager.getInstance().openPrivacyPolicy();
    }

    // the other events do nothing unless a listener says otherwise
    public static void onStateChanged(PermissionListener listener, boolean checked) {
    }

    public static void onPermissionStatus(PermissionListener listener, java.util.List<String> permissions) {
    }

    public static void onPermissionDenied(PermissionListener listener, java.util.List<String> permissions) {
    }

    public static void onPermissionGranted(PermissionListener listener) {
    }

    public static void onPermissionNeverAsk(PermissionListener listener, java.util.List<String> permissions) {
    }

    public static void defaultOnVisibilityChanged(PermissionListener listener, boolean visible) {
    }

    public static void defaultOnShow(PermissionListener listener) {
    }

    public static void defaultOnDismiss(PermissionListener listener) {
    }

    public static void defaultOnResult(PermissionListener listener, boolean granted) {
    }

    public static void defaultOnShowRationale(PermissionListener listener, java.util.List<String> permissions) {
    }

    public static void defaultOnRequestStart(PermissionListener listener) {
    }

    public static void defaultOnRequestEnd(PermissionListener listener) {
    }

    /**
     * onPermissionDenied and onPermissionGranted exist twice, once for PermissionListener and once
     * for QjOnceCallback, and the argument type picks the overload. The QjOnceCallback events take
     * raw Lists.
     */
    public static void onPermissionDenied(QjOnceCallback callback) {
    }

    public static void onPermissionRequested(QjOnceCallback callback) {
    }

    public static void onPermissionFailure(QjOnceCallback callback, java.util.List list) {
    }

    public static void onPermissionNeverAskAgain(QjOnceCallback callback, java.util.List list) {
    }

    public static void onPermissionGranted(QjOnceCallback callback, java.util.List list) {
    }

    public static void onDialogShown(QjOnceCallback callback, boolean shown) {
    }

    public static void onDialogConfirm(QjOnceCallback callback, android.view.View view) {
    }
}
