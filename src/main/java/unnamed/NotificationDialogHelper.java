/*
 * Decides whether to show two rate-limited prompts: one asking the user to enable notifications,
 * and one about a pending ad. Each show method returns null when its preconditions fail. Each uses
 * a stored timestamp: the first eligible call only records the time, and later calls show a dialog
 * only once the configured interval has passed since the last recorded time. Shown dialogs are
 * kept in static fields so that click handlers and dismissDialogs can reach them.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

public class NotificationDialogHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static slots hold the latest dialog of each kind; a new show overwrites its slot without
     * dismissing the previous dialog.
     */
    public static AdCountdownDialog notificationDialog = null;
    public static AdCountdownDialog pendingDialog = null;
    public static AdCountdownDialog resultDialog = null;


    public static AdCountdownDialog getNotificationDialog() {
        return notificationDialog;
    }

    public static AdCountdownDialog showNotificationDialog(final Activity activity, final ConfirmCallback callback) {
        if(activity == null){
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // No prompt is needed when notifications are already enabled for the app.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // 获取上次弹窗的时间
        long lastTime =  PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // The first call only stores the current time, so the prompt can first appear on a later
        // call, once the interval has elapsed.
        if (lastTime == 0L) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            //记录当前时间
            PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }
        // The interval comes from GlobalConfig; when it has not passed, nothing is shown and the
        // stored time is kept.
        boolean isEffectiveClick = TimeUtil2.isIntervalPassed(System.currentTimeMillis(), lastTime, GlobalConfig.getApnid2());
        if (!isEffectiveClick) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        //记录当前时间
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // The time is stored before showing, so the interval restarts from this attempt. Each
        // button dismisses whichever dialog is in notificationDialog at click time, then forwards
        // to the caller's callback if one was given; confirm first opens the notification
        // settings.
        notificationDialog = DialogHelper2.showConfirmDialog(activity, new ConfirmCallback() {
            @Override
            public void clickConfirm(String input) {
                ActivityUtil.openNotificationSettings(activity);
                getNotificationDialog().dismiss();
                if (callback!=null) {
                    callback.clickConfirm(input);
                }
            }

            @Override
            public void clickClose(String input) {
                getNotificationDialog().dismiss();
                if (callback != null) {
                    callback.clickClose(input);
                }
            }

            @Override
            public void clickCancel() {
                getNotificationDialog().dismiss();
                if (callback != null) {
                    callback.clickCancel();
                }
            }
        });

        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return notificationDialog;
    }

    /**
     * Dismisses the pending and result dialogs but not the notification dialog, and leaves the
     * static fields set.
     */
    public static void dismissDialogs() {
        dismissDialog(pendingDialog);
        dismissDialog(resultDialog);
    }

    public static void dismissDialog(AdCountdownDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static AdCountdownDialog showPendingDialog(Activity activity, ConfirmCallback callback) {
        if (activity == null) {
            return null;
        }

        // Nothing is shown while an ad handler is active or when there is no pending ad.
        if(AdManager8.getInstance().getActiveHandler() != null) {
            return null;
        }

        boolean isPending = (null != AdManager8.getInstance().getPendingAd());
        if (!isPending) {
            return null;
        }
        // 获取上次弹窗的时间
        long lastTime =  PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        if (lastTime == 0L) {
            // 记录当前时间
            PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        // Follows the same timing rule as the notification prompt, but takes the interval from
        // getApidlValue and passes the callback straight to the dialog without wrapping.
        int intervalSecond = GlobalConfig.getApidlValue();
        boolean isEffectiveClick = TimeUtil2.isIntervalPassed(System.currentTimeMillis(), lastTime, intervalSecond);

        if (!isEffectiveClick) {
            return null;
        }

        //记录当前时间
        PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        pendingDialog = DialogHelper2.showSimpleConfirmDialog(activity, callback);
        return pendingDialog;
    }
}
