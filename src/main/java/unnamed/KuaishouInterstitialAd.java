/*
 * Loads one interstitial ad through the Kuaishou SDK, bids it against the configured price, and
 * reports load, win, loss, show, click and close events to an AdCallback4. Call loadAd first; the
 * SDK then answers on this object through onInterstitialAdLoad or onError. showAd only displays an
 * ad kept by an earlier load. Video progress is forwarded to the optional VideoAdListener.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KuaishouInterstitialAd implements KsLoadManager.InterstitialAdListener, KsInterstitialAd.AdInteractionListener, AdLifecycle {

    public Activity activity;
    public WeatherInfo adConfig;
    public AdCallback4 callback;
    public KsInterstitialAd interstitialAd;
    public KsScene scene;
    public final KsLoadManager loadManager;
    public final VideoAdListener videoListener;
    /**
     * Single-shot flags that are never reset, so one instance reports at most one show and one
     * click.
     */
    public boolean showReportPending = true;
    public boolean clickReported = false;

    public KuaishouInterstitialAd(Activity activity, WeatherInfo adConfig, AdCallback4 callback, VideoAdListener listener) {
        this.activity = activity;
        this.callback = callback;
        this.videoListener = listener;
        this.adConfig = adConfig;
        // SDK start-up failures are only printed; the constructor carries on and still builds the
        // scene.
        try {
            AdSdkInitializer.initialize(activity, adConfig.areaCode);
            HlAdClient.initSuccessMap.put(adConfig.areaCode, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The scene id comes from adConfig.province, so a non-numeric value throws
        // NumberFormatException out of the constructor.
        scene = new KsScene.Builder(Long.parseLong(adConfig.province)).build();
        loadManager = KsAdSDK.getLoadManager();
    }

    public void clearInterstitialAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
    }

    @Override
    public void loadAd() {
        if (loadManager != null) {
            loadManager.loadInterstitialAd(scene, this);
        } else {
            // If the SDK gives no loader, this is reported as failure code 100 with an empty
            // message.
            callback.reportFail("", 100, "sdk_kuaishou", adConfig);
        }
    }

    @Override
    public void onAdClicked() {
        if (!clickReported) {
            clickReported = true;
            callback.reportClick(adConfig);
        }
    }

    @Override
    public void onAdClosed() {
        callback.onCloseAd();
        // Dropping the ad after close makes later showAd calls do nothing until another load
        // succeeds.
        clearInterstitialAd();
    }

    @Override
    public void onAdShow() {
        if (showReportPending) {
            showReportPending = false;
            callback.reportShow(adConfig);
        }
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("11111", "===ksError===" + msg);
        callback.reportFail(msg + "", code, "sdk_kuaishou", adConfig);
    }

    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
        // A null or empty list, or a finishing activity, ends here with no callback, so the caller
        // hears nothing for that request.
        if (adList != null && adList.size() > 0 && activity != null && !activity.isFinishing()) {
            interstitialAd = adList.get(0);
            int ecpm = interstitialAd.getECPM();
            // AdBidHelper.calculate decides the outcome from the ad's own eCPM. The two setBidEcpm
            // calls below pass the ad's eCPM and the computed eCPM in opposite order for a win and
            // for a loss.
            AdResult result = AdBidHelper.calculate(adConfig, ecpm);
            if (result.isWin()) {
                interstitialAd.setBidEcpm(ecpm, result.getEcpm());
                callback.reportWin(adConfig, "sdk_kuaishou", result.getEcpm());
            } else {
                interstitialAd.setBidEcpm(result.getEcpm(), ecpm);
                AdExposureFailedReason failInfo = new AdExposureFailedReason();
                failInfo.winEcpm = result.getEcpm();
                // A lost bid is reported to the SDK with reason 2 and the winning price, then to
                // the callback as failure code 102. The ad is still kept in interstitialAd.
                interstitialAd.reportAdExposureFailed(2, failInfo);
                callback.reportFail("", 102, "sdk_kuaishou", adConfig);
            }
        }
    }

    @Override
    public void onSkippedAd() {
        if (videoListener != null) {
            videoListener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if (videoListener != null) {
            videoListener.onVideoComplete(adConfig);
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {

    }

    @Override
    public void onVideoPlayStart() {
        if (videoListener != null) {
            videoListener.onVideoStart(adConfig);
        }
    }

    @Override
    public void showAd() {
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        if (interstitialAd != null) {
            interstitialAd.showInterstitialAd(activity, config);
        }
    }
}
