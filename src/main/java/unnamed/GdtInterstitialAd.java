/*
 * Wraps a unified interstitial ad for one config and passes its events to a controller callback
 * and an optional video listener. The constructor initializes the ad SDK once per areaCode through
 * the shared initSuccessMap. It then creates the ad from config.province and attaches both
 * listeners. loadAd resets the per-load show and click flags and requests an ad. When the ad
 * arrives, its eCPM goes through BidCalculator, and the result decides whether the ad is reported
 * as loaded or as a lost bid; showAd then displays it.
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

public class GdtInterstitialAd implements IAdExt {

    public UnifiedInterstitialAD ad;
    public WeatherInfo config;
    // true until the exposure of the current load has been reported
    public boolean isShowing = true;
    /**
     * Limits the controller to at most one click per load; loadAd resets it.
     */
    public boolean hasClick = false;
    /**
     * While false, onADClosed also sends an ad_close report. The constructor sets it to false.
     */
    public boolean closeCalled = false;


    public GdtInterstitialAd(Activity context, WeatherInfo config, AdCallback4 adControllerListener,
                             VideoAdListener videoAdListener) {

        // Any exception during setup is only printed and may leave ad null, in which case loadAd
        // and showAd do nothing.
        try {
            this.config = config;
            closeCalled = false;

            // The SDK init runs only for an areaCode not yet marked true in the shared map. A
            // failed init is printed but not recorded, so a later wrapper for the same areaCode
            // tries again.
            Boolean isSuccess = HlAdClient.initSuccessMap.get(config.areaCode);
            if (isSuccess == null || isSuccess == false) {
                try {
                    GDTAdSdk.init(context, config.areaCode);
                    HlAdClient.initSuccessMap.put(config.areaCode, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    // 处理 SDK 初始化失败
                }
            }

            ad = new UnifiedInterstitialAD(context, config.province, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (adControllerListener != null) {
                        // The ad's eCPM and the config go to BidCalculator. A winning result sets
                        // that price as the ad's bid and passes the same price to onAdLoaded.
                        int eCPMLevel = ad.getECPM();
                        BidResult bidResult = BidCalculator.calculate(GdtInterstitialAd.this.config, eCPMLevel);

                        if (bidResult.isWin()) {
                            ad.setBidECPM(bidResult.getPrice());
                            adControllerListener.onAdLoaded(GdtInterstitialAd.this.config, "", bidResult.getPrice());
                        } else {
                            // A lost bid sends a loss notification with the calculated price under
                            // winPrice and reason code 10001, then reports error 102 to the
                            // controller.
                            HashMap<String, Object> m = new HashMap<>();
                            m.put("winPrice", bidResult.getPrice());
                            m.put("lossReason", 10001);
                            ad.sendLossNotification(m);
                            adControllerListener.onAdError("", 102, "", GdtInterstitialAd.this.config);
                        }
                    }
                }

                @Override
                public void onADExposure() {
                    if (adControllerListener != null) {
                        if (isShowing) {
                            isShowing = false;
                            adControllerListener.onAdShow(GdtInterstitialAd.this.config);
                        }
                    }
                }

                @Override
                public void onADClicked() {
                    if (adControllerListener != null) {
                        if (!hasClick) {
                            hasClick = true;
                            adControllerListener.onAdClick(GdtInterstitialAd.this.config);
                        }
                    }
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    // The close is forwarded whenever a controller exists. The ad_close report
                    // additionally requires closeCalled to be false, and both are skipped without
                    // a controller.
                    if (adControllerListener != null) {
                        adControllerListener.onCloseAd();
                        if (!closeCalled) {
                            AdTracker.getInstance().report(config, "report", "ad_close", AdTracker.getInstance().getCommonParams());
                        }
                    }
                }

                @Override
                public void onADOpened() {
                }


                @Override
                public void onNoAD(AdError adError) {
                    // A failed load is reported to AdTracker with a timestamped message even when
                    // there is no controller. It is then forwarded with the SDK's own message and
                    // code.
                    String errorTime = TimeUtil3.getCurrentTime();
                    String errorMsg = "gdtInsert" + ": " + "errorTime==" + errorTime + "==" + "errorMsg:" + adError.getErrorMsg() + "==errorCode==" + adError.getErrorCode();
                    AdTracker.getInstance().reportWithMessage(config, "error", "", AdTracker.getInstance().getCommonParams(), errorMsg);
                    if (adControllerListener != null) {
                        adControllerListener.onAdError(adError.getErrorMsg() + "", adError.getErrorCode(), "", config);
                    }
                }

                @Override
                public void onVideoCached() {
                }

                @Override
                public void onRenderSuccess() {
                }

                @Override
                public void onRenderFail() {
                    // A render failure uses the same error report but a fixed message and code
                    // 100.
                    String errorTime = TimeUtil3.getCurrentTime();
                    String errorMsg = "gdtInsert" + ": " + "errorTime==" + errorTime + "==" + "errorMsg:" + "gdt:onRenderFail";
                    AdTracker.getInstance().reportWithMessage(config, "error", "", AdTracker.getInstance().getCommonParams(), errorMsg);
                    if (adControllerListener != null) {
                        adControllerListener.onAdError("gdt:onRenderFail", 100, "", config);
                    }
                }

            });

            ad.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {
                    // Each video callback is forwarded only when a video listener was given; start
                    // and complete also pass the config.
                    if (videoAdListener != null) {
                        videoAdListener.onVideoReady(l);
                    }
                }

                @Override
                public void onVideoStart() {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoStart(config);
                    }
                }

                @Override
                public void onVideoPause() {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoPause();
                    }
                }

                @Override
                public void onVideoComplete() {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoComplete(config);
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoError(adError.getErrorCode(), adError.getErrorMsg());
                    }
                }

                @Override
                public void onVideoPageOpen() {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoPageOpen();
                    }
                }

                @Override
                public void onVideoPageClose() {
                    if (videoAdListener != null) {
                        videoAdListener.onVideoPageClose();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAd() {
        // Resetting both flags before loading lets each load report its own exposure and click
        // once. Without a created ad the call is ignored.
        if (ad != null) {
            isShowing = true;
            hasClick = false;
            ad.loadAD();
        }
    }

    @Override
    public void showAd() {
        // Only guards against a missing ad object; load state is not checked here.
        if (ad != null) {
            ad.show();
        }
    }

}
