package unnamed;

/** What the user chose in a reward or redeem dialog. */
public interface DialogListener {
    default void onResult(Object event) {
    }

    /** The two buttons of a text dialog. */
    default void onPositive() {
        onConfirm();
    }

    default void onNegative() {
        onCancel();
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }

    /** The dialog's cancel button. */
    default void clickCancel() {
    }
}
