package unnamed;

/** Hands a statistic event's key and title to the caller's callback, which records it. */
public final class StatisticTracker {
    private StatisticTracker() {
    }

    public interface TrackCallback {
        void onTrack(String key, String title);
    }

    public static void track(String key, String title, TrackCallback callback) {
        if (callback != null) callback.onTrack(key, title);
    }
}
