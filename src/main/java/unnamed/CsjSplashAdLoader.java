/*
 * Loads one splash ad through the openadsdk SDK and relays its lifecycle events to a
 * RewardAdListener. The constructor initializes the SDK once per area code, builds an AdSlot sized
 * to the screen and starts the load with this object as the listener. When rendering succeeds,
 * AdBidHelper decides whether the ad is kept, and a kept ad waits until attachView adds its view
 * to the container. Show and click events are forwarded once per attach, guarded by flags that
 * attachView resets.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hling.sdk.HlAdClient;

public class CsjSplashAdLoader implements CSJSplashAd.SplashAdListener, TTAdNative.CSJSplashAdListener, SplashViewAttacher {
    public final Activity activity;
    public final RewardAdListener callback;
    public ViewGroup container;
    public boolean shouldReportShow = true;
    public boolean clicked = false;
    public WeatherInfo adConfig;
    public TTAdNative ttAdNative;
    public AdSlot adSlot;
    public CSJSplashAd splashAd;

    public CsjSplashAdLoader(Activity activity, WeatherInfo adModel, ViewGroup container, RewardAdListener callback) {
        this.activity = activity;
        this.callback = callback;
        this.container = container;
        this.adConfig = adModel;
        try {
            // initSuccessMap is keyed by areaCode; a missing or false entry runs the initializer
            // and then marks the entry true, so later loaders for the same area skip
            // initialization.
            Boolean initialized = HlAdClient.initSuccessMap.get(adModel.areaCode);
            if (initialized == null || !initialized) {
                // 确保只进行一次穿山甲服务初始化
                AdSdkInitializer2.initIfNeeded(activity, adModel.areaCode);
                HlAdClient.initSuccessMap.put(adModel.areaCode, true);
            }
            TTAdManager adManager = AdSdkInitializer2.getAdManager();
            // Landscape is passed to the slot as 2 and every other orientation as 1.
            int orientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
            float width = ScreenUtil3.getExpressWidth(activity);
            int imgWidth = ScreenUtil3.getScreenWidth(activity);
            int imgHeight = ScreenUtil3.getScreenHeight(activity);

            float height = ScreenUtil3.getExpressHeight(activity, imgHeight);
            ttAdNative = adManager.createAdNative(activity.getApplicationContext());
            adSlot = new AdSlot.Builder()
                    .setCodeId(adModel.province)
                    .setSupportDeepLink(true)
                    .setOrientation(orientation)
                    .setImageAcceptedSize(imgWidth, imgHeight)
                    .setExpressViewAcceptedSize(width, height)
                    .build();
            // The third argument is the load timeout, 5000 ms.
            ttAdNative.loadSplashAd(adSlot, this, 5000);
        } catch (Exception e) {
            // Any exception during setup is reported as error code 0 with empty message strings,
            // and no load is started.
            callback.onAdError("", 0, "", adConfig);
            e.getStackTrace();
        }
    }

    @Override
    public void attachView() {
        // Nothing can be attached until onSplashRenderSuccess has stored a rendered ad.
        if (ttAdNative == null || splashAd == null) {
            return;
        }
        // Resetting both flags lets the next show and the first click of this attach be reported
        // again.
        shouldReportShow = true;
        clicked = false;
        container.addView(splashAd.getSplashView());
    }

    @Override
    public void onSplashLoadSuccess() {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        callback.onAdError(error.getMsg() + "", error.getCode(), "", adConfig);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd splashAd) {
        // A rejected bid is reported as code 102, and the ad is not stored, so attachView stays a
        // no-op.
        AdResult result = AdBidHelper.check(adConfig, 0);
        if (result.isAccepted()) {
            callback.onBidWon(adConfig, "", result.getPrice());
        } else {
            callback.onAdError("", 102, "", adConfig);
            return;
        }

        splashAd.setSplashAdListener(this); // 设置广告生命周期回调监听
        if (container != null) {
            // The ad is kept only when a container exists; otherwise an error is reported and
            // attachView will never show it.
            this.splashAd = splashAd;
        } else {
            callback.onAdError("开屏容器为空", 0, "", adConfig);
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        callback.onAdError(error.getMsg() + "", error.getCode(), "", adConfig);
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
        // Reports onVideoStart only for the first show callback after each attach.
        if (shouldReportShow) {
            shouldReportShow = false;
            callback.onVideoStart(adConfig);
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
        if (!clicked) {
            clicked = true;
            callback.onAdClick(adConfig);
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        // Close type 1 is reported as a skip, and any other value as a normal close.
        if (closeType == 1) {
            callback.onAdSkip();
        } else {
            callback.onCloseAd();
        }
    }
}
