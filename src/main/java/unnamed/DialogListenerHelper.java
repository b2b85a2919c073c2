package unnamed;

import java.util.List;

/** The default answers of a ConfirmCallback's dialog-queue hooks: the dialog queue goes on unchanged. */
public final class DialogListenerHelper {
    private DialogListenerHelper() {
    }

    public static void dismissDefault(ConfirmCallback callback) {
    }

    public static void showDefault(ConfirmCallback callback, List dialogTypes) {
    }

    public static void selectDefault(ConfirmCallback callback, List defaultDialogSet) {
    }
}
