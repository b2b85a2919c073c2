package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home page's popup queue (TaskQueue): the extra configured popup.
 * It has nothing of its own to show, so the task is left unhandled and the queue goes on to the next one.
 */
public class ExtraDialogTask extends AbstractAdController {
    /** Its name in the configured task list (AppConfig.getTaskList); the code names none. */
    public static final String flagKey = "";

    public ExtraDialogTask(FragmentActivity activity) {
        super(activity);
        slotIndex = DialogStatus.extraId;
    }

    @Override
    public void onAdLoaded(DialogEntity dialogEntity) {
    }
}
