/*
 * Builds a non-cancelable dialog in code: a centered progress spinner over a message line that is
 * hidden while the message is empty. Instances can be shown and closed directly. The static show,
 * isShowing and dismiss calls instead manage one shared instance in current, closing the previous
 * dialog before making the next.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small "loading" dialog: a spinner with an optional message. One can be shown at a time through the static calls. */
public class LoadingDialog {
    /**
     * Set only by the static show and cleared by dismiss; dialogs made with the constructor are
     * not tracked here.
     */
    private static LoadingDialog current;

    private final Dialog dialog;
    private final TextView messageView;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dpToPx(context, 16f);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        layout.addView(messageView);
        dialog.setContentView(layout);
        // Neither Back nor a tap outside closes it, so it stays up until closeDialog or dismiss is
        // called.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void show() {
        Context context = dialog.getContext();
        // For a finishing activity, whose window can no longer take a dialog, the call does
        // nothing and the dialog never appears.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public void closeDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void show(Context context, String message) {
        // Closes and forgets any earlier shared dialog first, so at most one is tracked.
        dismiss();
        current = new LoadingDialog(context);
        current.setMessage(message);
        current.show();
    }

    public static boolean isShowing() {
        return current != null && current.dialog.isShowing();
    }

    public static void dismiss() {
        if (current != null) {
            current.closeDialog();
            current = null;
        }
    }
}
