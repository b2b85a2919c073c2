/*
 * Adapts an HmNativeAd request to AdEventListener3 callbacks. The constructor initializes the SDK
 * once per app id, and loadAd resets the per-load flags and starts a request with this object as
 * listener. The SDK's reach, show, click, close and error events are then forwarded with the "api"
 * source tag and the slot. A fill priced below the slot's floor is turned into an error.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.halomobi.ssp.sdk.listener.NativeAdListener;
import com.halomobi.ssp.sdk.listener.NativeEventListener;
import com.halomobi.ssp.sdk.listener.NativeResponse;
import com.halomobi.ssp.sdk.normal.HmNativeAd;
import com.hling.core.common.utils.Config;
import com.hling.sdk.HlAdClient;

import java.util.List;

public class HalomobiNativeAd implements NativeAdListener, NativeEventListener, AdLifecycle2 {
    public final AdEventListener3 listener;
    public final HmNativeAd nativeAd;
    public final WeatherInfo adSlot;
    public View adView;
    public boolean showPending = true;
    public boolean clicked = false;

    public HalomobiNativeAd(Activity activity, WeatherInfo adSlot, int requestNumber, AdEventListener3 adCallback) {
        Boolean aBoolean = HlAdClient.initSuccessMap.get(Config.mAppId);
        // Initialization runs only when no success is recorded for Config.mAppId. A thrown
        // exception is printed and leaves the map unmarked, so the next instance tries again.
        if (aBoolean == null || !aBoolean){
            try {
                AdSdkInitializer.initDefault();  //动态初始化sdk
                HlAdClient.initSuccessMap.put(Config.mAppId,true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        this.adSlot = adSlot;
        listener = adCallback;
        nativeAd = new HmNativeAd(activity, adSlot.areaName, requestNumber);
        HlAdClient.containApiMap.put(adSlot.areaName,true);
    }

    @Override
    public void loadAd() {
        // Reset here so each load reports at most one click and one show.
        clicked = false;
        showPending = true;
        nativeAd.requestAd(this);
    }

    @Override
    public void onAdClick() {
        if (listener != null && !clicked) {
            clicked = true;
            listener.onAdClick(adView, adSlot);
        }
    }

    @Override
    public void onAdClose() {
        listener.onADClose(adView);
    }

    @Override
    public void onAdError(String error, int code) {
        String errMsg = "apiNative: errorTime==" + TimeUtil3.now() + "==errorMsg:" + error + "==errorCode==" + code;
        AdTracker.getInstance().trackError(adSlot, "error", "",
                AdTracker.getInstance().getSessionId(), errMsg);
        listener.onAdError("api:" + error, code, "api", adSlot);
    }

    @Override
    public void onAdReach(List<NativeResponse> list, View view) {
        // The first response's price overrides the SDK ecpm; an empty list keeps the value from
        // getEcpm().
        int ecpm = nativeAd.getEcpm();
        if (!list.isEmpty()) {
            ecpm = list.get(0).getPrice();
        }
        // The slot's humidity value acts as the floor. With humidity 50 and price 30, the listener
        // gets error 102 with the message "50". At a price of 50 or more, the view is kept and
        // reported ready.
        if (ecpm < adSlot.humidity) {
            listener.onAdError(adSlot.humidity + "", 102, "api", adSlot);
        } else {
            adView = view;
            listener.onAdReady(view, "api", adSlot, ecpm);
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null && showPending) {
            showPending = false;
            listener.onAdShow(adView, "api", adSlot);
        }
    }

    @Override
    public void release() {

    }
}
