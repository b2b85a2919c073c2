/*
 * Wraps a GDT unified interstitial ad and turns its callbacks into AdCallback4 and VideoAdListener
 * events that carry the WeatherInfo it was built with. The constructor initialises the GDT SDK for
 * adParams2.areaCode at most once, using the shared HlAdClient.initSuccessMap, then creates the ad
 * and its media listener. A caller calls loadAd, waits for onAdLoaded, then calls showAd. When the
 * ad arrives, onADReceive runs its eCPM through BidCalculator and either accepts the bid or tells
 * GDT it lost and reports an error. The exposure and click flags are reset on each load, so each
 * is forwarded once per load.
 */
package unnamed;

import android.app.Activity;

import com.hling.sdk.HlAdClient;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class GdtInterstitialAdapter implements AdLifecycle, UnifiedInterstitialADListener {

    public UnifiedInterstitialAD interstitialAD;
    public AdCallback4 listener;
    public WeatherInfo adParams;
    public Activity activity;

    // Exposure and click are each reported only once per load
    public boolean exposurePending = true;
    public boolean clickReported = false;

    public GdtInterstitialAdapter(final Activity activity, WeatherInfo adParams2, AdCallback4 adListener, final VideoAdListener videoAdListener) {
        // A missing or false entry means this area code has not been initialised. The entry is set
        // only after GDT init returns, so an init that throws leaves it unset and the next adapter
        // tries again.
        Boolean result = HlAdClient.initSuccessMap.get(adParams2.areaCode);
        if (result == null || !result) {
            try {
                GDTAdSdk.init(activity, adParams2.areaCode);
                HlAdClient.initSuccessMap.put(adParams2.areaCode, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.activity = activity;
        this.listener = adListener;
        this.adParams = adParams2;
        // The value from adParams2.province is the GDT position id, and this adapter receives the
        // ad's callbacks.
        this.interstitialAD = new UnifiedInterstitialAD(activity, adParams2.province, this);
        // Each video event is forwarded only when a VideoAdListener was given. Start and complete
        // carry adParams, and errors are split into code and message.
        this.interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            public void onVideoInit() {
            }

            public void onVideoLoading() {
            }

            public void onVideoReady(long j) {
                if (videoAdListener != null) {
                    videoAdListener.onVideoReady(j);
                }
            }

            public void onVideoStart() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoStarted(adParams);
                }
            }

            public void onVideoPause() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoPause();
                }
            }

            public void onVideoComplete() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoCompleted(adParams);
                }
            }

            public void onVideoError(AdError adError) {
                if (videoAdListener != null) {
                    videoAdListener.onVideoError(adError.getErrorCode(), adError.getErrorMsg());
                }
            }

            public void onVideoPageOpen() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoPageOpen();
                }
            }

            public void onVideoPageClose() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoPageClose();
                }
            }
        });
    }

    /**
     * Resets the once-only flags before loading, so a reloaded ad can report exposure and click
     * again.
     */
    public void loadAd() {
        this.exposurePending = true;
        this.clickReported = false;
        if (this.interstitialAD != null) {
            this.interstitialAD.loadFullScreenAD();
        }
    }

    public void showAd() {
        if (this.interstitialAD != null) {
            this.interstitialAD.showFullScreenAD(this.activity);
        }
    }

    /**
     * Repeated GDT click callbacks within one load produce a single onAdClick.
     */
    public void onADClicked() {
        if (!this.clickReported) {
            this.clickReported = true;
            if (this.listener != null) {
                this.listener.onAdClick(this.adParams);
            }
        }
    }

    /**
     * Close has no once-only guard and is forwarded every time GDT reports it.
     */
    public void onADClosed() {
        if (this.listener != null) {
            this.listener.onCloseAd();
        }
    }

    public void onADExposure() {
        if (this.exposurePending) {
            this.exposurePending = false;
            if (this.listener != null) {
                this.listener.onAdShow(this.adParams);
            }
        }
    }

    public void onADLeftApplication() {
    }

    public void onADOpened() {
    }

    /**
     * With no listener nothing happens here, not even the loss notification. If BidCalculator
     * reports a win, the ad's bid eCPM is set to the calculated price and onAdLoaded receives that
     * price. Otherwise GDT is sent that price as winPrice with loss reason 10001, and the listener
     * gets error code 102.
     */
    public void onADReceive() {
        if (this.listener != null) {
            int ecpm = this.interstitialAD.getECPM();
            BidResult calculate = BidCalculator.calculate(this.adParams, ecpm);
            if (calculate.isWin()) {
                this.interstitialAD.setBidECPM(calculate.getPrice());
                this.listener.onAdLoaded(this.adParams, "", calculate.getPrice());
                return;
            }
            // Bid lost: notify the SDK and report as a failure
            HashMap hashMap = new HashMap();
            hashMap.put("winPrice", calculate.getPrice());
            hashMap.put("lossReason", 10001);
            this.interstitialAD.sendLossNotification(hashMap);
            this.listener.onAdError("", 102, "", this.adParams);
        }
    }

    /**
     * Records the failure with AdTracker as an "error" event whose message holds the time, GDT
     * message and code. This happens even with no listener, and the GDT code and message are then
     * forwarded.
     */
    public void onNoAD(AdError adError) {
        AdTracker tracker = AdTracker.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append("gdtInsert: errorTime==");
        sb.append(TimeUtil3.getCurrentTime());
        sb.append("==errorMsg:");
        sb.append(adError.getErrorMsg());
        sb.append("==errorCode==");
        sb.append(adError.getErrorCode());
        tracker.report(this.adParams, "error", "", AdTracker.getInstance().getCommonParam(), sb.toString());
        if (this.listener != null) {
            this.listener.onAdError("" + adError.getErrorMsg(), adError.getErrorCode(), "", this.adParams);
        }
    }

    public void onRenderSuccess() {
    }

    /**
     * A render failure is reported with the fixed code 100, apart from GDT's own error codes.
     */
    public void onRenderFail() {
        if (this.listener != null) {
            this.listener.onAdError("gdt:onRenderFail", 100, "", this.adParams);
        }
    }

    public void onVideoCached() {
    }
}
