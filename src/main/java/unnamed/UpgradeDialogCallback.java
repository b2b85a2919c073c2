package unnamed;

/** Whether the new-version dialog was shown or skipped. */
public interface UpgradeDialogCallback {
    default void onShowNewDialog() {
    }

    default void onSkipNewDialog() {
    }
}
