package unnamed;

import android.content.Context;

/** A request task of the ad SDK: checks what it needs, then does its work; its listener hears progress and errors. */
public abstract class NetworkTask {
    /** Hears a task's progress and its error. */
    public interface Listener {
        void onProgress(int progress, String message);

        void onError(int errorCode, String message);
    }

    public final Context context;
    public final boolean runInBackground;
    public Listener listener;
    public boolean running;

    public NetworkTask(Context context, boolean runInBackground) {
        this.context = context;
        this.runInBackground = runInBackground;
    }

    /** Whether the task can go ahead; otherwise it tells its listener why not. */
    public abstract boolean checkPrerequisites();

    public abstract void execute();

    public abstract String getName();

    /** Whether the task's data replaces the old or adds new; a task adds new unless it says otherwise. */
    public UpdateType getUpdateType() {
        return UpdateType.addnew;
    }

    public UpdateType getRequestType() {
        return getUpdateType();
    }
}
