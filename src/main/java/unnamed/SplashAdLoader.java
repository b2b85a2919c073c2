/*
 * Fetches a splash ad through the GDT ad SDK without showing it, runs a bid when the ad arrives,
 * and shows it in the container when attachView is called. The constructor initialises the SDK
 * once per adConfig.areaCode and starts the fetch. onADLoaded then reports either a won bid or a
 * loss. attachView resets the per-display flags, so exposure and click are each reported once per
 * display.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.hling.sdk.HlAdClient;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class SplashAdLoader implements SplashViewAttacher, SplashADListener {

    public SplashAD splashAd;
    public RewardAdListener callback;
    public ViewGroup container;
    public boolean pendingExposure = true;
    public WeatherInfo adConfig;
    public long dismissTime;
    public long exposureTime;
    public boolean clicked = false; // 标志 onADClicked 是否已触发

    public SplashAdLoader(Activity activity, WeatherInfo adConfig, ViewGroup container, RewardAdListener callback) {
        this.callback = callback;
        this.container = container;
        this.adConfig = adConfig;
        // 初始化广点通 SDK
        Boolean b1 = HlAdClient.initSuccessMap.get(adConfig.areaCode);
        // A missing or false entry in the shared initSuccessMap triggers init. A failed init is
        // only printed, and the SplashAD is still created.
        if (b1 == null || !b1) {
            try {
                GDTAdSdk.init(activity, adConfig.areaCode);
                HlAdClient.initSuccessMap.put(adConfig.areaCode, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // 创建开屏广告对象
        splashAd = new SplashAD(activity, adConfig.province, this);
        // The placement id is adConfig.province. fetchAdOnly loads without displaying, so
        // onADLoaded arrives before any showAd.
        splashAd.fetchAdOnly();
        // 仅拉取广告数据，不进行展示
    }

    @Override
    public void attachView() {
        if (splashAd != null) {
            // Resetting the flags here lets each attachView report its own exposure and click.
            pendingExposure = true;
            clicked = false;
            dismissTime = 0;
            // The container is emptied first so the splash view is its only child.
            container.removeAllViews();
            splashAd.showAd(container);
        }
    }

    @Override
    public void onADClicked() {
        LogUtil.logDebug("onADClicked :");

        if (!clicked) {
            clicked = true;
            callback.onAdClick(adConfig);
        }
    }

    @Override
    public void onADDismissed() {
        LogUtil.logDebug("onADDismissed :");

        dismissTime = System.currentTimeMillis();
        callback.onCloseAd();
    }

    @Override
    public void onADExposure() {
        LogUtil.logError("onADExposure :111111");

        exposureTime = System.currentTimeMillis();
        if (pendingExposure) {
            pendingExposure = false;
            callback.onVideoStart(adConfig);
        }
    }

    @Override
    public void onADLoaded(long l) {
        LogUtil.logDebug("onADLoaded :");

        int ecpm = splashAd.getECPM();
        // The bid uses the eCPM the SDK reports. On success, that price is sent back as the bid
        // eCPM before the callback is notified.
        AdResult result = AdBidHelper.calculateBid(adConfig, ecpm);
        if (result.isSuccess()) {
            //竞价胜利
            splashAd.setBidECPM(result.getPrice());
            callback.onBidWon(adConfig, "", result.getPrice());
        } else {
            //竞价失败
            HashMap<String, Object> map = new HashMap<>();
            // On a lost bid, the SDK gets a loss notice with adConfig.getHumidity() as the winning
            // price and reason 10001, and the callback sees error code 102.
            map.put("winPrice", adConfig.getHumidity());
            map.put("lossReason", 10001);
            splashAd.sendLossNotification(map);
            //上报自己本地定义的失败原因
            callback.onAdError("", 102, "", adConfig);


        }

    }

    @Override
    public void onNoAD(AdError adError) {
        String errorMsg = "gdtSplash: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:" + adError.getErrorMsg() + "==errorCode==" + adError.getErrorCode();
        // The failure is reported to AdTracker with the error code and message before the callback
        // is told.
        AdTracker.getInstance().report(adConfig, "error", "", AdTracker.getInstance().getSessionId(), errorMsg);
        callback.onAdError(adError.getErrorMsg() + "", adError.getErrorCode(), "", adConfig);
    }


    @Override
    public void onADPresent() {


    }

    @Override
    public void onADTick(long l) {

    }
}
