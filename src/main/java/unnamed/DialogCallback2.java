package unnamed;

/** The answer of a confirm dialog: confirmed or cancelled. */
public interface DialogCallback2 {
    void onConfirm();

    void onCancel();

    default void onGranted(java.util.List<String> permissions) {
    }

    default void onDenied(java.util.List<String> permissions) {
    }

    default void onDismiss() {
    }
}
