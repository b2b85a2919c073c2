package unnamed;

/** What an {@link AdConfigCallback} does when its owner adds nothing: it logs the answer. */
public final class AdInitCallbacks {
    public static final String TAG = "AdInit";

    private AdInitCallbacks() {
    }

    public static void notifySuccess(AdConfigCallback callback) {
        Logger2.d(TAG, "ad config ready");
    }

    public static void handleSuccess(AdConfigCallback callback) {
        notifySuccess(callback);
    }

    public static void notifyFailed(AdConfigCallback callback, int code, String msg) {
        Logger2.d(TAG, "ad config failed " + code + " " + msg);
    }

    public static void handleFailed(AdConfigCallback callback, int code, String msg) {
        notifyFailed(callback, code, msg);
    }

    public static void defaultOnFailed(AdConfigCallback callback, int code, String msg) {
        notifyFailed(callback, code, msg);
    }

    public static void onFailed(AdConfigCallback callback, int code, String msg) {
        notifyFailed(callback, code, msg);
    }

    public static void onAdInitFailed(AdConfigCallback callback, int code, String msg) {
        onFailed(callback, code, msg);
    }

    public static void handleFailure(AdConfigCallback callback, int code, String msg) {
        onFailed(callback, code, msg);
    }

    public static void dispatchFailed(AdConfigCallback callback, int code, String msg) {
        notifyFailed(callback, code, msg);
    }
}
