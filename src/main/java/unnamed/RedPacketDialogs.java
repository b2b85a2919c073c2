/*
 * Builds a family of centred red-packet popups, wires two views in each one to static click
 * handlers, and reports every popup shown and most taps to the statistics helper. Countdown popups
 * store the packet in currentPacket and their three time views in the shared static fields. They
 * paint the remaining time once, then post MSG_COUNTDOWN to countdownHandler, which keeps
 * repainting from those fields until the receive time passes. Because the fields are shared, the
 * loop updates only the most recently shown countdown popup. Most click handlers log the tap, drop
 * rapid repeats, dismiss, then tell the optional DialogCallback whether the user cancelled or
 * confirmed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.service.redpacket.bean.RedPacketPojo;

public class RedPacketDialogs {

    /**
     * Packet whose getNextReceiveTime drives the countdown; each countdown popup overwrites it,
     * and updateCountdownText needs it set beforehand.
     */
    public static RedPacketPojo currentPacket;
    /**
     * What value of Message.what the countdown handler reacts to; it is static but not final, so
     * changing it while a message is pending would leave that message ignored.
     */
    public static int MSG_COUNTDOWN = 9999;
    /**
     * Delay in milliseconds between repaints, passed to sendEmptyMessageDelayed.
     */
    public static int countdownInterval = 500;
    /**
     * The hour, minute and second views of the latest countdown popup; a later popup replaces all
     * three, so the running loop writes to the newest popup's views.
     */
    public static TextView hourText;
    public static TextView minuteText;
    public static TextView secondText;

    // Refreshes the countdown text until the packet's next receive time is reached.
    public static Handler countdownHandler = new Handler() {
        // Runs one step of the countdown loop; each step either reposts itself or lets the loop
        // end.
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages with any other what value are ignored without touching the pending queue.
            if (msg.what == MSG_COUNTDOWN) {
                // Still before the receive time: repaint, then schedule the next step
                // countdownInterval later.
                if (System.currentTimeMillis() < currentPacket.getNextReceiveTime()) {
                    tick();
                    // Removing first collapses any duplicate pending countdown messages, such as a
                    // second popup posting its own start, into the single one reposted here.
                    removeMessages(MSG_COUNTDOWN);
                    sendEmptyMessageDelayed(MSG_COUNTDOWN, countdownInterval);
                    return;
                }
                // Exactly at the receive time the text gets one last repaint and the loop stops
                // with nothing reposted.
                if (System.currentTimeMillis() == currentPacket.getNextReceiveTime()) {
                    tick();
                    removeMessages(MSG_COUNTDOWN);
                    return;
                }
                // Past the receive time the loop stops without repainting, so the last painted
                // value stays on screen.
                removeMessages(MSG_COUNTDOWN);
            }
        }
    };

    /**
     * Two-button popup with no countdown; the cancel-side view calls callback.cancel and the other
     * calls callback.onConfirm, each after dismissing.
     */
    public static void showSimpleRedPacketDialog(FragmentActivity activity, final DialogCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493736);
        dialog.getChildView(2131296622).setOnClickListener(v -> onCancelTapped(dialog, callback, v));
        dialog.getChildView(2131298597).setOnClickListener(v -> onConfirmTapped(dialog, callback, v));
        dialog.setTouchOutside(false);
        dialog.show();
        // Every show method reports the popup to statistics only after dialog.show has been
        // called.
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows a popup with a live countdown to redPacket's next receive time; currentPacket must be
     * assigned before updateCountdownText runs, or that call reads the previous packet or null.
     */
    public static void showCountdownDialog(FragmentActivity activity, RedPacketPojo redPacket, final DialogCallback callback) {
        currentPacket = redPacket;
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493737);
        // This cancel handler notifies the callback before dismissing, unlike the confirm side.
        dialog.getChildView(2131296622).setOnClickListener(v -> onCancelFirstClick(callback, dialog, v));
        dialog.getChildView(2131298597).setOnClickListener(v -> onConfirmSecondaryClick(dialog, callback, v));
        // The views are captured into the static fields so the handler, which has no reference to
        // this dialog, can repaint them.
        hourText = (TextView) dialog.getChildView(2131297201);
        minuteText = (TextView) dialog.getChildView(2131298439);
        secondText = (TextView) dialog.getChildView(2131299079);
        // The first paint happens right away, so the numbers are visible before the first delayed
        // tick arrives.
        updateCountdownText();
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, countdownInterval);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Remaining whole seconds come from (nextReceiveTime - now) / 1000 with integer division,
     * which truncates toward zero. For example, 3,725,400 ms left gives 3725, and a receive time
     * 1,500 ms in the past gives -1. TimeFormatter.toEndTime turns that count into the hour,
     * minute and second strings shown.
     */
    public static void updateCountdownText() {
        EndTimeBean timeObj = TimeFormatter.toEndTime((currentPacket.getNextReceiveTime() - System.currentTimeMillis()) / 1000L);
        hourText.setText(timeObj.hour);
        minuteText.setText(timeObj.minutes);
        secondText.setText(timeObj.second);
    }

    /**
     * Handler-facing alias for a single repaint.
     */
    public static void tick() {
        updateCountdownText();
    }

    /**
     * The same content view both receives the confirm click and is handed to
     * ActivityViewBinder.bind together with the activity.
     */
    public static void showBannerDialog(FragmentActivity activity, final DialogCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493738);
        dialog.getChildView(R.id.content).setOnClickListener(v -> onConfirmTertiaryClick(dialog, callback, v));
        dialog.getChildView(2131296684).setOnClickListener(v -> onCancelSecondaryClick(dialog, callback, v));
        ActivityViewBinder.bind(activity, dialog.getChildView(R.id.content));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Here the cancel-side view goes to onDismissClick, which never calls the callback, so this
     * popup only ever reports onConfirm.
     */
    public static void showOpenDialog(FragmentActivity activity, final DialogCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493744);
        dialog.getChildView(2131298597).setOnClickListener(v -> onConfirmQuaternaryClick(dialog, callback, v));
        dialog.getChildView(2131296622).setOnClickListener(v -> onDismissClick(dialog, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only logs and closes; the popup's callback is not notified.
     */
    public static void onDismissClick(BaseCenterDialogLife dialog, View v) {
        // Tracker.onClick runs before the rapid-click check, so taps that are dropped are still
        // recorded.
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    /**
     * Confirm dismisses before calling onConfirm; cancel notifies the callback before dismissing.
     */
    public static void showRuleDialog(FragmentActivity activity, final DialogCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493745);
        dialog.getChildView(2131298597).setOnClickListener(v -> onConfirmClick(dialog, callback, v));
        dialog.getChildView(2131296622).setOnClickListener(v -> onCancelClick(callback, dialog, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Three counters are shown as text, and the middle one is totalCount times unitAmount,
     * computed in int, so a large product wraps around. For example, totalCount 3 and unitAmount
     * 50 shows "3", "150" and remainingCount. The action view shows actionText with a decoded
     * suffix, and the cancel view shows totalCount wrapped between two decoded pieces.
     */
    public static void showRewardDialog(FragmentActivity activity, int totalCount, int unitAmount, int remainingCount, String actionText, final DialogCallback callback) {
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493746);
        ((TextView) dialog.getChildView(2131296478)).setText(totalCount + "");
        ((TextView) dialog.getChildView(2131296395)).setText("" + (totalCount * unitAmount));
        ((TextView) dialog.getChildView(2131298663)).setText(remainingCount + "");
        TextView actionBtn = (TextView) dialog.getChildView(2131298597);
        actionBtn.setText(actionText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) dialog.getChildView(2131296622)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        actionBtn.setOnClickListener(v -> onConfirmDismissClick(dialog, callback, v));
        // The cancel listener is attached through dialog.findViewById with the same id whose text
        // was set via getChildView just above.
        dialog.findViewById(2131296622).setOnClickListener(v -> onCancelDismissClick(dialog, callback, v));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Pure delegation; the next-packet popup is the message countdown popup.
     */
    public static void showNextPacketDialog(FragmentActivity activity, RedPacketPojo redPacket, String message, final DialogCallback callback) {
        showMessageCountdownDialog(activity, redPacket, message, callback);
    }

    /**
     * Like showCountdownDialog, but with an extra message line and its own click handlers; it
     * resets the shared packet and views the same way.
     */
    public static void showMessageCountdownDialog(FragmentActivity activity, RedPacketPojo redPacket, String message, final DialogCallback callback) {
        currentPacket = redPacket;
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493747);
        ((TextView) dialog.getChildView(2131298446)).setText(message);
        dialog.getChildView(2131296622).setOnClickListener(v -> onCancelStatClick(dialog, callback, v));
        dialog.getChildView(2131298597).setOnClickListener(v -> onConfirmStatClick(dialog, callback, v));
        hourText = (TextView) dialog.getChildView(2131297201);
        minuteText = (TextView) dialog.getChildView(2131298439);
        secondText = (TextView) dialog.getChildView(2131299079);
        updateCountdownText();
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, countdownInterval);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows redPacket.getPaidFree() plus multiplier as text, so paidFree 2 and multiplier 3 shows
     * "5". Its time views use different child ids from the other countdown popups, but they go
     * into the same shared fields.
     */
    public static void showAmountDialog(FragmentActivity activity, RedPacketPojo redPacket, int multiplier, final DialogCallback callback) {
        currentPacket = redPacket;
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493485);
        ((TextView) dialog.getChildView(2131299497)).setText((redPacket.getPaidFree() + multiplier) + "");
        dialog.getChildView(2131299934).setOnClickListener(v -> onCancelFinishClick(dialog, callback, v));
        dialog.getChildView(2131299939).setOnClickListener(v -> onConfirmFinishClick(dialog, callback, v));
        hourText = (TextView) dialog.getChildView(2131299486);
        minuteText = (TextView) dialog.getChildView(2131299492);
        secondText = (TextView) dialog.getChildView(2131299509);
        updateCountdownText();
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, countdownInterval);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A further countdown popup with the same three time-view ids as showCountdownDialog and its
     * own pair of handlers.
     */
    public static void showTimedDialog(FragmentActivity activity, RedPacketPojo redPacket, final DialogCallback callback) {
        currentPacket = redPacket;
        final BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, 2131493748);
        dialog.getChildView(2131296622).setOnClickListener(v -> onCancelRetryClick(dialog, callback, v));
        dialog.getChildView(2131298597).setOnClickListener(v -> onConfirmSecondClick(dialog, callback, v));
        hourText = (TextView) dialog.getChildView(2131297201);
        minuteText = (TextView) dialog.getChildView(2131298439);
        secondText = (TextView) dialog.getChildView(2131299079);
        updateCountdownText();
        countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, countdownInterval);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Handlers in this group share one shape: log the tap, ignore it if ClickGuard reports a rapid
     * click, send a popup-click statistic, dismiss, then invoke the callback if one was supplied.
     * A null callback simply skips the final step.
     */
    public static void onCancelTapped(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onConfirmTapped(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * The callback is notified before the statistic and before dismissal, so code in cancel()
     * still runs while the popup is on screen.
     */
    public static void onCancelFirstClick(DialogCallback callback, BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    public static void onConfirmSecondaryClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public static void onConfirmTertiaryClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public static void onCancelSecondaryClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onConfirmQuaternaryClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public static void onConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Order here is statistic, callback, then dismiss.
     */
    public static void onCancelClick(DialogCallback callback, BaseCenterDialogLife dialog, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callback != null) {
            callback.cancel();
        }
        dialog.dismiss();
    }

    /**
     * Dismissal and the callback both come before the statistic, so a callback that throws would
     * skip the click report.
     */
    public static void onConfirmDismissClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors onConfirmDismissClick for the cancel side, with the statistic sent last.
     */
    public static void onCancelDismissClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Cancel handler of the message countdown popup; dismissing does not stop countdownHandler,
     * which keeps running until the receive time passes.
     */
    public static void onCancelStatClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onConfirmStatClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Cancel and confirm handlers of the amount popup keep the common order: statistic, dismiss,
     * then callback.
     */
    public static void onCancelFinishClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onConfirmFinishClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Cancel and confirm handlers of the timed popup, again in the common order.
     */
    public static void onCancelRetryClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }

    public static void onConfirmSecondClick(BaseCenterDialogLife dialog, DialogCallback callback, View v) {
        Tracker.onClick(v);
        if (ClickGuard.isRapidClick()) {
            return;
        }
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Result sink for the popups; each handler that uses it calls exactly one of these methods
     * once per accepted tap, after the rapid-click filter.
     */
    public interface DialogCallback {
        void cancel();

        void onConfirm();
    }
}
