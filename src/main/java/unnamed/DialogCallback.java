package unnamed;

/** What a dialog reports: the location-permission outcome, the agreement links, and its two buttons. */
public interface DialogCallback {
    /** The dialog's flow is over (shown and closed, or not shown at all). */
    default void onFinish() {
    }

    default void onPermissionSuccess() {
    }

    default void onFailure(String msg) {
    }

    default void onMessage(String msg) {
    }

    default void clickCancel() {
    }

    default void clickConfirm() {
    }

    default void onFirstLinkClick() {
        onUserAgreementClick();
    }

    default void onSecondLinkClick() {
        onPrivacyPolicyClick();
    }

    default void onUserAgreementClick() {
        onAgreementClick();
    }

    default void onPrivacyPolicyClick() {
        onPrivacyClick();
    }

    default void onAgreementClick() {
        AgreementManager.getInstance().openUserAgreement();
    }

    default void onPrivacyClick() {
        AgreementManager.getInstance().openPrivacyPolicy();
    }
}
