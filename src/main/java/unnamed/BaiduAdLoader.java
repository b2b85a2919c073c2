/*
 * Adapts a Baidu banner AdView for one WeatherInfo config into AdCallback events tagged
 * "sdk_baidu". The constructor initialises the SDK for the config's areaCode, loadAd builds the
 * view using province as the placement id, and release destroys the view. Show and click reach the
 * callback at most once per loader.
 */
package unnamed;

import android.app.Activity;

import com.baidu.mobads.sdk.api.AdSize;
import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.hling.sdk.HlAdClient;

import org.json.JSONObject;

public class BaiduAdLoader implements AdViewListener, AdLifecycle2 {

    public Activity activity;
    public AdCallback callback;
    public AdView adView;
    public boolean isFirst;
    public WeatherInfo adConfig;
    public boolean isClicked;

    public BaiduAdLoader(Activity activity, WeatherInfo adConfig, AdCallback adListenerSimple) {
        this.activity = activity;
        this.callback = adListenerSimple;
        this.adConfig = adConfig;
        isFirst = true;
        this.isClicked = false;
        try {
            // If init throws, the put below is skipped because it sits in the same try; the error
            // is only logged.
            AdSdkInitializer.init(adConfig.areaCode);

            HlAdClient.initSuccessMap.put(adConfig.areaCode,true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAd() {
        adView = new AdView(activity, null, false, AdSize.Banner, adConfig.province);
        adView.setListener(this);
    }

    @Override
    public void onAdReady(AdView adView) {
        // AdBidHelper.evaluate decides whether a ready ad is reported as loaded with its data, or
        // as a failure with code 102.
        AdResult result = AdBidHelper.evaluate(adConfig, 0);
        if (result.isValid()) {
            callback.onAdLoaded(adConfig, "sdk_baidu", adView, result.getData());
        } else {
            callback.onAdFailed("", 102, "sdk_baidu", adConfig);
        }
    }

    @Override
    public void onAdShow(JSONObject jsonObject) {
        if (isFirst) {
            isFirst = false;
            callback.onAdShow(adConfig);
        }
    }

    @Override
    public void onAdClick(JSONObject jsonObject) {
        if (!isClicked) {
            isClicked = true;
            callback.onAdClick(adConfig);
        }
    }

    @Override
    public void onAdFailed(String s) {
        // SDK failures are forwarded with code 0 and the SDK's message.
        callback.onAdFailed(s+"", 0, "sdk_baidu", adConfig);
    }

    @Override
    public void onAdSwitch() {

    }

    @Override
    public void onAdClose(JSONObject jsonObject) {
        callback.onCloseAd();
    }

    @Override
    public void release() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
