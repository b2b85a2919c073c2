package unnamed;

/**
 * Flags that tell the foreground/background watch that the app left the screen on purpose (a
 * permission prompt, a payment, a sign-in, an outside page), so that coming back is not a hot start.
 */
public final class AgreementState {
    /** The user just agreed in a dialog that sends them outside the app. */
    public static boolean agreed;
    public static boolean isRequesting;
    public static boolean isRequestingPermission;
    public static boolean requesting;
    public static boolean isShowing;
    public static boolean shown;
    public static boolean isPaying;
    public static boolean authStarted;
    public static boolean loginPending;
    public static boolean isExternalPageOpen;
    public static boolean launchedExternalActivity;

    private AgreementState() {
    }
}
