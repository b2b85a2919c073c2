/*
 * Reports whether the ad SDK for an aggregation type is on the classpath by mapping the type to a
 * class name and trying to load that class. A type that loads once is added to the shared
 * HlAdClient.mTypeList, and later calls answer from that list without another lookup.
 */
package unnamed;

import com.hling.core.common.utils.Config;
import com.hling.sdk.HlAdClient;

public class AdSdkChecker {

    public static String ksClassName = "com.kwad.sdk.api.KsAdSDK";

    public static String baiduClassName = "com.baidu.mobads.sdk.api.BDAdConfig";

    public static String gdtClassName = "";

    public static String jdClassName = "";

    public static String csjClassName = "com.bytedance.sdk.openadsdk.TTAdSdk";

    public static String sigmobClassName = "com.sigmob.windad.WindAds";

    public static String ubixClassName = "com.ubix.UbixAdManger";

    public static String beiziClassName = "";

    public static String ymClassName = "com.yuemediation.yuead.adbase.YueAdUtil";

    public static String lenovoClassName = "";

    public static String hwClassName = "";

    public static String apiClassName = "com.halomobi.ssp.sdk.AdManager";

    /**
     * Any Throwable gives false, such as a class that can't be found, a null name from an unmapped
     * type, or a null argument in the switch. A failed type is not recorded, so it is tried again
     * on the next call.
     */
    public boolean isAdSdkLoaded(Config.JuHeAdType value) {
        try {
            if (HlAdClient.mTypeList.contains(value)) {
                return true;
            }
            Class.forName(getClassName(value));
            // This runs only after Class.forName returned, so the list holds only types whose
            // class loaded.
            HlAdClient.mTypeList.add(value);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Each type maps to its own field, and types without a case return null. The fields are public
     * static and not final, so a reassigned name is picked up by the next lookup of a type that is
     * not cached yet.
     */
    public String getClassName(Config.JuHeAdType value) {
        switch (value) {
            case KS:
                return ksClassName;
            case BD:
                return baiduClassName;
            case GDT:
                return gdtClassName;
            case JD:
                return jdClassName;
            case BEIZI:
                return beiziClassName;
            case CSJ:
                return csjClassName;
            case SIGMOB:
                return sigmobClassName;
            case UBIX:
                return ubixClassName;
            case YM:
                return ymClassName;
            case LENOVO:
                return lenovoClassName;
            case HW:
                return hwClassName;
            case API:
                return apiClassName;
            default:
                return null;
        }
    }
}
