/*
 * Loads and renders a single express banner ad and passes its lifecycle to an AdCallback. The
 * constructor initializes the SDK once per areaCode. It then builds an ad slot from
 * config.province using the screen width in dp and a fixed height of 75. loadAd resets the
 * once-per-load flags and requests the banner with this object as listener. On load, BidCalculator
 * decides whether the first ad is rendered, and a successful render delivers the ad view as
 * loaded. A dislike selection reports a close, and release destroys the ad.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hling.sdk.HlAdClient;

import java.util.List;

public class TtBannerAd implements TTAdDislike.DislikeInteractionCallback, TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, AdLifecycle2 {

    public final Activity activity;
    public TTNativeExpressAd expressAd;
    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Cleared on the first onAdShow so each load reports one show; loadAd sets it back.
     */
    public boolean isShowing = true;
    public AdCallback listener;
    /**
     * Once-per-load guard for clicks; loadAd resets it.
     */
    public boolean hasReport = false;
    public WeatherInfo config;

    public TtBannerAd(Activity mActivity, WeatherInfo config, AdCallback listener) {
        activity = mActivity;
        this.listener = listener;
        this.config = config;

        try {
            Boolean isSuccess = HlAdClient.initSuccessMap.get(config.areaCode);
            if (isSuccess == null || isSuccess == false) {
                AdSdkInitializer2.initIfNeeded(activity, config.areaCode);
                HlAdClient.initSuccessMap.put(config.areaCode, true);
            }

            TTAdManager ttAdManager = AdSdkInitializer2.getAdManager();
            float bannerWidth = ScreenUtil3.getScreenWidthDp(activity);
            float bannerHeight = 75.0F; // 设置BANNER广告高度

            adNative = ttAdManager.createAdNative(activity);

            AdSlot.Builder builder = new AdSlot.Builder();
            builder.setCodeId(config.province).setSupportDeepLink(true).setExpressViewAcceptedSize(bannerWidth, bannerHeight)
                    .setAdCount(1);

            adSlot = builder.build();
        } catch (Exception e) {
            listener.onAdError("", 0, "", this.config);
            e.getStackTrace();
        }

    }

    @Override
    public void loadAd() {
        isShowing = true;
        hasReport = false;
        if (adNative != null) {
            adNative.loadBannerExpressAd(adSlot, this);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(int code, String message) {
        listener.onAdError(message + "", code, "", config);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list.size() > 0) {
            // The bid is computed with an eCPM of 0, because no price is read from the ad. Only
            // the first ad is used, matching the slot's ad count of 1. An empty list reports
            // nothing to the listener.
            BidResult bidResult = BidCalculator.calculate(config, 0);

            if (bidResult.isWin()) {
                expressAd = list.get(0);
                expressAd.setExpressInteractionListener(TtBannerAd.this);
                expressAd.setDislikeCallback(activity, TtBannerAd.this);
                expressAd.render();
            } else {
                listener.onAdError("", 102, "", config);
            }
        }
    }

    @Override
    public void onAdClicked(View view, int type) {
        if (!hasReport) {
            hasReport = true;
            listener.onAdClick(config);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        if (isShowing) {
            isShowing = false;
            listener.onAdShow(config);
        }
    }

    @Override
    public void onRenderFail(View view, String message, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Loaded is reported only after rendering, passing the rendered view and a price of 0.
        listener.onAdLoaded(config, "", view, 0);
    }

    /**
     * Choosing any dislike option is reported to the listener as closing the ad.
     */
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        listener.onCloseAd();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
