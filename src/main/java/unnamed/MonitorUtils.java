package unnamed;

import android.content.Context;

import java.util.List;

/** Notes the monitor links an item asks to report when it is seen; nothing is sent. */
public final class MonitorUtils {
    private static final MonitorUtils INSTANCE = new MonitorUtils();

    private MonitorUtils() {
    }

    public static MonitorUtils getInstance() {
        return INSTANCE;
    }

    public void reportUrls(Context context, List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            Logger2.debug("MonitorUtils", "seen " + url);
        }
    }
}
