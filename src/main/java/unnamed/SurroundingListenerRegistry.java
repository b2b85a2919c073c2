package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The surroundings listener of each page, by page id. */
public final class SurroundingListenerRegistry {
    private static final Map<String, SurroundingListener> LISTENERS = new HashMap<>();

    private SurroundingListenerRegistry() {
    }

    public static void register(String pageId, SurroundingListener listener) {
        LISTENERS.put(pageId, listener);
    }
}
