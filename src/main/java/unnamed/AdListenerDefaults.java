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
}
