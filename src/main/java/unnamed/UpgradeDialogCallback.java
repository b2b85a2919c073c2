package unnamed;

/** Whether the new-version dialog was shown or skipped. */
public interface UpgradeDialogCallback {
    default void onShowNewDialog() {
    }

    default void onSkipNewDialog() {
        onUpdateSkipped();
    }

    /** No new version could be offered. */
    default void onUpdateFailed() {
    }

    /** The new version was offered and put off. */
    default void onUpdateSkipped() {
    }
}
