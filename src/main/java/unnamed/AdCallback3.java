package unnamed;

import android.app.Dialog;

/**
 * What a popup task's controller (AbstractAdController) reports to the queue (TaskQueue): the task is over,
 * its popup shows or hides, it is skipped, it made a dialog.
 */
public interface AdCallback3 {
    void onComplete();

    void onShowChanged(boolean show);

    void onSkip();

    void onDialogCreated(Dialog dialog);

    /** The task's popup is (or is no longer) in the way of the next one. */
    default void setLoading(boolean loading) {
        onShowChanged(loading);
    }

    /** The task is over without (more) popup: the queue goes on. */
    default void onFailure() {
        onComplete();
    }

    default void onAdShow() {
        onShowChanged(true);
    }

    default void showDialog(Dialog dialog) {
        onDialogCreated(dialog);
    }
}
