package unnamed;

/** Told the steps of the safety verification dialogs: the first and second payment, and closing. */
public interface SafetyCallback {
    default void onFirstPay(String orderNo) {
    }

    default void onSecondPay(String orderNo) {
    }

    default void onDismiss() {
    }
}
