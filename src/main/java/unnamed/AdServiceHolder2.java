/*
 * Holds one shared entry point for ad requests: getAdLibService looks up OsAdLibService through
 * ServiceLocator on first use and caches it, and requestAd forwards the parameters and listener to
 * that service.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdServiceHolder2 {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdServiceHolder2 INSTANCE = new AdServiceHolder2();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public static AdServiceHolder2 getInstance() {
        return INSTANCE;
    }

    /**
     * Ad third part lib service
     */
    public final OsAdLibService getAdLibService() {
        if (null == adLibService) {
            // If the locator returns null, the field stays null and the lookup is tried again on
            // the next call.
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    // ***************
    // AD REQUEST
    // ***************

    public void requestAd(OsAdRequestParams adRequestParams, AdListener2 adListener) {

        OsAdLibService adLibService = getAdLibService();
        // With no service available, the request is dropped and the listener gets no callback.
        if (null != adLibService) {
            adLibService.requestAd(adRequestParams, adListener);
        }
    }

}
