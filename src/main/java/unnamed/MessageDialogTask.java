package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): task 4, the located-city message (its title, text and answer come by updateTask4).
 * It has nothing of its own to show, so the task is left unhandled and the queue goes on to the next one.
 */
public class MessageDialogTask extends AbstractAdController {

    public MessageDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = 4;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
    }
}
