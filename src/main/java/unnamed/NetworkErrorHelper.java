/*
 * Turns a status view into a retry button: a tap calls forceUpdate on the NetworkStatusListener
 * set at that moment.
 */
package unnamed;

import android.content.Context;

import com.comm.widget.empty.StatusView;

/** The page's no-network view: tapping it asks the page to load again. */
public class NetworkErrorHelper {
    private final Context context;
    private final StatusView statusView;
    private NetworkStatusListener listener;

    public NetworkErrorHelper(Context context, StatusView statusView) {
        this.context = context;
        this.statusView = statusView;
        if (statusView != null) {
            // The listener is read at tap time, so setListener may come after construction. Taps
            // before a listener is set do nothing, and a null view gets no click handling at all.
            statusView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.forceUpdate();
                }
            });
        }
    }

    public void setListener(NetworkStatusListener listener) {
        this.listener = listener;
    }
}
