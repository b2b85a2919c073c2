package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** The default reactions of an ad listener, for listeners that hand an event back to them: nothing to do. */
public final class AdListenerDefaults {
    private AdListenerDefaults() {
    }

    public static void onAdNext(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdAnimShowNext(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdSkipped(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdStatusChanged(Object listener, OsAdCommModel<?> model) {
    }

    public static void onAdVideoComplete(Object listener, OsAdCommModel<?> model) {
    }

    public static void onImageLoadEnd(Object listener, OsAdCommModel<?> model) {
    }

    public static void onStartActivity(Object listener, OsAdCommModel<?> model, String url, String title, String extra) {
    }

    public static void defaultNext(Object listener, OsAdCommModel<?> model) {
        onAdNext(listener, model);
    }

    public static void defaultAnimShowNext(Object listener, OsAdCommModel<?> model) {
        onAdAnimShowNext(listener, model);
    }

    public static void defaultVideoComplete(Object listener, OsAdCommModel<?> model) {
        onAdVideoComplete(listener, model);
    }

    public static void defaultImageLoadEnd(Object listener, OsAdCommModel<?> model) {
        onImageLoadEnd(listener, model);
    }

    public static void defaultStartActivity(Object listener, OsAdCommModel<?> model, String url, String title, String extra) {
        onStartActivity(listener, model, url, title, extra);
    }
}
