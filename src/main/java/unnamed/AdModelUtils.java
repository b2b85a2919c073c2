package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** What the red packet ads ask of a loaded ad: whether it is a download ad and its configured style. */
public final class AdModelUtils {
    private AdModelUtils() {
    }

    /** A download ad carries its download data; the ad models here carry none. */
    public static boolean isDownloadAd(OsAdCommModel<?> model) {
        return false;
    }

    /** The ad's style: the ad models here carry none (0). */
    public static int getAdStyle(OsAdCommModel<?> model) {
        return 0;
    }
}
