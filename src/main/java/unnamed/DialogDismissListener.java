package unnamed;

/** Told when a dialog has closed. */
public interface DialogDismissListener {
    void onDismiss();
}
