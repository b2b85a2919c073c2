/*
 * Hands runnables to one Handler on the main looper, to run on the next pass of its queue or after
 * a delay in milliseconds; a null task is dropped without posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, now or after a delay. */
public final class DelayedTaskUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedTaskUtils() {
    }

    public static void post(Runnable task) {
        if (task != null) {
            MAIN.post(task);
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            MAIN.postDelayed(task, delayMillis);
        }
    }

    /**
     * runDelayed is only a second name for postDelayed.
     */
    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
