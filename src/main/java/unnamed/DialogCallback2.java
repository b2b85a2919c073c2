package unnamed;

/** The answer of a confirm dialog: confirmed or cancelled. */
public interface DialogCallback2 {
    void onConfirm();

    void onCancel();
}
