package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the state listener that a view registered last for a page and a key. */
public final class PageStateMonitor {
    private static final Map<String, StateChangeListener> LISTENERS = new HashMap<>();

    private PageStateMonitor() {
    }

    public static void addStateChangeListener(String pageId, String key, StateChangeListener listener) {
        LISTENERS.put(pageId + "/" + key, listener);
    }

    public interface StateChangeListener {
        void onStateChanged(String s, String s1);
    }
}
