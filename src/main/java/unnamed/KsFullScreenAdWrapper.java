/*
 * Wraps one full-screen video ad from the ad SDK for a slot, and reports its lifecycle to an
 * AdInteractionListener. The constructor initialises the SDK for the slot's area code and builds a
 * scene from the slot's numeric id and the screen orientation. load() resets the per-ad flags and
 * requests ads, with this object receiving the results. onFullScreenVideoAdLoad keeps the first ad
 * and runs a bid check, which leads to either onAdLoaded with a price or a reported loss and an
 * error. showAd then shows the kept ad, and the interaction listener forwards clicks, starts,
 * ends, errors and dismissal, and reports video start and completion to AdTracker.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KsFullScreenAdWrapper implements AdShowable, KsLoadManager.FullScreenVideoAdListener {

    public Activity activity;
    public KsFullScreenVideoAd fullScreenAd;
    /**
     * Chooses the play config in showAd: true uses showDefault, false uses the landscape config.
     */
    public boolean useDefaultConfig = true;
    /**
     * Set by load() and cleared on the first play start, so onAdShow and the start report fire
     * once per loaded ad.
     */
    public boolean pendingStart = true;
    public KsScene scene;
    public AdInteractionListener listener;
    public WeatherInfo slot;
    public boolean playing;
    /**
     * Set on the first click, so only one onAdClick is sent per load. load() clears it.
     */
    public boolean rewarded = false;

    public KsFullScreenAdWrapper(Activity activity, WeatherInfo slot, AdInteractionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.slot = slot;
        try {
            // An initialisation failure is printed and skips the success-map entry, but
            // construction continues.
            AdSdkInitializer.init(activity, slot.areaCode);

            HlAdClient.initSuccessMap.put(slot.areaCode, Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Landscape maps to 2 and every other orientation maps to 1.
        int orientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
        // slot.province is parsed as a long. A non-numeric value throws NumberFormatException out
        // of the constructor.
        scene = new KsScene.Builder(Long.parseLong(slot.province))
                .screenOrientation(orientation)
                .build();
    }

    public final void showVideo(KsVideoPlayConfig KsVideoPlayConfig) {
        // Without a loaded and enabled ad, the listener gets onAdError with code 0 and nothing is
        // shown.
        if (fullScreenAd != null && fullScreenAd.isAdEnable()) {
            // The interaction listener is registered just before each show, and its callbacks read
            // this wrapper's slot, listener and flags.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (!rewarded) {
                        rewarded = true;
                        if (listener != null) {
                            listener.onAdClick(slot);
                        }
                    }
                }

                @Override
                public void onPageDismiss() {
                    playing = false;
                    if (listener != null) {
                        listener.onAdClose();
                    }

                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if (listener != null) {
                        listener.onAdError(i1 + "", i, "sdk_kuaishou", slot);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    playing = false;
                    if (listener != null) {
                        listener.onPlayEnd();
                        // The completion report is skipped when no listener is attached.
                        AdTracker.getInstance().track(slot, "report", "video_complete", AdTracker.getInstance().getSessionId());
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    // With a null listener, the start is neither reported nor marked, so a later
                    // start can still be reported once a listener is present.
                    if (listener != null && pendingStart) {
                        pendingStart = false;
                        listener.onAdShow(slot);
                        AdTracker.getInstance().track(slot, "report", "video_start", AdTracker.getInstance().getSessionId());
                    }
                }

                @Override
                public void onSkippedVideo() {

                }
            });
            fullScreenAd.showFullScreenVideoAd(activity, KsVideoPlayConfig);
        } else {
            if (listener != null) {
                listener.onAdError("", 0, "sdk_kuaishou", slot);
            }
        }
    }

    public void load() {
        if (scene != null) {
            // Clearing both flags lets the next ad report its first start and its first click.
            pendingStart = true;
            rewarded = false;
            KsLoadManager manager = KsAdSDK.getLoadManager();
            if (manager != null) {
                // Results come back through this object's onError and onFullScreenVideoAdLoad.
                manager.loadFullScreenVideoAd(scene, this);
            } else {
                listener.onAdError("", 0, "sdk_kuaishou", slot);
            }
        }
    }

    public void showDefault() {
        showVideo(null);
    }

    /**
     * Forces landscape playback, whatever orientation was chosen for the scene.
     */
    public void showLandscape2() {
        KsVideoPlayConfig KsVideoPlayConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(true)
                .build();
        showVideo(KsVideoPlayConfig);
    }

    @Override
    public void onError(int code, String msg) {
        StringBuilder errorMsg = new StringBuilder("ksVideo: ");
        // Joins a timestamp from TimeUtil3, the SDK message and the code into one string for the
        // error tracker.
        errorMsg.append("errorTime=" + "=" + TimeUtil3.getCurrentTime() + "==" + "errorMsg:" + msg + "==" + "errorCode==" + code);
        AdTracker.getInstance().trackError(slot, "error", "", AdTracker.getInstance().getSessionId(), errorMsg.toString());
        if (listener != null) {
            listener.onAdError(msg + "", code, "sdk_kuaishou", slot);
        }
    }

    @Override
    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
        // A null or empty list produces no callback at all. Only the first ad of a non-empty list
        // is kept.
        if (list != null && list.size() > 0) {
            fullScreenAd = list.get(0);
            int ecpm = fullScreenAd.getECPM();
            // BidCalculator judges the ad's eCPM for this slot. On a win, the ad gets its eCPM and
            // the computed price, and the listener is given that price.
            BidResult bidResult = BidCalculator.calculate(slot, ecpm);
            if (bidResult.isWin()) {
                fullScreenAd.setBidEcpm(ecpm, bidResult.getPrice());
                listener.onAdLoaded("sdk_kuaishou", slot, bidResult.getPrice());
            } else {
                // On a loss, the two setBidEcpm arguments are swapped, and the computed price is
                // reported as the winning eCPM with reason 2. The listener then gets error 102.
                fullScreenAd.setBidEcpm(bidResult.getPrice(), ecpm);
                AdExposureFailedReason failedReason = new AdExposureFailedReason();
                failedReason.winEcpm = bidResult.getPrice();
                fullScreenAd.reportAdExposureFailed(2, failedReason);
                listener.onAdError("", 102, "sdk_kuaishou", slot);
            }
        }

    }

    @Override
    public void showAd() {
        // Does nothing before a successful load, and showVideo checks isAdEnable again.
        if (fullScreenAd != null) {
            if (useDefaultConfig) {
                showDefault();
            } else {
                showLandscape2();
            }
        }
    }

}
