/*
 * Wraps a Kuaishou native ad as a NativeAdAdapter. loadAd asks the SDK for one ad, and
 * onNativeAdLoad runs it through BidCalculator; a win builds an HlNativeResponseImpl that is
 * passed to the NativeAdLoadListener with this object attached. The host then calls bindAdView,
 * which registers click, show and video listeners. The first show and the first click are reported
 * to AdTracker, and only after a successful report are they forwarded to the fused callback on the
 * UI thread. Failures go to onAdError with code 100 for load problems and 102 for a lost bid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hling.sdk.HlAdClient;
import com.hling.sdk.HlNativeAdView;
import com.hling.sdk.listener.HlMaterialType;
import com.hling.sdk.listener.HlNativeAdCallBackListener;
import com.hling.sdk.listener.HlNativeResponseImpl;
import com.hling.sdk.listener.HlNativeVideoListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 快手原生广告
 */
public class KuaishouNativeAd implements NativeAdAdapter, KsLoadManager.NativeAdListener {
    public KsScene scene;
    public Activity activity;
    public KsNativeAd nativeAd;
    /**
     * True until the first exposure; it guards the show report so that it happens once.
     */
    public boolean exposePending = true;
    /**
     * Never reset, so at most one click is reported for the life of this instance.
     */
    public boolean clicked = false;  // 添加点击标记
    /**
     * Holds the SDK's ecpm after load and is overwritten with the settled price on a win. The
     * first show later records this value on the slot.
     */
    public int ecpm = 0;
    public NativeAdLoadListener adCallback;
    public WeatherInfo adSlot;
    public Map<View, KsAppDownloadListener> downloadListeners;
    public HlNativeAdCallBackListener callBackListener;  //融合回调
    public HlNativeVideoListener videoListener;
    public HlNativeResponseImpl nativeResponse;

    public KuaishouNativeAd(Activity activity, WeatherInfo adSlot, NativeAdLoadListener nativeAdListener) {
        downloadListeners = new WeakHashMap<View, KsAppDownloadListener>();
        this.activity = activity;
        this.adCallback = nativeAdListener;
        this.adSlot = adSlot;
        try{
            // An SDK init failure is only printed; construction continues and the scene is still
            // built.
            AdSdkInitializer.init(activity, adSlot.areaCode);  //动态初始化sdk
            HlAdClient.initSuccessMap.put(adSlot.areaCode,true);  //sdk初始化成功的广告id保存
        }catch (Exception e){
            e.printStackTrace();
        }
        // province is parsed as a long outside the try, so a non-numeric value throws
        // NumberFormatException from the constructor. adNum(1) requests a single ad.
        this.scene = new KsScene.Builder(Long.parseLong(adSlot.province)).adNum(1).build();
    }


