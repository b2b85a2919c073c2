package unnamed;

/** Told which link of an agreement text was tapped: the user agreement (first) or the privacy policy (second). */
public interface TextLinkCallback {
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
    }

    default void onPrivacyClick() {
    }
}
