/*
 * Shows the app's alert dialogs. The static methods share the currentDialog field: each first
 * dismisses the dialog still showing, then builds, wires and shows a new one. Several wire their
 * confirm and cancel views to dismiss and then call a DialogCallback, and some color parts of the
 * body text, either at fixed character ranges or at every regex match through highlightMatches. In
 * showConfirmDialog, cancel chains into showAlertDialog, whose cancel opens the app's settings
 * page after a user-service callback. Instances built with a page Context show pay notices one at
 * a time through pageDialog and report confirm, cancel and dismiss to a DialogListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.comm.widget.dialog.BaseCenterDialogLife;
import com.service.user.QjUserService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by every static show method. It keeps the last dialog shown this way, and its
     * Context, until a later show replaces it or dismissCurrentDialog clears it.
     */
    public static Dialog currentDialog = null;

    /**
     * 关闭当前Dialog
     */
    public static void dismissCurrentDialog() {
        // The field is cleared only when the dialog is still showing, so a dialog closed by its
        // own buttons stays referenced until the next show. Exceptions from dismiss are printed
        // and swallowed.
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示方式二
     */
    public static AdCountdownDialog showDialogWithCallbacks(Context context, final DialogCallback callback) {
        // Closing the previous dialog and then recording this one keeps at most one dialog from
        // these methods on screen.
        dismissCurrentDialog();
        final AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493481);
        currentDialog = dialog;
        try {
            // Link setup sits in a try, so a failure there still lets the dialog show; link clicks
            // reach the callback only when it is not null.
            TextView tvContent = (TextView) dialog.getChildView(R.id.fjAlertDialogReasonTv);
            TextViewHelper.applyLinks(tvContent, new TextLinkCallback() {
                @Override
                public void onFirstLinkClick() {
                    if (callback != null) {
                        callback.onFirstLinkClick();
                    }
                }

                @Override
                public void onSecondLinkClick() {
                    if (callback != null) {
                        callback.onSecondLinkClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a null callback the confirm and cancel views get no listener here.
        if (callback != null) {
            dialog.setOnClickListener(R.id.fjAlertDialogConfirmTv, new AdCountdownDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    // Dismisses before notifying, so a callback that opens another dialog does so
                    // with this one already closed.
                    dialog.dismiss();
                    callback.clickConfirm();
                }
            });
            dialog.setOnClickListener(R.id.fjAlertDialogCancelTv, new AdCountdownDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    dialog.dismiss();
                    callback.clickCancel();
                }
            });
        }
        dialog.show();
        return dialog;
    }

    /**
     * 显示方式三
     */
    public static AdCountdownDialog showDialogWithButtons(Context context, final DialogCallback callback) {
        // Same flow as showDialogWithCallbacks, without the link setup.
        dismissCurrentDialog();
        final AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493457);
        currentDialog = dialog;
        if (callback != null) {
            dialog.setOnClickListener(R.id.fjAlertDialogConfirmTv, new AdCountdownDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    dialog.dismiss();
                    callback.clickConfirm();
                }
            });
            dialog.setOnClickListener(R.id.fjAlertDialogCancelTv, new AdCountdownDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    dialog.dismiss();
                    callback.clickCancel();
                }
            });
        }
        dialog.show();
        return dialog;
    }

    /**
     * 显示方式四
     */
    public static void showHighlightedDialog(FragmentActivity context, DialogCallback callback) {
        dismissCurrentDialog();
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(context, 2131493488);
        currentDialog = dialog;
        // Unlike the dialogs above, this lookup has no try, so a missing view throws. The trimmed
        // text must be at least 22 characters long or setSpan throws; the span colors the 14
        // characters at indices 8 through 21.
        TextView textView = (TextView) dialog.getChildView(R.id.fjAlertDialogReasonTv);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString().trim());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(2131100029));
        builder.setSpan(colorSpan, 8, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        if (callback != null) {
            dialog.setOnClickListener(R.id.fjAlertDialogConfirmTv, v -> {
                dialog.dismiss();
                callback.clickConfirm();
            });
            dialog.setOnClickListener(R.id.fjAlertDialogCancelTv, v -> {
                dialog.dismiss();
                callback.clickCancel();
            });
        }
        dialog.show();
    }

    /**
     * 显示方式五
     */
    public static void showSingleButtonDialog(FragmentActivity context, DialogCallback callback) {
        dismissCurrentDialog();
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(context, 2131493490);
        currentDialog = dialog;
        TextView textView = (TextView) dialog.getChildView(R.id.fjAlertDialogReasonTv);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString().trim());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(2131100029));
        // Colors the 4 characters at indices 4 through 7, so the trimmed text needs at least 8
        // characters.
        builder.setSpan(colorSpan, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // Only the confirm view is wired; this dialog gets no cancel handler.
        if (callback != null) {
            dialog.setOnClickListener(R.id.fjAlertDialogConfirmTv, v -> {
                dialog.dismiss();
                callback.clickConfirm();
            });
        }
        dialog.show();
    }

    /**
     * 高亮文本
     */
    public static void highlightMatches(Context context, String textMatches, final TextView textView) {
        String text = textView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // textMatches is a regular expression, not literal text. Every non-overlapping match is
        // colored, so \d+ on "call 10 or 20" colors "10" and "20". An invalid pattern throws
        // PatternSyntaxException, which the callers in this file catch.
        Pattern pattern = Pattern.compile(textMatches);
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();

            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, 2131099770));
            builder.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * 显示方式一
     */
    public static AdCountdownDialog showConfirmDialog(final Context context) {
        // Confirm just closes; cancel moves on to showAlertDialog through retryAndDismiss.
        dismissCurrentDialog();
        final AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493468);
        currentDialog = dialog;
        try {
            TextView tvContent = (TextView) dialog.getChildView(R.id.fjAlertDialogReasonTv);
            highlightMatches(context, StringDecoder.decode(new byte[]{}, new byte[]{}), tvContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setOnClickListener(R.id.fjAlertDialogConfirmTv, new AdCountdownDialog.ButtonClickListener() {
            @Override
            public void buttonClick(View view) {
                dismissDialog(dialog, view);
            }
        });
        dialog.setOnClickListener(R.id.fjAlertDialogCancelTv, new AdCountdownDialog.ButtonClickListener() {
            @Override
            public void buttonClick(View view) {
                retryAndDismiss(context, dialog, view);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示方式一 回调
     */
    public static void dismissDialog(AdCountdownDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 显示方式一 回调
     */
    public static void retryAndDismiss(Context context, AdCountdownDialog dialog, View view) {
        // The next dialog is shown first. Its own dismissCurrentDialog already closes this one,
        // because this one is still currentDialog and still showing.
        showAlertDialog(context);
        dialog.dismiss();
    }

    /**
     * 显示方式一
     */
    public static AdCountdownDialog showAlertDialog(final Context context) {
        dismissCurrentDialog();
        final AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493467);
        currentDialog = dialog;
        try {
            TextView tvContent = (TextView) dialog.getChildView(R.id.fjAlertDialogReasonTv);
            highlightMatches(context, StringDecoder.decode(new byte[]{}, new byte[]{}), tvContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setOnClickListener(R.id.fjAlertDialogConfirmTv, new AdCountdownDialog.ButtonClickListener() {
            @Override
            public void buttonClick(View view) {
                dismissOnClick(dialog, view);
            }
        });
        dialog.setOnClickListener(R.id.fjAlertDialogCancelTv, new AdCountdownDialog.ButtonClickListener() {
            @Override
            public void buttonClick(View view) {
                openAppSettingsAndDismiss(context, dialog, view);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 显示方式一 回调
     */
    public static void dismissOnClick(AdCountdownDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 显示方式一 回调
     */
    public static void openAppSettingsAndDismiss(Context context, AdCountdownDialog dialog, View view) {
        // The settings page opens only once the user service calls back, whatever isSuccess is;
        // the dialog closes right away without waiting.
        ServiceLocator.getInstance().getService(QjUserService.class).registerLoginCallback(new SuccessCallback() {
            @Override
            public void onSuccess(boolean isSuccess) {
                PackageHelper.openAppSettings(context.getApplicationContext().getPackageName());
            }
        });
        dialog.dismiss();
    }

    /**
     * 显示方式四 回调
     */
    public static void confirmDialogClick(AdCountdownDialog dialog, DialogCallback dialogCallback, View v) {
        // Dismisses, then reports confirm; dialogCallback must not be null.
        dialog.dismiss();
        dialogCallback.clickConfirm();
    }

    /**
     * 显示方式四 回调
     */
    public static void cancelDialogClick(AdCountdownDialog dialog, DialogCallback dialogCallback, View v) {
        // Dismisses, then reports cancel; dialogCallback must not be null.
        dialog.dismiss();
        dialogCallback.clickCancel();
    }

    /**
     * 显示方式五 回调
     */
    public static void confirmAndDismissSimple(AdCountdownDialog dialog, DialogCallback dialogCallback, View v) {
        // Same steps as confirmDialogClick.
        dialog.dismiss();
        dialogCallback.clickConfirm();
    }

    /** Opens the system settings page of the app. */
    public static void openSettings(Context context) {
        // Uses the application context's package name, so any Context of the app leads to the same
        // settings page.
        PackageHelper.openAppSettings(context.getApplicationContext().getPackageName());
    }

    /** What a page's notice dialog reports. */
    public interface DialogListener {
        void onConfirm();

        void onCancel();

        void onDismiss();
    }

    /**
     * Set only by the Context constructor. The no-arg constructor leaves it null, and a later
     * showNotice then passes null to BaseCenterDialogLife.
     */
    private Context pageContext;
    /**
     * The notice this helper currently owns, or null after release().
     */
    private BaseCenterDialogLife pageDialog;

    public DialogHelper() {
    }

    /** A helper that shows its page's notices (paid, leave the page?) one at a time. */
    public DialogHelper(Context context) {
        pageContext = context;
    }

    public void showSuccessDialog(DialogListener listener) {
        showNotice(R.string.user_pay_success_notice, listener);
    }

    public void showConfirmDialog(DialogListener listener) {
        showNotice(R.string.user_pay_leave_notice, listener);
    }

    /**
     * release() runs first, so each helper shows at most one notice. onDismiss fires on every
     * close, including after release(). A button click therefore reports twice: first its own
     * onConfirm or onCancel, then onDismiss.
     */
    private void showNotice(int textRes, final DialogListener listener) {
        release();
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(pageContext, R.layout.qj_dialog_pay_notice);
        ((TextView) dialog.getChildView(R.id.tv_title)).setText(textRes);
        dialog.setOnClickListener(R.id.tv_sure, v -> {
            dialog.dismiss();
            listener.onConfirm();
        });
        dialog.setOnClickListener(R.id.tv_cancel, v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.setOnDismissListener(d -> listener.onDismiss());
        pageDialog = dialog;
        dialog.show();
    }

    /** Closes the notice still showing. */
    public void release() {
        // The field is cleared even when the dialog was already closed, so a closed notice is not
        // kept.
        if (pageDialog != null && pageDialog.isShowing()) {
            pageDialog.dismiss();
        }
        pageDialog = null;
    }
}
