package unnamed;

/** The agreement pages as the WeChat binding page reaches them: see {@link AgreementManager}. */
public final class ProtocolManager {
    private static final ProtocolManager INSTANCE = new ProtocolManager();

    private ProtocolManager() {
    }

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    /** Whether an agreement page is open now (the sign-in waits until it is closed). */
    public boolean isProtocolAccepted() {
        return AgreementManager.getInstance().isAgreementShowing();
    }

    public void openUserAgreement() {
        AgreementManager.getInstance().openUserAgreement();
    }

    public void openPrivacyPolicy() {
        AgreementManager.getInstance().openPrivacyPolicy();
    }
}
