package unnamed;

import com.zalrilor.locationservice.bean.OsLocationResultBean;

/**
 * Hears a location request: the real-time weather of the current location as a card (or the
 * failure to get it), or each state of the location itself.
 */
public interface LocationCallback {
    default void onLoaded(FeedbackItem item) {
    }

    default void onSuccess(FeedbackItem item) {
        onLoaded(item);
    }

    default void onFailed() {
    }

    default void onLocationResult(OsLocationResultBean result) {
    }

    default void onResult(OsLocationResultBean result) {
        onLocationResult(result);
    }
}
