/*
 * Loads one Baidu native feed ad, builds an image or a video view from the first response
 * returned, and hands that view to the AdEventListener3 along with exposure, click and video
 * events. The constructor initializes the Baidu SDK once per area code through the static
 * HlAdClient.initSuccessMap. It then creates a BaiduNativeManager for the slot id in
 * adParams.province, using adParams.humidity as the bid floor. loadAd resets the per-load flags
 * and sends the request. Results arrive through the FeedAdListener callbacks, where onNativeLoad
 * picks a builder by material type and then calls registerAdView. buildImageAdView writes the
 * progressButton field that registerAdView captures, so the view must be built before it is
 * registered.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BDRefinedActButton;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.hling.core.common.view.CustomProgressButton;
import com.hling.sdk.HlAdClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaiduFeedAd implements BaiduNativeManager.FeedAdListener, AdLifecycle2 {
    public static final String TAG = "";
    public Activity activity;
    /**
     * Set only by buildImageAdView, and only when the response carries full app info;
     * registerAdView refreshes it on download status changes.
     */
    public CustomProgressButton progressButton;
    /**
     * Armed by loadAd and cleared by the first onADExposed, so onAdShow reaches the listener once
     * per load.
     */
    public boolean pendingExposure = true;
    /**
     * Cleared by loadAd and set by the first onAdClick, so onAdClick reaches the listener once per
     * load.
     */
    public boolean clicked = false;
    public AdEventListener3 listener;
    public WeatherInfo adParams;
    public BaiduNativeManager nativeManager;
    /**
     * Display density, read once in the constructor and used to turn the dp request size into
     * pixels.
     */
    public float density;
    /**
     * Only onRenderingStart reads or clears this flag, so the video ready and start events are
     * sent on the first rendering start.
     */
    public boolean firstRender = true;
    public VideoAdListener videoListener;

    public BaiduFeedAd(Activity activity, WeatherInfo adParams, AdEventListener3 listener, VideoAdListener videoListener) {
        this.activity = activity;
        // A null or false entry both lead to initialization. If initBaidu throws, the map is left
        // unchanged, so the next instance for that area code tries again.
        Boolean isInit = HlAdClient.initSuccessMap.get(adParams.areaCode);
        if (isInit == null || !isInit) {
            try {
                AdSdkInitializer.initBaidu(adParams.areaCode);
                HlAdClient.initSuccessMap.put(adParams.areaCode, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.listener = listener;
        this.videoListener = videoListener;
        this.adParams = adParams;
        // With density 3.0, for example, loadAd requests a 1920 by 1080 pixel creative.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        nativeManager = new BaiduNativeManager(activity, adParams.province);
        nativeManager.setBidFloor(adParams.humidity);
    }

    @Override
    public void release() {
    }

    @Override
    public void loadAd() {
        // The flags are reset before the request, so exposure and click from the new ad are
        // reported again.
        pendingExposure = true;
        clicked = false;
        // The 640 by 360 dp size (16:9) is scaled by density into pixels.
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth((int) (640 * density))
                .setHeight((int) (360 * density))
                .downloadAppConfirmPolicy(1)
                .build();
        nativeManager.setCacheVideoOnlyWifi(true);
        // This object is the listener, so the outcome comes back through onNativeLoad, onNoAd or
        // onNativeFail.
        nativeManager.loadFeedAd(requestParameters, this);
    }

    @Override
    public void onNativeFail(int i, String errorMsg) {
        // The error is reported to AdTracker with the time, message and code under the current
        // session id before the listener hears of it.
        String errorDetail = "bdNativeFail: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:" + errorMsg + "==errorCode==" + i;
        AdTracker.getInstance().report(adParams, "error", "", AdTracker.getInstance().getSessionId(), errorDetail);
        listener.onAdError("" + errorMsg, i, "sdk_baidu", adParams);
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        try {
            // Only the first response is used. A null or empty list, or a missing or finishing
            // activity, is reported as error code 100.
            if (list != null && list.size() > 0 && activity != null && !activity.isFinishing()) {
                XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) list.get(0);
                // Material types other than NORMAL and VIDEO produce no listener call.
                if (xAdNativeResponse.getMaterialType() == NativeResponse.MaterialType.NORMAL) {
                    Log.i(TAG, "====type===\u56fe\u6587");
                    View imageAdView = this.buildImageAdView(xAdNativeResponse);
                    // Type 1 marks an image view; only type 2 makes registerAdView attach the
                    // video player listeners.
                    this.registerAdView(xAdNativeResponse, imageAdView, 1);
                    this.listener.onAdReady(imageAdView, "sdk_baidu", this.adParams, 10000);
                } else if (xAdNativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
                    Log.i(TAG, "====type===\u89c6\u9891");
                    View videoAdView = this.buildVideoAdView(xAdNativeResponse);
                    this.registerAdView(xAdNativeResponse, videoAdView, 2);
                    this.listener.onAdReady(videoAdView, "sdk_baidu", this.adParams, 0);
                }
            } else {
                listener.onAdError("bdNative:\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a", 100, "sdk_baidu", adParams);
            }
        } catch (Exception e) {
            // Any exception while building or registering, such as a failed cast to
            // XAdNativeResponse, becomes error code 100 carrying the exception text.
            listener.onAdError("bdNative:catchError" + e, 100, "sdk_baidu", adParams);
        }
    }

    @Override
    public void onNoAd(int i, String str) {
        String errorDetail = "bdNativeOnNoAd: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:" + str + "==errorCode==" + i;
        AdTracker.getInstance().report(adParams, "error", "", AdTracker.getInstance().getSessionId(), errorDetail);
        listener.onAdError("" + str, i, "sdk_baidu", adParams);
    }

    @Override
    public void onLpClosed() {
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {
        // A failed video download is only reported to AdTracker; the listener is not called.
        String errorDetail = "bdNativeOnNoAd: errorTime==" + TimeUtil3.getCurrentTime() + "==errorMsg:onVideoDownloadFailed";
        AdTracker.getInstance().report(adParams, "error", "", AdTracker.getInstance().getSessionId(), errorDetail);
    }

    /**
     * True only when the version, publisher, privacy link and permission link are all non-empty.
     * Both builders use it to choose between the full download layout and the compact action
     * button.
     */
    public final boolean hasFullInfo(NativeResponse response) {
        return !TextUtils.isEmpty(response.getAppVersion())
                && !TextUtils.isEmpty(response.getPublisher())
                && !TextUtils.isEmpty(response.getAppPrivacyLink())
                && !TextUtils.isEmpty(response.getAppPermissionLink());
    }

    /**
     * With full info, the brand name goes into the app name text, the privacy, permission and
     * progress controls are bound, and the compact dialog text and action button are hidden.
     * Without it, the brand name goes into the dialog text, the ad label is hidden, and the
     * BDRefinedActButton gets the ad data and is shown.
     */
    public final View buildImageAdView(NativeResponse nativeResponse) {
        XAdNativeResponse response = (XAdNativeResponse) nativeResponse;
        View convertView = LayoutInflater.from(activity).inflate(R.layout.hl_layout_baidu_image_ad, null);
        ImageView adImage = convertView.findViewById(R.id.img_ad);
        // Glide loads the creative image into img_ad asynchronously, bound to the activity.
        Glide.with(activity).load(response.getImageUrl()).into(adImage);
        if (hasFullInfo(response)) {
            ((TextView) convertView.findViewById(R.id.ad_app_name_text)).setText(response.getBrandName());
            progressButton = bindDownloadButton(convertView, response);
            convertView.findViewById(R.id.ad_download_dialog).setVisibility(View.GONE);
            convertView.findViewById(R.id.baidu_feed_act_btn).setVisibility(View.GONE);

        } else {
            ((TextView) convertView.findViewById(R.id.ad_download_dialog)).setText(response.getBrandName());
            hideAdMarker(convertView);
            BDRefinedActButton actButton = convertView.findViewById(R.id.baidu_feed_act_btn);
            actButton.setAdData(response);
            convertView.findViewById(R.id.ad_download_dialog).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.baidu_feed_act_btn).setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public final void hideAdMarker(View convertView) {
        convertView.findViewById(R.id.ad_label_view).setVisibility(View.GONE);
    }

    /**
     * Shows the ad label, routes the privacy and permission texts to the response's own click
     * handlers (each click is first logged with Tracker), and returns the styled progress button.
     */
    public final CustomProgressButton bindDownloadButton(View convertView, NativeResponse response) {
        convertView.findViewById(R.id.ad_label_view).setVisibility(View.VISIBLE);
        View privacyButton = convertView.findViewById(R.id.ad_activity_loglink_text);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                response.privacyClick();
            }
        });
        View permissionButton = convertView.findViewById(R.id.ad_activity_permission_text);
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                response.permissionClick();
            }
        });
        CustomProgressButton progressButton = (CustomProgressButton) convertView.findViewById(R.id.ad_activity_button);
        styleButton(progressButton, response);
        return progressButton;
    }

    public void styleButton(CustomProgressButton progressButton, NativeResponse adData) {
        progressButton.f(adData);
        progressButton.setTextColor(Color.parseColor(""));
        float scale = activity.getResources().getDisplayMetrics().scaledDensity;
        // The size is 12 sp converted by hand with rounding, so a scaledDensity of 2.0 gives
        // (int)(24 + 0.5) = 24.
        progressButton.setTextSize((int) (scale * 12 + 0.5f));
        progressButton.setTypeFace(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD_ITALIC));
        progressButton.setForegroundColor(Color.parseColor(""));
        progressButton.setBackgroundColor(Color.parseColor(""));
    }

    /**
     * Registers the root view as the only click view, with no creative views, so that the SDK
     * reports exposure and clicks. Each of these is forwarded to the listener at most once per
     * load, as guarded by pendingExposure and clicked.
     */
    public final void registerAdView(final NativeResponse nativeResponse, View view, int type) {
        final XAdNativeResponse response = (XAdNativeResponse) nativeResponse;
        // This listener only logs the tap with Tracker; the ad click itself reaches the listener
        // through onAdClick below.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                Log.i(TAG, "====convertView.click====");
            }
        });
        // Captures whatever progressButton holds at this moment. The weak reference keeps the
        // interaction listener from holding the button alive, and a cleared reference skips the
        // status refresh.
        WeakReference<CustomProgressButton> progressButtonWeakReference = new WeakReference<>(progressButton);
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        clickViews.add(view);
        response.registerViewForInteraction(view, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                Log.i(TAG, "onADExposed:" + response.getTitle());
                if (pendingExposure) {
                    pendingExposure = false;
                    listener.onAdShow(view, "sdk_baidu", adParams);
                }

            }

            @Override
            public void onADExposureFailed(int i) {
                Log.i(TAG, "onADExposureFailed: " + i);
            }

            @Override
            public void onAdClick() {
                if (!clicked) {
                    Log.i(TAG, "" + response.getTitle());
                    clicked = true;
                    listener.onAdClick(view, adParams);
                }

            }

            @Override
            public void onAdUnionClick() {
                Log.i(TAG, "onADUnionClick");
            }

            @Override
            public void onADStatusChanged() {
                if (progressButtonWeakReference.get() != null) {
                    CustomProgressButton progressButton = progressButtonWeakReference.get();
                    progressButton.g(response);
                }
            }
        });
        // Video ads only: the player pauses while the download window is open and resumes when it
        // closes, and playback events are forwarded to videoListener.
        if (type == 2) {
            final XNativeView nativeView = view.findViewById(R.id.videoPlayer);
            response.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
                @Override
                public void adDownloadWindowClose() {
                    nativeView.resume();
                }

                @Override
                public void adDownloadWindowShow() {
                    nativeView.pause();
                }

                @Override
                public void onADPermissionClose() {
                    Log.i(TAG, "onADPermissionClose: " + response.getTitle());
                }

                @Override
                public void onADPermissionShow() {
                    Log.i(TAG, "onADPermissionShow: " + response.getTitle());
                }

                @Override
                public void onADPrivacyClick() {
                    Log.i(TAG, "onADPrivacyClick: " + response.getTitle());
                }
            });
            nativeView.setNativeVideoListener(new INativeVideoListener() {
                @Override
                public void onCompletion() {
                    Log.i(TAG, "onCompletion: " + response.getTitle());
                    videoListener.onVideoComplete(adParams);
                }

                @Override
                public void onError() {
                    videoListener.onVideoError(0, "bdVideoError");
                    Log.i(TAG, "onError: " + response.getTitle());
                }

                @Override
                public void onPause() {
                    videoListener.onVideoPause();
                    Log.i(TAG, "onPause: " + response.getTitle());
                }

                @Override
                public void onRenderingStart() {
                    if (firstRender) {
                        firstRender = false;
                        // The duration is treated as seconds and sent in milliseconds, so 15
                        // becomes 15000.
                        int duration = response.getDuration();
                        videoListener.onVideoReady(duration * 1000);
                        videoListener.onVideoStart(adParams);
                        Log.i(TAG, "onRenderingStart: " + response.getTitle() + "====duration====" + duration);
                    }

                }

                @Override
                public void onResume() {
                    Log.i(TAG, "onResume: " + response.getTitle());
                }
            });
            // Rendering starts after both listeners are set, so the first rendering start and
            // completion are not missed.
            nativeView.render();
        }

    }

    /**
     * Inflates the video layout and sets up the XNativeView with a 1 dp gray progress bar on
     * black, the ad response and the download frame. The action button always receives the ad
     * data. The details block is shown only when hasFullInfo holds.
     */
    public final View buildVideoAdView(NativeResponse nativeResponse) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.hl_layout_baidu_video_ad, null);
        XNativeView nativeView = convertView.findViewById(R.id.videoPlayer);
        nativeView.setShowProgress(true);
        nativeView.setShowProgress(true);
        nativeView.setProgressBarColor(Color.GRAY);
        nativeView.setProgressBackgroundColor(Color.BLACK);
        nativeView.setProgressHeightInDp(1);
        nativeView.render();
        nativeView.setNativeItem(nativeResponse);
        nativeView.setUseDownloadFrame(true);
        nativeView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
            @Override
            public void onNativeViewClick(XNativeView view) {
                Log.e(TAG, "\u5f53\u524d\u64ad\u653e\u7684\u89c6\u9891\u7ec4\u4ef6\u662f=" + view);
            }
        });
        BDRefinedActButton actButton = convertView.findViewById(R.id.baidu_feed_act_btn);
        actButton.setAdData(nativeResponse);
        // With full info, the details row shows the publisher and the app version, and the privacy
        // and permission texts call the response's own click handlers.
        if (hasFullInfo(nativeResponse)) {
            LinearLayout llDetails = convertView.findViewById(R.id.ll_ad_details);
            TextView tvPublisher = convertView.findViewById(R.id.ad_detail_publisher);
            TextView tvAppName = convertView.findViewById(R.id.tv_brand_name);
            TextView tvPrivacy = convertView.findViewById(R.id.ad_activity_loglink_text);
            TextView tvPermission = convertView.findViewById(R.id.ad_activity_permission_text);
            llDetails.setVisibility(View.VISIBLE);
            tvPublisher.setText(nativeResponse.getPublisher());
            tvAppName.setText(nativeResponse.getAppVersion() + "");
            tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    nativeResponse.privacyClick();
                }
            });
            tvPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    nativeResponse.permissionClick();
                }
            });
        }
        return convertView;
    }

}
