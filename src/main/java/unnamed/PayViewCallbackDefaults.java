package unnamed;

/** The default reactions of a pay view callback, for callbacks that hand an event back to them: nothing to do. */
public final class PayViewCallbackDefaults {
    private PayViewCallbackDefaults() {
    }

    public static void onPayStateChange(RankingPayViewCallback callback, int state) {
    }
}
