/*
 * Loads a full-screen video ad through the ad SDK and forwards its events to an AdCallback4 and a
 * VideoAdListener. The constructor initializes the SDK once per area code, then builds the native
 * loader and an ad slot. loadAd requests the ad, and onFullScreenVideoAdLoad runs a bid check with
 * AdBidHelper before marking it loaded. showAd displays only an ad that passed that check. Show,
 * click and close events go to the callback; completion and skip go to the listener.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;

public class FullScreenVideoAdLoader implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, AdLifecycle {
    public final AdCallback4 mHttpCallback;
    public final VideoAdListener mRewardVideoListener;
    public Activity mActivity;
    public WeatherInfo mConfig;
    public TTAdNative mTTAdNative;
    public TTFullScreenVideoAd ttFullVideoAd;
    public AdSlot mAdSlot;
    /**
     * Set only after the bid check passes; showAd needs it.
     */
    public boolean mIsLoaded;
    /**
     * Makes onAdShown report only once; a bar click sets it again.
     */
    public boolean showAd = true;
    public boolean isBarClick = false;

    /**
     * @param baseAdConfig        广告配置
     * @param rewardListener      激励广告回调
     * @param httpCallbackAdShown 请求回调
     */
    public FullScreenVideoAdLoader(Activity activity, WeatherInfo baseAdConfig, AdCallback4 httpCallbackAdShown, VideoAdListener rewardListener) {
        this.mHttpCallback = httpCallbackAdShown;
        this.mRewardVideoListener = rewardListener;
        mActivity = activity;
        mConfig = baseAdConfig;
        try {
            // initSuccessMap records SDK setup per area code. A missing or false entry triggers
            // setup and then marks it true, so later loaders for that code skip it.
            Boolean adSdkInited = HlAdClient.initSuccessMap.get(mConfig.areaCode);
            if (adSdkInited == null || !adSdkInited) {
                AdSdkInitializer2.initIfNeeded(activity, mConfig.areaCode);
                HlAdClient.initSuccessMap.put(mConfig.areaCode, true);
            }
            //step3:创建TTAdNative对象,用于调用广告请求接口
            mTTAdNative = AdSdkInitializer2.getAdManager().createAdNative(activity);
            //step4:创建广告请求参数AdSlot,具体参数含义参考文档
            mAdSlot = new AdSlot.Builder()
                    .setCodeId(baseAdConfig.province)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(MyUtils.getScreenSize(activity, true)[0], MyUtils.getScreenSize(activity, true)[1])
                    .build();
        } catch (Exception e) {
            // After a setup failure, mTTAdNative can stay null, which makes loadAd do nothing; the
            // failure is reported with code 0.
            mHttpCallback.onAdFailed("", 0, "", mConfig);
            e.getStackTrace();
        }
    }


    @Override
    public void loadAd() {
        //step5:请求广告
        if (mTTAdNative != null) {
            mTTAdNative.loadFullScreenVideoAd(mAdSlot, this);
        }
    }


    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // If the bid check fails, the ad is not kept and failure code 102 is reported instead of a
        // load.
        final AdResult result = AdBidHelper.calculate(mConfig, 0);
        if (result.isSuccess()) {
            mIsLoaded = true;
            ttFullVideoAd = ad;
            ttFullVideoAd.setFullScreenVideoAdInteractionListener(this);
            mHttpCallback.onAdLoaded(mConfig, "", result.getData());
        } else {
            mHttpCallback.onAdFailed("", 102, "", mConfig);
        }
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

    }

    @Override
    public void onError(int code, String message) {
        // The SDK's error code and message are passed through unchanged.
        mHttpCallback.onAdFailed("" + message, code, "", mConfig);
    }

    @Override
    public void showAd() {
        if (ttFullVideoAd != null && mIsLoaded) {
            // Without a loaded ad that passed the bid check, this does nothing.
            ttFullVideoAd.showFullScreenVideoAd(mActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public void onAdShow() {
        if (showAd) {
            showAd = false;
            mHttpCallback.onAdShown(mConfig);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (mHttpCallback != null && !isBarClick) {
            // Sets the flag again so the next onAdShow is reported as well.
            showAd = true;
            mHttpCallback.onAdBarClick(mConfig);
        }
    }

    @Override
    public void onAdClose() {
        if (mHttpCallback != null) {
            mHttpCallback.onCloseAd();
        }
    }

    @Override
    public void onVideoComplete() {
        if (mRewardVideoListener != null) {
            mRewardVideoListener.onVideoComplete(mConfig);
        }
    }

    @Override
    public void onSkippedVideo() {
        if (mRewardVideoListener != null) {
            mRewardVideoListener.onSkippedVideo();
        }
    }

}
