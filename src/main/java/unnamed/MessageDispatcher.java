/*
 * Fans key/value messages out to listeners. One shared instance keeps the list, and postMessage
 * calls every registered listener in turn, synchronously on the caller's thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Delivers keyed messages to the listeners registered with it. */
public final class MessageDispatcher {
    private static final MessageDispatcher INSTANCE = new MessageDispatcher();
    /**
     * This is a copy-on-write list, so registering or unregistering inside onMessage leaves the
     * running loop on the snapshot it started with.
     */
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    private MessageDispatcher() {
    }

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(MessageListener listener) {
        // Null and a listener already present (by equals) are skipped, so each listener hears a
        // message once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    public void postMessage(String key, Object value) {
        for (MessageListener listener : listeners) {
            listener.onMessage(key, value);
        }
    }
}
