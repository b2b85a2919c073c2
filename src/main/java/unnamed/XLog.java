package unnamed;

import android.util.Log;

/** Debug log of the chart views. */
public final class XLog {
    private XLog() {
    }

    public static void log(String message) {
        Log.d("XLog", String.valueOf(message));
    }
}
