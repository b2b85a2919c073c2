/*
 * Wraps a full-screen video ad from the bytedance open ad SDK behind AdLifecycle. It forwards SDK
 * events to an AdCallback4 and reward-video events to a VideoAdListener. The constructor
 * initialises the SDK once per adConfig.areaCode and builds the AdNative and AdSlot, and loadAd
 * then requests an ad with this object as load listener. A loaded ad is kept only if
 * AdBidHelper.calculateBid succeeds, and only then can showAd display it. Exposure and bar clicks
 * are each reported at most once per adapter instance.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;

public class FullScreenVideoAdapter implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener,AdLifecycle {

    public Activity activity;
    public WeatherInfo adConfig;
    public final VideoAdListener rewardListener;
    public final AdCallback4 listener; //用于回调ad状态
    public TTAdNative adNative;
    public AdSlot adSlot;
    public boolean adLoaded;
    public boolean barClickBlocked = false;
    public TTFullScreenVideoAd fullScreenAd;
    public boolean impressionPending = true;


    public FullScreenVideoAdapter(Activity context, WeatherInfo adConfig,
                                  AdCallback4 listener,
                                  VideoAdListener rewardListener
    ) {

        this.listener = listener;
        this.rewardListener = rewardListener;
        this.activity = context;
        this.adConfig = adConfig;
        try {
            // initSuccessMap is shared across adapters, so an area code already marked true skips
            // initialisation; a missing entry counts as not initialised.
            Boolean success = HlAdClient.initSuccessMap.get(adConfig.areaCode);
            if (success == null || !success) {
                AdSdkInitializer2.initIfNeeded(activity, adConfig.areaCode);
                HlAdClient.initSuccessMap.put(adConfig.areaCode, true);
            }
            adNative = AdSdkInitializer2.getAdManager().createAdNative(activity);

            // The slot uses adConfig.province as the code id and the screen width and height as
            // the accepted image size.
            adSlot = new AdSlot.Builder()
                    .setCodeId(adConfig.province)

                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(MyUtils.getScreenSize(activity, true)[0], MyUtils.getScreenSize(activity, true)[1])
                    .build();

        } catch (Exception e) {
            Log.e("11111", "===error===" + e);
            // Any setup failure is reported as an ad error with code 0. adNative may then stay
            // null, in which case loadAd does nothing.
            listener.onAdError("", 0, "", adConfig);

            e.getStackTrace();
        }

    }


    @Override
    public void loadAd() {
        if (adNative != null) {
            adNative.loadFullScreenVideoAd(adSlot, this);
        }
    }

    @Override
    public void onAdClose() {
        if (listener != null) {
            listener.onCloseAd();
        }

    }

    @Override
    public void onAdShow() {
        // impressionPending turns false on the first show, so later onAdShow calls do not report
        // exposure again.
        if (impressionPending) {
            impressionPending = false;
            listener.onAdExposure(adConfig); // 曝光回调
        }

    }

    @Override
    public void onAdVideoBarClick() {
        if (listener != null && !barClickBlocked) {
            barClickBlocked = true;
            listener.onAdClick(adConfig); // 点击回调
        }


    }

    @Override
    public void onError(int i, String s) {
        listener.onAdError(s + "", i, "", adConfig);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // The bid is computed with a price of 0, since no price is read from the loaded ad. A
        // failed bid is reported as error code 102 and the ad is not kept.
        AdResult result = AdBidHelper.calculateBid(adConfig, 0);
        if (result.isSuccess()) {
            //加载完成，并竞价成功
            this.adLoaded = true;
            this.fullScreenAd = ttFullScreenVideoAd;
            // Registering this object as interaction listener routes the show, click, close, skip
            // and complete events into the callbacks below.
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(this);
            listener.onBidWon(adConfig, "", result.getPrice()); // "中标成功"
        } else {
            //加载完成，但是竞价没有成功
            listener.onAdError("", 102, "", adConfig);
        }

    }

    @Override
    public void onFullScreenVideoCached() {

    }


    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

    }

    @Override
    public void onSkippedVideo() {
        if (rewardListener != null) {
            rewardListener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoComplete() {
        if (rewardListener != null) {
            rewardListener.onVideoComplete(adConfig);
        }

    }

    @Override
    public void showAd() {
        // showAd needs both a stored ad and adLoaded, and only a won bid sets these; before that
        // it does nothing.
        if (fullScreenAd != null && adLoaded) {
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }
}
