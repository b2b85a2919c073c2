package unnamed;

/** What a page that asks for a verified payment is told (the safety verification steps). */
public interface VerificationCallback extends SafetyCallback {
}
