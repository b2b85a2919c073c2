package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): task 13001, queued once the followed cities reach the configured count.
 * It has nothing of its own to show, so the task is left unhandled and the queue goes on to the next one.
 */
public class MultiCityDialogTask extends AbstractAdController {

    public MultiCityDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 13001;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
    }
}
