/*
 * Handler that forwards messages to a listener held by weak reference, so the handler does not
 * keep it alive. Once the listener is collected, messages are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler2 extends Handler {
    public final WeakReference<MessageListener> listenerRef;

    public WeakHandler2(MessageListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }


    public void postDelayedIfPositive(Runnable runnable, long delayMillis) {
        // A zero or negative delay posts nothing, rather than running the task immediately.
        if (delayMillis > 0) {
            postDelayed(runnable, delayMillis);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.handleMsg(msg);
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }

}
