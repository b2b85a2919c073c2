/*
 * Handler that passes messages to a MessageHandler it holds only weakly, so the handler does not
 * keep that object alive. Messages that arrive after the object has been collected are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public final WeakReference<MessageHandler> listenerRef;

    public WeakHandler(MessageHandler listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * A delay of zero or less posts the task to run as soon as possible.
     */
    public void postTask(Runnable task, long delay) {
        if (delay > 0) {
            this.postDelayed(task, delay);
        } else {
            this.post(task);
        }

    }

    @Override
    public void handleMessage(Message msg) {
        MessageHandler listener = this.listenerRef.get();
        if (listener != null && msg != null) {
            listener.handleMsg(msg);
        }

    }

    public interface MessageHandler {
        void handleMsg(Message msg);
    }
}
