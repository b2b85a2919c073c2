/*
 * Shows a two-button alert on the given activity: the positive button calls onConfirm and the
 * negative one calls onCancel. One shared instance, holding no state.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Asks whether to leave a page. */
public final class ExitConfirmHelper {
    private static final ExitConfirmHelper INSTANCE = new ExitConfirmHelper();

    public static ExitConfirmHelper getInstance() {
        return INSTANCE;
    }

    /**
     * No cancel listener is set, so dismissing the dialog by back press or by tapping outside
     * calls neither callback.
     */
    public void showConfirm(Activity activity, ExitConfirmCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定离开吗？")
                .setPositiveButton("离开", (d, w) -> callback.onConfirm())
                .setNegativeButton("取消", (d, w) -> callback.onCancel())
                .show();
    }
}
