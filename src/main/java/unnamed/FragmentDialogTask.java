package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): task 3, the page's location-permission prompt (its fragment, title and answer come by updateTask3).
 * It has nothing of its own to show, so the task is left unhandled and the queue goes on to the next one.
 */
public class FragmentDialogTask extends AbstractAdController {

    public FragmentDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 3;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
    }
}
