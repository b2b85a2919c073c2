package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): task 10011, a new version queued by enqueueUpgrade.
 * It has no dialog of its own: like a duplicate request (TaskQueue.enqueueUpgrade), the requester hears the dialog
 * is gone, and the task, left unhandled, lets the queue go on to the next one.
 */
public class UpgradeDialogTask extends AbstractAdController {

    public UpgradeDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 10011;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
        if (dialogEntity.dismissListener != null) {
            dialogEntity.dismissListener.onDismiss();
        }
    }
}
