package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the state listeners that views register for a page and a key. */
public final class PageStateMonitor {
    private static final Map<String, List<StateChangeListener>> LISTENERS = new HashMap<>();

    private PageStateMonitor() {
    }

    public static void addStateChangeListener(String pageId, String key, StateChangeListener listener) {
        List<StateChangeListener> list = LISTENERS.get(pageId + "/" + key);
        if (list == null) {
            list = new ArrayList<>();
            LISTENERS.put(pageId + "/" + key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public interface StateChangeListener {
        void onStateChanged(String s, String s1);
    }
}
