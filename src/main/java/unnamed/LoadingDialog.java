package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** The one loading dialog the pages show while they wait. */
public final class LoadingDialog {
    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, String message) {
        dismiss();
        if (context == null) {
            return;
        }
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(message);
        progress.setCancelable(true);
        progress.show();
        dialog = progress;
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
                // the page under it is gone
            }
            dialog = null;
        }
    }
}
