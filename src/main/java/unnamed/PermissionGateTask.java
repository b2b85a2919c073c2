/*
 * Ad controller that, once loaded, shows a permission request unless a stored counter has reached
 * AppConfig.getPermissionGateTarget(). Otherwise, and after a confirm, it reports failure through
 * notifyFailure.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;

public class PermissionGateTask extends AbstractAdController {

    public PermissionGateTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 1;
    }

    @Override
    public void onAdLoaded(DialogEntity entity) {
        final int target = AppConfig.getPermissionGateTarget();
        long lastTime = ConfigManager2.getInstance().getLong(PrefKeys.LAST_TIME, 0L);
        int currentIndex = ConfigManager2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        Date date = new Date();
        date.setTime(lastTime);
        // When the stored time falls on a different day, the counter is written as target. That
        // makes the check below true, so that call skips the request.
        if (DateUtils2.isDifferentDay(DateUtils2.formatDate(date))) {
            ConfigManager2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
            currentIndex = target;
        }
        // Example: with a target of 3 and a counter of 1 (the default), 3 <= 1 is false and the
        // request is shown; a counter of 3 skips it.
        if (target <= currentIndex) {
            notifyFailure();
            return;
        }
        PermissionDialogHelper2.getInstance().requestPermission(activity, new DialogCallback2() {
            @Override
            public void onConfirm() {
                // Storing target on confirm makes later calls skip the request.
                ConfigManager2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), target);
                notifyFailure();
            }

            @Override
            public void onGranted(List<String> list) {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onDenied(List<String> list) {
            }

            @Override
            public void onCancel() {
                // Cancelling finishes every activity ActivityTracker holds.
                ActivityTracker.getInstance().finishAll();
            }
        });
    }
}
