package unnamed;

/** What a retain ad's callback does with a message unless its page says otherwise: nothing. */
public final class AdCallbackDefaults {
    private AdCallbackDefaults() {
    }

    public static void onAdMessage(AdDialogController.CouponCallback callback, String message) {
    }
}
