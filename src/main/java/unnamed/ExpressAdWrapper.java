/*
 * Adapts an express ad from the SDK to HlNativeAdInfo. The wrapper registers itself as the ad's
 * interaction listener and turns render, show, click and error events into calls on
 * AdEventListener3, passing along the WeatherInfo it was built with. bindAdListener must run
 * before render, or render results never reach the callback. Show and click are each reported once
 * per wrapper, and the latest shown view is kept for the close callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hling.sdk.listener.HlNativeAdInfo;

public class ExpressAdWrapper implements TTNativeExpressAd.ExpressAdInteractionListener, HlNativeAdInfo {

    public TTNativeExpressAd expressAd;
    public WeatherInfo adInfo;
    /**
     * Cleared on the first onAdShow so that repeated show events report no extra impressions.
     */
    public boolean firstShow = true;
    public boolean clicked = false;
    public View adView;
    public AdEventListener3 callback;
    public int sourceIndex;

    public ExpressAdWrapper(TTNativeExpressAd expressAd, WeatherInfo adInfo, AdEventListener3 callback, int sourceIndex) {
        this.expressAd = expressAd;
        this.adInfo = adInfo;
        this.callback = callback;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void bindAdListener() {
        expressAd.setExpressInteractionListener(ExpressAdWrapper.this);
    }

    @Override
    public void bindDislike(Activity activity) {
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                AdTracker.getInstance().report(getAdInfo(ExpressAdWrapper.this), "report", "ad_close", AdTracker.getInstance().getExtras());
            }

            @Override
            public void onCancel() {
                // Passes the view from the latest onAdShow, which is null if the ad was never
                // shown.
                callback.onADClose(getAdView(ExpressAdWrapper.this));
            }


            @Override
            public void onShow() {

            }
        });
    }

    @Override
    public void render() {
        if (null != expressAd) {
            expressAd.render();
        }
    }

    @Override
    public void destroy() {
        if (null != expressAd) {
            expressAd.destroy();
        }
    }

    @Override
    public void onAdClicked(View view, int i) {
        if (!clicked) {
            clicked = true;
            callback.onAdClick(view, adInfo);
        }
    }

    @Override
    public void onAdShow(View view, int i) {
        // Stored on every show, not only the first, so the close callback gets the newest view.
        adView = view;
        if (firstShow) {
            firstShow = false;
            callback.onAdShow(view, "", adInfo);
        }
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        callback.onAdError(s, i, "", adInfo); // 广告展示失败
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // sourceIndex lets the callback tell which ad source produced this ready view.
        callback.onAdReady(view, "", adInfo, sourceIndex);
    }

    public static AdEventListener3 getCallback(ExpressAdWrapper wrapper) {
        return wrapper.callback;
    }

    public static View getAdView(ExpressAdWrapper wrapper) {
        return wrapper.adView;
    }

    public static WeatherInfo getAdInfo(ExpressAdWrapper wrapper) {
        return wrapper.adInfo;
    }
}