    @Override
    public void setCallBackListener(HlNativeAdCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public void setVideoListener(HlNativeVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void bindAdView(Context context, @NonNull HlNativeAdView dislikeAdView, @NonNull ViewGroup contentAdView, @NonNull List<View> clickableViews) {
        // Does nothing until a won ad exists, since nativeAd is set only in onNativeAdLoad.
        if (nativeAd == null) return;
        registerInteraction(context, contentAdView, clickableViews, nativeAd);
        // Listeners are registered on the content view before it is placed inside the dislike
        // view.
        dislikeAdView.addView(contentAdView);
    }

    /**
     * context is cast to Activity both for registration and for the UI-thread callbacks, so a
     * non-Activity context throws ClassCastException.
     */
    public final void registerInteraction(Context context, ViewGroup contentAdView, List<View> clickableViews, KsNativeAd nativeAd) {
        final KsNativeAd.AdInteractionListener interactionListener = new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                if (!clicked) {
                    clicked = true;
                    // The click is reported first. callBackListener.onClickAd runs on the UI
                    // thread only after the report succeeds; a failed report drops it.
                    AdTracker.getInstance().report(adSlot, "report", "click",
                            AdTracker.getInstance().getSessionId(), new ReportCallback() {
                                @Override
                                public void onSuccess() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callBackListener!=null){
                                                callBackListener.onClickAd();
                                            }
                                        }
                                    });
                                }
                                @Override
                                public void onError() {
                                }
                            });
                }
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                if (exposePending) {  // 只在第一次曝光事件时触发
                    exposePending = false;
                    // Records the current ecpm, which is the settled price after a win, on the
                    // slot before reporting the exposure.
                    adSlot.setVisibility(ecpm);
                    AdTracker.getInstance().report(adSlot, "report", "",
                            AdTracker.getInstance().getSessionId(), new ReportCallback() {
                                @Override
                                public void onSuccess() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (callBackListener!=null){
                                                callBackListener.onDisplayAd();
                                            }
                                        }
                                    });
                                }
                                @Override
                                public void onError() {
                                }
                            });
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

        };
        // Registration uses the ad passed in, while the video listener below goes on
        // this.nativeAd; bindAdView passes the same object for both.
        nativeAd.registerViewForInteraction((Activity) context, contentAdView, clickableViews,interactionListener);

        /* 添加播放回调 */
        this.nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {

            @Override
            public void onVideoPlayStart() {
                // Video start and completion are forwarded to videoListener when it is set; pause,
                // resume, error and ready are not forwarded.
                LogUtil.logError("====onVideoPlayStart====");
                if (videoListener!=null){
                    videoListener.onVideoStart();
                }
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayComplete() {
                if (videoListener!=null){
                    videoListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
            }

            @Override
            public void onVideoPlayReady() {
                LogUtil.logError("====onVideoPlayReady====");
            }
        });

    }

    public void buildResponse(int win_price) {
        nativeResponse = new HlNativeResponseImpl();

        // App name and icon are copied only when non-empty; the description is always set.
        if (!TextUtils.isEmpty(nativeAd.getAppName())){
            nativeResponse.setAppName(nativeAd.getAppName());
        }

        nativeResponse.setAdDescription(nativeAd.getAdDescription());

        if (!TextUtils.isEmpty(nativeAd.getAppIconUrl())){
            nativeResponse.setAppIconUrl(nativeAd.getAppIconUrl());
        }

        int interactionType = nativeAd.getInteractionType();
        // An interaction type of 1 marks the response as a download ad.
        if (interactionType == 1){
            nativeResponse.setDownLoadType(true);
        }

        /* 图片或者媒体资源 */
        List<KsImage> imageList = nativeAd.getImageList();
        List<String> imageArray = new ArrayList<>();
        // Collects image URLs in SDK order. A null or empty list gives an empty list rather than
        // null.
        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                imageArray.add(imageList.get(i).getImageUrl());
            }
        }
        nativeResponse.setImgList(imageArray);


        /* 资源类型 */
        int type =  nativeAd.getMaterialType();
        int imageModel = 0;
        // Material types 1 and 8 map to video, 2 to a single image and 3 to an image group; any
        // other type leaves the model at 0. For video, the URL and a video view set to autostart
        // on mobile data are attached.
        if (type == 1 || type == 8) {
            /* 视频 */
            imageModel = HlMaterialType.VIDEO.ordinal();
            nativeResponse.setVideoUrl(nativeAd.getVideoUrl());
            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                    .dataFlowAutoStart(true).videoAutoPlayType(1)
                    .build();
            nativeResponse.setVideoView(nativeAd.getVideoView(activity, config));

        } else if (type == 2) {
            /* 图片 */
            imageModel = HlMaterialType.SINGLE_IMG.ordinal();
        } else if (type == 3) {
            imageModel = HlMaterialType.GROUP_IMG.ordinal();
        }
            /* 素材类型 */
        nativeResponse.setMaterialType(imageModel);
        //插入广告接口
        nativeResponse.setIUnifiedNativeAd(this);
        // The response carries this adapter so the host can call bindAdView on it. The settled
        // win_price, not the raw ecpm, is what gets reported.
        adCallback.onAdLoaded(nativeResponse,"sdk_kuaishou",adSlot,win_price);
    }


    @Override
    public void loadAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager fails the request at once with code 100 instead of waiting for a
        // callback.
        if (loadManager != null) {
            loadManager.loadNativeAd(scene, this);
        } else {
            adCallback.onAdError("ks:loadError",100, "sdk_kuaishou",adSlot);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // SDK load errors are tracked with a timestamped message, then passed on with the SDK's
        // own code.
        String errMsg = "ksNative: errorTime==" + TimeUtil3.now() + "==errorMsg:" + errorMsg + "==errorCode==" + errorCode;
        AdTracker.getInstance().trackError(adSlot, "error", "",
                AdTracker.getInstance().getSessionId(), errMsg);
        adCallback.onAdError(errorMsg+"",errorCode, "sdk_kuaishou",adSlot);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
        // A null or empty result, or a missing or finishing activity, is tracked and reported as
        // code 100, so nothing is bound to a closing screen.
        if (adList == null || adList.isEmpty() || activity == null || activity.isFinishing()) {
            String errMsg = "ksSplash: errorTime==" + TimeUtil3.now() + "==errorMsg:" + "请求adList为空" ;
            AdTracker.getInstance().trackError(adSlot, "error", "",
                    AdTracker.getInstance().getSessionId(), errMsg);
            adCallback.onAdError(errMsg+"",100, "sdk_kuaishou",adSlot);
            return;
        }
        try {
            /*目前仅单例广告*/
            if (adList.size() > 0) {
                // Only the first ad is used, even if more arrive.
                nativeAd = adList.get(0);
                ecpm = nativeAd.getECPM();
                // The SDK ecpm is the bid. For example, a win settled at 80 tells the SDK (ecpm,
                // 80), builds the response with 80 and then stores 80 in ecpm.
                BidResult result = BidCalculator.calculate(adSlot, ecpm);

                if (result.isWin()){
                    nativeAd.setBidEcpm(ecpm, result.getPrice());
                    buildResponse(result.getPrice());
                    ecpm = result.getPrice();
                }else {
                    // On a loss, the settled price goes first and this ad's ecpm second. An
                    // exposure failure is reported with reason code 2 and the winning price before
                    // error 102 reaches the listener.
                    nativeAd.setBidEcpm(result.getPrice(), ecpm);
                    AdExposureFailedReason failedReason = new AdExposureFailedReason();
                    failedReason.winEcpm = result.getPrice();
                    nativeAd.reportAdExposureFailed(2, failedReason);
                    adCallback.onAdError("",102, "sdk_kuaishou",adSlot);
                }
            }
        } catch (Exception e) {
            // Any exception while bidding or building the response is reported as code 100 with
            // the exception text.
            adCallback.onAdError("ks:catchError" + e,100, "sdk_kuaishou",adSlot);
        }
    }

    @Override
    public void release() {
    }


}
