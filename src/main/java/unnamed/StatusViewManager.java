/*
 * Switches a StatusView between its content, loading, error and empty views. For each view it
 * remembers which of these it last showed, so a tap can ask the page for the matching retry. Every
 * public setter funnels into show with one of three states, and the many alias names only forward.
 * The remembered state lives in a weak-keyed map on the single instance, so the map doesn't keep a
 * view alive.
 */
package unnamed;

import android.content.Context;

import com.comm.widget.empty.StatusView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a page's status cover: visible while loading, on an error or with no data (a tap then asks
 * the page to retry), hidden once there is content.
 */
public final class StatusViewManager {
    private static final StatusViewManager INSTANCE = new StatusViewManager();
    /**
     * NONE stands for loading as well as hidden; neither leaves a retry to ask for.
     */
    private static final int NONE = 0;
    private static final int EMPTY = 1;
    private static final int ERROR = 2;

    /**
     * Keyed weakly, so a discarded view drops out; a view never passed to show has no entry.
     */
    private final Map<StatusView, Integer> states = new WeakHashMap<>();

    private StatusViewManager() {
    }

    public static StatusViewManager getInstance() {
        return INSTANCE;
    }

    public void setup(Context context, StatusView statusView, StatusViewListener listener) {
        if (statusView == null) {
            return;
        }
        // The listener is captured per view, but the state is looked up only at tap time, so a tap
        // follows the latest show call.
        statusView.setOnClickListener(v -> retry(statusView, listener));
    }

    public void setLoading(boolean loading, StatusView statusView) {
        show(statusView, loading, NONE);
    }

    public void setError(boolean error, StatusView statusView) {
        show(statusView, error, ERROR);
    }

    /** Hides the cover when the list holds data, else shows it as empty. */
    public void setContent(List<?> content, StatusView statusView) {
        // Empty means null, no items, or a single item that is itself an empty list. For example,
        // a list holding only an empty list shows the empty view.
        boolean empty = content == null || content.isEmpty()
                || (content.size() == 1 && content.get(0) instanceof List && ((List<?>) content.get(0)).isEmpty());
        show(statusView, empty, EMPTY);
    }

    public void showStatus(boolean visible, StatusView statusView) {
        show(statusView, visible, NONE);
    }

    /** The same set-up under the names other pages use. */
    public void setupStatusView(Context context, StatusView statusView, StatusViewListener listener) {
        setup(context, statusView, listener);
    }

    public void setRetryListener(Context context, StatusView statusView, StatusViewListener listener) {
        setup(context, statusView, listener);
    }

    public void setLoadingEnabled(boolean loading, StatusView statusView) {
        setLoading(loading, statusView);
    }

    public void showEmptyView(boolean empty, StatusView statusView) {
        show(statusView, empty, EMPTY);
    }

    public void bindListener(Context context, StatusView statusView, StatusViewListener listener) {
        setup(context, statusView, listener);
    }

    public void setEnabled(boolean loading, StatusView statusView) {
        setLoading(loading, statusView);
    }

    public void showError(boolean error, StatusView statusView) {
        setError(error, statusView);
    }

    public void showContent(List<?> content, StatusView statusView) {
        setContent(content, statusView);
    }

    public void bind(Context context, StatusView statusView, StatusViewListener listener) {
        setup(context, statusView, listener);
    }

    public void checkEmpty(List<?> content, StatusView statusView) {
        setContent(content, statusView);
    }

    public void showData(List<?> content, StatusView statusView) {
        setContent(content, statusView);
    }

    /** The names the video pages use. */
    public void bindStatusView(Context context, StatusView statusView, StatusViewListener listener) {
        setup(context, statusView, listener);
    }

    public void showLoading(boolean loading, StatusView statusView) {
        setLoading(loading, statusView);
    }

    public void setLoadingVisible(boolean loading, StatusView statusView) {
        setLoading(loading, statusView);
    }

    /**
     * No network shares the error view and the clickErrorRetry callback.
     */
    public void showNoNetwork(boolean noNetwork, StatusView statusView) {
        setError(noNetwork, statusView);
    }

    public void setErrorVisible(boolean error, StatusView statusView) {
        setError(error, statusView);
    }

    public void setEmptyVisible(boolean empty, StatusView statusView) {
        showEmptyView(empty, statusView);
    }

    private void show(StatusView statusView, boolean visible, int state) {
        if (statusView == null) {
            return;
        }
        // Hiding stores NONE whatever state was asked for, so a tap after content shows asks for
        // nothing.
        states.put(statusView, visible ? state : NONE);
        // Hidden wins over state. When visible, ERROR and EMPTY pick their own views, and NONE
        // (from the loading and showStatus paths) shows the loading view.
        if (!visible) {
            statusView.showContentView();
        } else if (state == ERROR) {
            statusView.showErrorView();
        } else if (state == EMPTY) {
            statusView.showEmptyView();
        } else {
            statusView.showLoadingView();
        }
    }

    private void retry(StatusView statusView, StatusViewListener listener) {
        Integer state = states.get(statusView);
        // A tap with no listener, or on a view with no entry, is ignored.
        if (listener == null || state == null) {
            return;
        }
        // Only EMPTY and ERROR call back; NONE, during loading or with content shown, does
        // nothing.
        if (state == EMPTY) {
            listener.clickEmptyRetry();
        } else if (state == ERROR) {
            listener.clickErrorRetry();
        }
    }
}
