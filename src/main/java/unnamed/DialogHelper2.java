/*
 * Static helpers that build, configure and show an AdCountdownDialog for confirmation, text,
 * health advice, loading and privacy prompts. Each builder follows the same order: create the
 * dialog with a numeric resource, hand over the Activity window when there is one, fill texts,
 * wire button clicks to small static handlers, set cancel and touch-outside flags, then show it
 * and return it. The handlers forward clicks to the caller's callback and, in several dialogs,
 * record the click through QjStatisticHelper. The permission flow first asks PermissionChecker
 * whether access is already granted and reports onGranted without any dialog if so. Otherwise it
 * shows a PermissionDialogHelper2 dialog whose listener passes each outcome on to a
 * ConfirmCallback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.weather.entitys.QjHealthAdviceBean;

import java.util.List;

/**
 * The class has no fields and every member is static, so each call builds and shows its own dialog
 * and shares no state with other calls.
 */
public class DialogHelper2 {

    /**
     * 显示确认对话框
     */
    public static AdCountdownDialog showConfirmDialog(Context context, ConfirmCallback callback) {
        AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493483);
        // Only an Activity context has a window to hand to the dialog; any other context skips
        // this step.
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // With a null callback no click listeners are attached at all. These handlers do not
        // dismiss the dialog either, so the caller keeps the returned instance to close it.
        if (callback != null) {
            dialog.setOnClickListener(R.id.confim_text, view -> onConfirm(callback, view));
            dialog.setOnClickListener(R.id.cancel_text, view -> onCancel(callback, view));
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Reports an empty string as the confirm result; the clicked view is not used.
     */
    public static void onConfirm(ConfirmCallback callback, View view) {
        callback.onConfirm("");
    }

    public static void onCancel(ConfirmCallback callback, View view) {
        callback.clickCancel();
    }

    /**
     * 显示文本对话框
     */
    public static Dialog showTextDialog(Context context, String text, DialogListener listener) {
        AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493767);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        dialog.setText(R.id.title, text);
        // listener is called without a null check, so it must not be null once either button is
        // pressed.
        dialog.setOnClickListener(R.id.confirm, view -> onTextPositiveClick(listener, dialog, view));
        dialog.setOnClickListener(R.id.cancel, view -> onTextNegativeClick(listener, dialog, view));
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }

    /**
     * Notifies the listener first and dismisses afterwards, so the listener runs while the dialog
     * is still on screen.
     */
    public static void onTextPositiveClick(DialogListener listener, AdCountdownDialog dialog, View view) {
        listener.onPositive();
        dialog.dismiss();
    }

    public static void onTextNegativeClick(DialogListener listener, AdCountdownDialog dialog, View view) {
        listener.onNegative();
        dialog.dismiss();
    }

