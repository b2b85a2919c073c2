/*
 * Single access point for the ad library service and the ad config service. Each service is looked
 * up through ServiceManager on first use and cached in a field. isAdEnabled reads a position
 * status from the config service. requestAd and showAd forward to the library service only when a
 * library service is found.
 */
package unnamed;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdServiceManager {
    public static final String tag=StringCodec.decode(new byte[]{}, new byte[]{});
    public static AdServiceManager getInstance(){
        return INSTANCE;
    }
    /**
     * Created eagerly when the class loads, and getInstance returns it.
     */
    public static final AdServiceManager INSTANCE = new AdServiceManager();
    public OsAdLibService libService=null;
    public OsAdConfigService configService=null;
    /**
     * Only a non-null lookup result is kept, so a missing service is looked up again on every
     * call.
     */
    public final OsAdConfigService getConfigService() {
        if(configService==null) {
            configService= ServiceManager.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }
    public final OsAdLibService getLibService() {
        if(libService==null) {
            libService= ServiceManager.getInstance().getService(OsAdLibService.class);
        }
        return libService;
    }


    public boolean isAdEnabled(String adResConfCode){
        // Only a status of exactly 0 means enabled; any other value, for example 1, gives false.
        return 0==getConfigService().getAdPositionStatus(adResConfCode);
    }

    public void requestAd(OsAdRequestParams adRequestParams, AdListener2 adListener2){
        if( getLibService()!=null)
            getLibService().requestAd(adRequestParams,adListener2);
    }

    /**
     * Forwards the params to the library's preloadAd; no show call is made here.
     */
    public void showAd(OsAdRequestParams context){
        if( getLibService()!=null)
            getLibService().preloadAd(context);
    }

}
