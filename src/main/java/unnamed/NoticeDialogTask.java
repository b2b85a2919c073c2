package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): task 201.
 * It has nothing of its own to show, so the task is left unhandled and the queue goes on to the next one.
 */
public class NoticeDialogTask extends AbstractAdController {

    public NoticeDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 201;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
    }
}
