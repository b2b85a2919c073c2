package unnamed;

import android.content.Context;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

/**
 * The ad requests of the weather pages: the configuration comes from the ad config service (the back
 * end), each request goes to the ad library through {@link AdSdkManager}.
 */
public class AdManager3 {
    private static final AdManager3 INSTANCE = new AdManager3();

    protected AdManager3() {
    }

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    public static AdManager3 instance() {
        return INSTANCE;
    }

    /** Fetches the ad configuration for the given positions. */
    public void requestConfig(Context context, String positions, AdConfigCallback callback) {
        AdSdkManager.getInstance().initAdsWithCallback(context, positions, callback);
    }

    /** The same request of the configuration, as the home page makes it before its ads. */
    public void loadAd(Context context, String positions, AdConfigCallback callback) {
        requestConfig(context, positions, callback);
    }

    /** The settings the ad of this position loads with. */
    public AdConfig getAdConfig(String adPosition) {
        return AdSdkManager.getInstance().buildAdInfo(adPosition);
    }

    public AdConfig getConfig(String adPosition) {
        return getAdConfig(adPosition);
    }

    /** The position's settings that say how its popup closes. */
    public AdConfig getCloseType(String adPosition) {
        return getAdConfig(adPosition);
    }

    public AdConfig getCloseMode(String adPosition) {
        return getAdConfig(adPosition);
    }

    public AdConfig getPositionConfig(String adPosition) {
        return getAdConfig(adPosition);
    }

    /** The ad style of the position, which its exposure report goes by. */
    public int getPositionIndex(String adPosition) {
        return getAdConfig(adPosition).getAdStyle();
    }

    public boolean isAdOpen(String adPosition) {
        return isAdEnabled(adPosition);
    }

    /** Whether the position can show an ad now. */
    public boolean isAdReady(String adPosition) {
        return isAdEnabled(adPosition);
    }

    public int getAdIndex(String adPosition) {
        return getPositionIndex(adPosition);
    }

    public int getFilterGroup(String adPosition) {
        return getPositionIndex(adPosition);
    }

    public boolean isAdEnabled(String adPosition) {
        return AdSdkManager.getInstance().isAdAvailable(adPosition);
    }

    public void requestAd(OsAdRequestParams params, AdListener2 listener) {
        AdSdkManager.getInstance().requestAd(params, listener);
    }

    public void loadAd(OsAdRequestParams params, AdListener2 listener) {
        requestAd(params, listener);
    }

    /** Asks for the ad ahead of its showing; what comes back is not kept. */
    public void preload(OsAdRequestParams params) {
        requestAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> model, int code, String msg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> model) {
            }
        });
    }
}
