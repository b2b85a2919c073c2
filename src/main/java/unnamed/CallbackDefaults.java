package unnamed;

/** What a {@link DialogCallback} does for the agreement links unless it says otherwise. */
public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void applyDefaultA(DialogCallback callback) {
        AgreementManager.getInstance().openUserAgreement();
    }

    public static void applyDefaultB(DialogCallback callback) {
        AgreementManager.getInstance().openPrivacyPolicy();
    }
}
