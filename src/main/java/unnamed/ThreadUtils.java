/*
 * Hands tasks to one shared cached pool, which reuses idle threads or starts new ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread. */
public final class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadUtils");
        // Daemon threads do not keep the JVM from exiting.
        t.setDaemon(true);
        return t;
    });

    private ThreadUtils() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
