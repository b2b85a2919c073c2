/*
 * Wraps one reward video ad from the HmRewardVideoAd SDK and turns its callbacks into
 * AdInteractionListener events for one ad configuration. The constructor initializes the SDK once
 * per app id, creates the ad, and records its area name. loadAd must run before showAd, and the
 * ad's eCPM is checked against a floor before a load is reported as successful. Click and show
 * events are reported at most once per load.
 */
package unnamed;

import android.app.Activity;

import com.halomobi.ssp.sdk.listener.RewardVideoListener;
import com.halomobi.ssp.sdk.normal.HmRewardVideoAd;
import com.hling.core.common.utils.Config;
import com.hling.sdk.HlAdClient;

public class RewardVideoAdWrapper implements AdShowable, RewardVideoListener {

    public final AdInteractionListener listener;
    public final WeatherInfo adConfig;
    public HmRewardVideoAd ad;

    public boolean firstShow = true;

    public boolean clicked = false;

    /**
     * If the ad is not ready yet, this call does nothing and no callback is sent.
     */
    @Override
    public void showAd() {
        if (ad.isReady()) {
            ad.show();
        }

    }

    //广告对象
    public RewardVideoAdWrapper(Activity context, WeatherInfo adConfig, AdInteractionListener l) {


        // Initialization is marked as done only after it succeeds, so a thrown exception leaves
        // the map unset and a later construction tries again.
        Boolean param = HlAdClient.initSuccessMap.get(Config.mAppId);
        if (param == null || !param) {
            try {
                AdSdkInitializer.init();
                HlAdClient.initSuccessMap.put(Config.mAppId, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.adConfig = adConfig;
        this.listener = l;
        ad = new HmRewardVideoAd(context, adConfig.areaName, this);
        //统计该api请求
        HlAdClient.containApiMap.put(adConfig.areaName, true);

    }

    /**
     * Resetting the one-shot flags lets each new load report its own click and show.
     */
    public void loadAd() {
        clicked = false;
        firstShow = true;
        ad.loadAd();
    }

    @Override
    public void onAdClick() {
        if (!clicked) {
            clicked = true;
            listener.onAdClick(adConfig);
        }


    }

    @Override
    public void onAdClose() {
        listener.onAdClose();

    }

    @Override
    public void onAdShow() {
        //防止多次回调
        if (firstShow) {
            firstShow = false;
            listener.onAdShow(adConfig);
        }


    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        String errorInfo = "apiVideo: errorTime==" + TimeUtil3.now() + "==errorMsg:" + errorMsg + "==errorCode==" + errorCode;
        AdTracker.getInstance().report(adConfig, "error", "", AdTracker.getInstance().getExtra(), errorInfo);
        listener.onAdError("api:" + errorMsg, errorCode, "api", adConfig);


    }


    @Override
    public void onCacheFailed() {

    }

    @Override
    public void onCacheSuccess() {

    }

    @Override
    public void onPlayEnd() {
        listener.onPlayEnd();

    }

    @Override
    public void onSuccess() {


        // adConfig.humidity serves as the price floor. With an eCPM of 80 and a floor of 100, the
        // listener receives error code 102 with the message "100".
        int c = ad.getEcpm();

        if (c < adConfig.humidity) {
            listener.onAdError("" + adConfig.humidity, 102, "api", adConfig);
        } else {
            listener.onAdLoaded("api", adConfig, c);
        }
    }


}//END CLASS
