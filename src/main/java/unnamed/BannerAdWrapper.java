/*
 * Wraps one banner ad for a configured slot and relays its events to an AdCallback. The
 * constructor initializes the ad SDK once per app id and registers this object as the banner's
 * listener. loadAd then starts a request, the SDK calls back into the listener methods, and
 * release frees the banner. A ready ad is shown only if its eCPM reaches the slot's floor, held in
 * adConfig.humidity.
 */
package unnamed;

import android.app.Activity;

import com.halomobi.ssp.sdk.listener.AdListener;
import com.halomobi.ssp.sdk.normal.HmBannerAd;
import com.hling.core.common.utils.Config;
import com.hling.sdk.HlAdClient;

/**
 * 广告 Banner 组件
 */
public class BannerAdWrapper implements AdListener, AdLifecycle2 {
    /**
     * 是否已经回调广告 ready 状态，避免多次回调
     */
    public boolean firstReady = true;

    /**
     * 是否回调过广告曝光，避免多次回调
     */
    public boolean firstDisplay = true;

    public final Activity activity;
    public final AdCallback listener;

    public final WeatherInfo adConfig;
    public HmBannerAd bannerAd;

    public BannerAdWrapper(Activity activity, WeatherInfo adConfig, AdCallback listener) {
        this.activity = activity;
        // A missing map entry counts as not initialized. After a successful init the entry is set,
        // so later wrappers skip this step; a failed init is only printed and construction
        // continues.
        boolean initSuccess = HlAdClient.initSuccessMap.get(Config.mAppId) == null?false:HlAdClient.initSuccessMap.get(Config.mAppId);
        if (!initSuccess) {
            try {
                AdSdkInitializer.init();
                HlAdClient.initSuccessMap.put(Config.mAppId,true);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        this.listener = listener;
        this.adConfig = adConfig;
        this.bannerAd = new HmBannerAd(activity, adConfig.areaName);
        this.bannerAd.setHjAdListener(this);
        // Records that a banner has been created for this slot area.
        HlAdClient.containApiMap.put(adConfig.areaName, true);
    }

    @Override
    public void loadAd() {
        bannerAd.loadAd();
    }



    @Override
    public void onAdReady() {
        // 判断 CPM 是否满足要求
        if (firstReady) {
            firstReady = false;

            int cpm = bannerAd.getEcpm();
            // Example: with a floor of 50, an eCPM of 60 shows the view and reports loaded with
            // 60. An eCPM of 40 reports failure code 102 with "50" as the message.
            if (cpm >= adConfig.humidity) {
                bannerAd.getAdView().showAdView();
                listener.onAdLoaded(adConfig, "api", bannerAd.getAdView(), cpm);
            } else {
                listener.onAdFailed("" + adConfig.humidity, 102,
                        "api", adConfig);
            }
        }
    }

    @Override
    public void onCloseAd(int i) {
        listener.onCloseAd();
    }

    /**
     * Shown is forwarded once per wrapper, however often the banner reports a display; clicks and
     * closes are forwarded every time.
     */
    @Override
    public void onDisplayAd() {
        if (firstDisplay) {
            firstDisplay = false;
            listener.onAdShown(adConfig);
        }
    }

    @Override
    public void onClickAd(int i) {
        listener.onAdClicked(adConfig);
    }

    @Override
    public void onAdError(String message, int code) {
        // Each error is reported to the tracker with a timestamp and then forwarded as a failure,
        // with no once-only guard.
        String tmpMsg = "apiBanner: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:" + message + "==errorCode==" + code;
        AdTracker.getInstance().report(adConfig, "error", "", AdTracker.getInstance().getSessionId(), tmpMsg);
        listener.onAdFailed("api:" + message, code, "api", adConfig);
    }

    @Override
    public void release() {
        bannerAd.release();
    }


}
