package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): task 5.
 * It has nothing of its own to show, so the task is left unhandled and the queue goes on to the next one.
 */
public class ConfirmDialogTask extends AbstractAdController {

    public ConfirmDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 5;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
    }
}
