package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** What the ad library reports about one ad request. */
public interface AdListener2 {
    void onAdSuccess(OsAdCommModel<?> model);

    void onAdError(OsAdCommModel<?> model, int code, String msg);

    void onAdExposed(OsAdCommModel<?> model);

    void onAdClicked(OsAdCommModel<?> model);

    void onAdClose(OsAdCommModel<?> model);

    default void onAdNext(OsAdCommModel<?> model) {
    }

    default void onAdSkipped(OsAdCommModel<?> model) {
    }

    default void onAdStatusChanged(OsAdCommModel<?> model) {
    }

    default void onAdAnimShowNext(OsAdCommModel<?> model) {
    }

    default void onAdVideoComplete(OsAdCommModel<?> model) {
    }

    default void onImageLoadEnd(OsAdCommModel<?> model) {
    }

    default void onStartActivity(OsAdCommModel<?> model, String url, String title, String extra) {
    }
}
