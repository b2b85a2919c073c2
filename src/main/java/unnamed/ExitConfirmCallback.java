package unnamed;

/** The user's answer to the leave-the-page question. */
public interface ExitConfirmCallback {
    void onConfirm();

    void onCancel();
}
