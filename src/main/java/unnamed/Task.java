package unnamed;

import android.os.Build;

/** A unit of work run on a worker thread. */
public interface Task extends Runnable {
    String getName();

    /** Whether the system is Android 3.0 (API 11) or later. */
    default boolean isApi11Plus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
