/*
 * Starts loading a full-screen JD splash ad as soon as the object is constructed and reports the
 * outcome to a RewardAdListener. Once the ad renders, its price goes through
 * AdBidHelper.calculateBid: a winning bid triggers onBidWon, and a losing one triggers onAdError
 * with code 102. The rendered view is kept until attachView adds it to the container. attachView
 * re-arms the once-only click and exposure flags. Load and render failures are reported to
 * AdTracker and then to onAdError.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.hling.core.common.utils.MyUtils;
import com.hling.sdk.HlAdClient;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.splash.JADSplash;
import com.jd.ad.sdk.splash.JADSplashListener;

public class JdSplashAd implements SplashViewAttacher, JADSplashListener {
    public RewardAdListener callback;
    public boolean clicked = false;
    public JADSplash splash;
    public ViewGroup container;
    public boolean exposureArmed = true;
    public WeatherInfo adParams;
    public View splashView;

    public JdSplashAd(Activity context, WeatherInfo adParams, ViewGroup container, RewardAdListener splashListener) {
        this.callback = splashListener;
        this.container = container;
        this.adParams = adParams;
        // Initialization is shared per area code through the same static map that other ad classes
        // use; a failed init leaves the entry unset so it is retried.
        Boolean isInit = HlAdClient.initSuccessMap.get(adParams.areaCode);
        if (isInit == null || !isInit) {
            try {
                AdSdkInitializer.initJd(adParams.areaCode);
                HlAdClient.initSuccessMap.put(adParams.areaCode, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int width = MyUtils.getScreenWidthDip(context);
        int height = MyUtils.getScreenHeightDip(context);
        JADSlot slot = new JADSlot.Builder()
                .setSlotID(adParams.province)
                .setSize(width, height)
                .setTolerateTime(3.5F)
                .setSkipTime(5)
                .setSplashClickAreaType(0)
                .build();
        splash = new JADSplash(context, slot);
        // Loading starts in the constructor, so callbacks can arrive before attachView is called.
        splash.loadAd(this);
    }

    @Override
    public void onClose() {
        callback.onCloseAd();
    }

    @Override
    public void onClick() {
        if (!clicked) {
            clicked = true;
            callback.onAdClick(adParams);
        }
    }

    @Override
    public void onExposure() {
        if (exposureArmed) {
            exposureArmed = false;
            callback.onVideoStart(adParams);
        }
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onRenderSuccess(View view) {
        splashView = view;
        // The ecpm reported by the SDK decides whether the bid is won.
        int ecpm = splash.getJADExtra().getPrice();
        AdResult result = AdBidHelper.calculateBid(adParams, ecpm);
        if (result.isSuccess()){
            callback.onBidWon(adParams,"", result.getPrice());
        }else {
            callback.onAdError("",102, "", adParams);

        }
    }

    @Override
    public void onLoadFailure(int code, String message) {
        String errorDetail = "jdSplash: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:" + message + "==errorCode==" + code;
        AdTracker.getInstance().report(adParams, "error", "", AdTracker.getInstance().getSessionId(), errorDetail);
        callback.onAdError(message, code, "", adParams);
    }

    @Override
    public void onRenderFailure(int code, String message) {
        String errorDetail = "jdSplash: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:" + message + "==errorCode==" + code;
        AdTracker.getInstance().report(adParams, "error", "", AdTracker.getInstance().getSessionId(), errorDetail);
        callback.onAdError(message, code, "", adParams);
    }

    @Override
    public void attachView() {
        // Re-arms the click and exposure flags for this display. If there is no container or
        // nothing was rendered, the ad is reported as closed so the caller does not wait.
        clicked = false;
        exposureArmed = true;
        if (container != null && splashView != null) {
            container.addView(splashView);

        } else {
            callback.onCloseAd();
        }
    }
}
