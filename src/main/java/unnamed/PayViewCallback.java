package unnamed;

/** Told what happens on a pay panel: a pay way chosen, paid, closed. */
public interface PayViewCallback {
    default void onPayTypeSelected(int payType) {
    }

    default void onPaySuccess() {
    }

    default void onPaySuccess(int amount, String orderNo) {
        onPaySuccess();
    }

    default void onClose() {
    }
}
