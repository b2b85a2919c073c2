package unnamed;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

/** Loads the ad of a position through the ad library service; without the service the load fails at once. */
public final class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void loadAd(OsAdRequestParams params, AdListener2 listener) {
        OsAdLibService service = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (service != null) {
            service.loadAd(params, listener);
        } else if (listener != null) {
            listener.onAdError(null, -1, "no ad service");
        }
    }

    /** Whether the ad config has this position on. */
    public boolean isAdPositionEnabled(String position) {
        return AdSdkManager.getInstance().isAdAvailable(position);
    }
}