    /**
     * 显示健康建议对话框
     */
    public static Dialog showHealthAdviceDialog(Context context, QjHealthAdviceBean info) {
        AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493415);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // The icon resource is chosen from the advice type by getTypeIconResId. Both info and its
        // type are dereferenced, so neither may be null.
        ImageView imageView = (ImageView) dialog.getView(R.id.good_img);
        imageView.setImageResource(getTypeIconResId(info.getType()));
        dialog.setText(R.id.title, info.getName());
        dialog.setText(R.id.tip_text, info.getBrief());
        dialog.setText(R.id.content_text, info.getDetails());
        // Only the confirm button is wired, and it just closes the dialog; the cancel and
        // touch-outside flags are not set here.
        dialog.setOnClickListener(R.id.confirm, view -> dismissDialog(dialog, view));
        dialog.show();
        return dialog;
    }

    /**
     * Compares type with three decoded keys in order, and the first match picks its icon. Any
     * other value falls back to the last icon. equals is called on type, so a null type throws.
     */
    public static int getTypeIconResId(String type) {
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624809;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624806;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 2131624808;
        }
        return 2131624807;
    }

    /**
     * Shared dismiss handler; the clicked view is ignored.
     */
    public static void dismissDialog(AdCountdownDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 显示简单确认对话框
     */
    public static AdCountdownDialog showSimpleConfirmDialog(Context context, ConfirmCallback callback) {
        AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493454);
        TextView title = (TextView) dialog.getView(R.id.public_content_tv);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        if (callback != null) {
            // Unlike showConfirmDialog, these handlers close the dialog themselves before
            // notifying the callback.
            dialog.setOnClickListener(R.id.confim_text, view -> onConfirmClick(dialog, callback, view));
            dialog.setOnClickListener(R.id.cancel_text, view -> onCancelClick(dialog, callback, view));
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses, then notifies, then records the click, which is the reverse of the text dialog's
     * notify-then-dismiss order.
     */
    public static void onConfirmClick(AdCountdownDialog dialog, ConfirmCallback callback, View view) {
        dialog.dismiss();
        callback.onConfirm("");
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onCancelClick(AdCountdownDialog dialog, ConfirmCallback callback, View view) {
        dialog.dismiss();
        callback.clickCancel();
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 显示加载对话框
     */
    public static AdCountdownDialog showLoadingDialog(Context context) {
        AdCountdownDialog dialog = ((Activity) context) != null ? new AdCountdownDialog(context, 2131493466) : null;
        // An infinite repeat count keeps the animation looping for as long as the dialog stays
        // open.
        LottieAnimationView animationView = (LottieAnimationView) dialog.getView(R.id.animation_view);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        // The helper wraps the animation view. A path is set on it before loadAnimation is called
        // with the context, a null argument and a second decoded string.
        LottieHelper lottieHelper = new LottieHelper(animationView);
        lottieHelper.setAnimationPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieHelper.loadAnimation(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the only builder that calls setStandardWidth(false); like most others, it also
        // turns off cancel and outside touch.
        dialog.setStandardWidth(false);
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }

    /**
     * 显示隐私政策对话框
     */
    public static AdCountdownDialog showPrivacyPolicyDialog(Context context, ChoiceCallback callback) {
        AdCountdownDialog dialog = new AdCountdownDialog(context, 2131493465);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // Network availability at show time decides both the confirm text and its action. Online,
        // the button agrees and leads to onRetry; offline, it shows the second tip and leads to
        // onOpenSettings. The check runs once, so a change in connection while the dialog is open
        // does not rewire the button.
        if (NetworkUtils4.isNetworkAvailable(context)) {
            dialog.setText(R.id.public_content_tv, context.getResources().getString(R.string.iron_dialog_tips));
            dialog.setText(R.id.confim_text, context.getResources().getString(R.string.iron_dialog_agree));
            dialog.setOnClickListener(R.id.confim_text, view -> onAgreeClick(dialog, callback, context, view));
        } else {
            dialog.setText(R.id.public_content_tv, context.getResources().getString(R.string.iron_dialog_tips_2));
            dialog.setText(R.id.confim_text, context.getResources().getString(R.string.iron_dialog_disagree));
            dialog.setOnClickListener(R.id.confim_text, view -> onRefuseClick(dialog, callback, context, view));
        }
        // The cancel button is wired the same way in both branches and ends in clickCancel.
        dialog.setOnClickListener(R.id.cancel_text, view -> onDismissClick(dialog, callback, view));
        dialog.show();
        return dialog;
    }

    /**
     * callback may be null here; the dialog is still dismissed and the click still recorded. The
     * statistic label is the same string shown on the button.
     */
    public static void onAgreeClick(AdCountdownDialog dialog, ChoiceCallback callback, Context context, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onRetry();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.iron_dialog_agree), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors onAgreeClick but calls onOpenSettings and records the disagree label.
     */
    public static void onRefuseClick(AdCountdownDialog dialog, ChoiceCallback callback, Context context, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.onOpenSettings();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.iron_dialog_disagree), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onDismissClick(AdCountdownDialog dialog, ChoiceCallback callback, View view) {
        dialog.dismiss();
        if (callback != null) {
            callback.clickCancel();
        }
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 请求权限对话框
     */
    /** The permission dialog of the type given, answering a plain dialog callback. */
    public static Dialog createDialog(Context context, Fragment fragment, String type, DialogCallback callback) {
        return requestPermissionDialog(context, fragment, type, new ConfirmCallback() {
            @Override
            public void clickConfirm(String result) {
                callback.clickConfirm();
            }

            @Override
            public void clickCancel() {
                callback.clickCancel();
            }
        });
    }

    public static Dialog requestPermissionDialog(Context context, Fragment fragment, String type, ConfirmCallback callback) {
        // granted stays false if the check throws, so a failing check falls through to showing a
        // dialog.
        boolean granted = false;
        // A fragment takes precedence for the check. If there is no fragment and the context is
        // not a FragmentActivity, no check runs and the code goes straight to the dialog choice
        // below.
        if (fragment != null) {
            try {
                granted = PermissionChecker.getInstance().isGranted(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (granted) {
                if (callback != null) {
                    callback.onGranted();
                }
                // A null return means no dialog was needed because access is already granted.
                // Callers also receive null when no dialog branch below matches, so null alone
                // does not mean granted.
                return null;
            }
        } else if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            try {
                granted = PermissionChecker.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (granted) {
                if (callback != null) {
                    callback.onGranted();
                }
                return null;
            }
        }

        // The listener passes dialog and permission outcomes to callback, null-checking it
        // wherever it is used, and records the negative and positive button clicks. Show, dismiss
        // and visibility changes go to CallbackDefaults.
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                CallbackDefaults.defaultOnVisibilityChanged(this, visible);
            }

            @Override
            public void onNegativeClick(View view) {
                if (callback != null) {
                    callback.clickCancel();
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onShow() {
                CallbackDefaults.defaultOnShow(this);
            }

            @Override
            public void onPositiveClick(View view) {
                // If callback is null, event stays empty and an empty label is recorded. When type
                // equals the first decoded key, only the label is set and onPermissionConfirm is
                // not called; any other type calls it with type.
                String event = "";
                if (callback != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        event = context.getResources().getString(R.string.pm_dialog_tip_callphone);
                    } else {
                        callback.onPermissionConfirm(type);
                        event = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                QjStatisticHelper.dialogClick(event, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onGrantResult(List<String> result) {
                if (callback != null) {
                    // A non-empty result list counts as granted; a null or empty list is handled
                    // like a cancel.
                    if (result != null && !result.isEmpty()) {
                        callback.onGranted();
                    } else {
                        callback.clickCancel();
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                if (callback != null) {
                    callback.onDenied(deniedPermissions);
                }
            }

            @Override
            public void onPermanentlyDenied(List<String> permanentlyDeniedPermissions) {
                // markAccepted runs before the callback and runs even when callback is null.
                PermissionDialogHelper2.getInstance().markAccepted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onPermanentlyDenied(permanentlyDeniedPermissions);
                }
            }

            @Override
            public void onDismiss() {
                CallbackDefaults.defaultOnDismiss(this);
            }
        };

        // Only two type keys lead to a dialog. For the first key with a fragment, context is cast
        // to FragmentActivity without a check, so it must be one. For example, a type matching the
        // first key, a null fragment and a FragmentActivity context take the showDialog path.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (fragment != null) {
                return PermissionDialogHelper2.getInstance().showDialogInternal((FragmentActivity) context, fragment, true, StringDecoder.decode(new byte[]{}, new byte[]{}), context.getResources().getString(R.string.pm_title_default), 2131624056, listener);
            } else if (context instanceof FragmentActivity) {
                return PermissionDialogHelper2.getInstance().showDialog((FragmentActivity) context, StringDecoder.decode(new byte[]{}, new byte[]{}), context.getResources().getString(R.string.pm_title_default), 2131624056, listener);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type) && context instanceof FragmentActivity) {
            return PermissionDialogHelper2.getInstance().showPermissionDialog((FragmentActivity) context, StringDecoder.decode(new byte[]{}, new byte[]{}), true, listener);
        }
        return null;
    }
}
