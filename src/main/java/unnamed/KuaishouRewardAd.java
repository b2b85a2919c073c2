/*
 * Loads and plays a Kuaishou reward video for one ad slot, relaying SDK callbacks to an
 * AdInteractionListener. The constructor initialises the SDK for the slot's areaCode. It also
 * builds a KsScene that uses the slot's province, parsed as a long, as the position id, with an
 * orientation matching the current screen. loadAd requests an ad with this object as the load
 * listener. onRewardVideoAdLoad keeps the first ad and runs a bid against its eCPM, then either
 * reports a load at the bid price or reports a lost exposure and an error. showAd plays the kept
 * ad in the orientation captured at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KuaishouRewardAd implements AdShowable, KsLoadManager.RewardVideoAdListener {
    public Activity activity;
    public AdInteractionListener callback;

    public WeatherInfo slot;

    public KsRewardVideoAd rewardVideoAd;

    /**
     * Captured once in the constructor; showAd uses it to choose the default or the landscape play
     * config.
     */
    public boolean portrait = true;
    /**
     * Guards onVideoStart so it fires once per load; loadAd arms it again.
     */
    public boolean startPending = true;
    public boolean playing;
    /**
     * Limits onAdClick to the first click per load; loadAd resets it.
     */
    public boolean clicked = false;
    public KsScene.Builder sceneBuilder;
    public KsScene scene;

    public KuaishouRewardAd(Activity activity, WeatherInfo slot, AdInteractionListener callback) {
        this.activity = activity;
        this.callback = callback;
        this.slot = slot;
        try {
            // The slot is marked in initSuccessMap only if init did not throw. Init errors are
            // only printed, so construction continues either way.
            AdSdkInitializer.init(activity, slot.areaCode);
            HlAdClient.initSuccessMap.put(slot.areaCode, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            portrait = false;
            sceneBuilder = new KsScene.Builder(Long.parseLong(slot.province)).screenOrientation(2);//横屏
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            portrait = true;
            sceneBuilder = new KsScene.Builder(Long.parseLong(slot.province)).screenOrientation(1);
        }
        scene = sceneBuilder.build();
    }

    public final void showVideo(KsVideoPlayConfig playConfig) {
        // Plays only a loaded ad that the SDK still reports as enabled; otherwise the caller gets
        // an error with code 0.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            KsRewardVideoAd.RewardAdInteractionListener videoAdListener = new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    if (!clicked) {
                        clicked = true;
                        if (callback != null) {
                            callback.onAdClick(slot);
                        }
                    }
                }

                @Override
                public void onPageDismiss() {
                    playing = false;
                    if (callback != null) {
                        callback.onAdClose();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if (callback != null) {
                        // The SDK's second code becomes the message text and the first becomes the
                        // error code.
                        callback.onAdError(i1 + "", i, "sdk_kuaishou", slot);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    playing = false;
                    if (callback != null) {
                        callback.onPlayEnd();
                        // The completion event is reported only when a callback is present.
                        AdTracker.getInstance().reportEvent(slot, "report", "video_complete", AdTracker.getInstance().getSessionId());
                    }
                }

                @Override
                public void onExtraRewardVerify(int i) {

                }

                @Override
                public void onVideoPlayStart() {
                    if (callback != null && startPending) {
                        startPending = false;
                        callback.onVideoStart(slot);
                        AdTracker.getInstance().reportEvent(slot, "report", "video_start", AdTracker.getInstance().getSessionId());
                    }
                }

                @Override
                public void onRewardVerify() {
                    callback.onRewardArrived();
                }

                @Override
                public void onVideoSkipToEnd(long l) {

                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }
            };
            rewardVideoAd.setRewardAdInteractionListener(videoAdListener);
            rewardVideoAd.showRewardVideoAd(activity, playConfig);
        } else {
            if (callback != null) {
                callback.onAdError("", 0, "sdk_kuaishou", slot);
            }
        }
    }

    public void loadAd() {
        if (scene != null) {
            // Resetting these flags per load lets the start and click callbacks fire again for the
            // new ad.
            startPending = true;
            clicked = false;
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            if (loadManager != null) {
                loadManager.loadRewardVideoAd(scene, this);
            } else {
                // Without a load manager, the failure goes straight to the callback with code 0.
                callback.onAdError("", 0, "sdk_kuaishou", slot);
            }
        }

    }

    public void playDefault() {
        showVideo(null);
    }

    public void playLandscape() {
        showVideo(new KsVideoPlayConfig.Builder().showLandscape(true).build());
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Builds a diagnostic string of the time, message and code for the error report, before
        // the caller is notified.
        String sb = "ksVideo: " +
                "errorTime==" +
                TimeUtil3.now() +
                "==" +
                "errorMsg:" + errorMsg +
                "==" +
                "errorCode==" + errorCode;
        AdTracker.getInstance().reportError(slot, "error", "", AdTracker.getInstance().getSessionId(), sb);
        if (callback != null) {
            callback.onAdError(errorMsg + "", errorCode, "sdk_kuaishou", slot);
        }
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
        // A null or empty list is ignored. With no callback the ad is not stored either, so showAd
        // has nothing new to play.
        if (adList != null && adList.size() > 0) {
            if (callback != null) {
                rewardVideoAd = adList.get(0);
                int ecpm = rewardVideoAd.getECPM();
                // On a win, setBidEcpm gets (own eCPM, bid price) and the caller receives the bid
                // price. On a loss the order is swapped: with eCPM 500 and price 600,
                // setBidEcpm(600, 500) is called and 600 is reported as winEcpm. The caller then
                // gets error 102.
                BidResult bidResult = BidCalculator.calculate(slot, ecpm);
                if (bidResult.isWin()) {
                    rewardVideoAd.setBidEcpm(ecpm, bidResult.getPrice());
                    callback.onAdLoaded("sdk_kuaishou", slot, bidResult.getPrice());
                } else {
                    rewardVideoAd.setBidEcpm(bidResult.getPrice(), ecpm);
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = bidResult.getPrice();
                    rewardVideoAd.reportAdExposureFailed(2, adExposureFailedReason);
                    callback.onAdError("", 102, "sdk_kuaishou", slot);
                }
            }
        }
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

    }


    @Override
    public void showAd() {
        // Does nothing until an ad has been loaded; showVideo also checks again that the ad is
        // enabled.
        if (rewardVideoAd != null) {
            if (portrait){
                playDefault();
            }else {
                playLandscape();
            }
        }
    }
}
