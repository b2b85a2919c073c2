/*
 * Manages an exit confirmation dialog that shows one advertisement, either fetched on demand or
 * taken from a single-entry cache filled by an earlier preload. showCachedOrLoad is the main entry
 * point: it reuses a cached ad while its saved timestamp is younger than the configured lifetime,
 * and otherwise requests a new ad and shows the dialog at once. Each successful load caches the ad
 * and stores a timestamp, and showing an ad empties the cache so it is used once. Confirm and
 * cancel choices come from the dialog buttons or from the SDK's settings callback and are passed
 * to the AdDialogListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class ExitAdDialog implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final AdCountdownDialog dialog;
    public WeakReference<Context> contextRef = null;
    public TextView confirmButton = null, cancelButton = null;
    public FrameLayout adContainer = null;
    public FrameLayout adPreviewContainer = null;
    public RelativeLayout placeholderLayout = null;
    /**
     * Lifetime of a cached ad in seconds; the 1800 default is replaced by GlobalConfig.getRet() on
     * every showCachedOrLoad call.
     */
    public long expireSeconds = 1800;
    /**
     * Keyed only by cacheKey, so it holds at most one ad and a newer one replaces the older.
     */
    public final ConcurrentHashMap<String, OsAdCommModel> adCache = new ConcurrentHashMap<>();
    public final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public AdDialogListener listener = null;

    public ExitAdDialog(Activity activity) {
        contextRef = new WeakReference<>(activity);
        dialog = new AdCountdownDialog(activity, R.style.Dialog_NoTitle_Mask);
        adContainer = (FrameLayout) dialog.getView(R.id.ctsp_view_countdown_ad_container);
        adPreviewContainer = (FrameLayout) dialog.getView(R.id.ctsp_view_flow_ad_container);
        adContainer = (FrameLayout) dialog.getView(R.id.ctsp_view_countdown_ad_container);
        placeholderLayout = (RelativeLayout) dialog.getView(R.id.ctsp_rl_ad_placeholder_container);

        confirmButton = (TextView) dialog.getView(R.id.ctsp_tv_confirm);
        cancelButton = (TextView) dialog.getView(R.id.ctsp_tv_cancel);
        dialog.setOnClickListener(R.id.ctsp_tv_confirm, this);
        dialog.setOnClickListener(R.id.ctsp_tv_cancel, this);
        dialog.setCancel(true);

        // The dialog is attached to the activity's window only while that activity is not
        // finishing.
        if (!activity.isFinishing()) {
            dialog.setWindow(activity.getWindow());
        }
        // The callback is registered on a singleton and reads listener when it fires, so a
        // listener set later through setListener still receives these events.
        AdSdkManager.getInstance().setAdListener(new AdSettingsCallback() {
            @Override
            public void onConfirmExit() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onContinueBrowsing() {
                // Continue browsing closes the dialog before reporting cancel, whereas confirm
                // exit leaves it open.
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public final void cacheAd(OsAdCommModel ad) {
        if (adCache != null) {
            adCache.put(cacheKey, ad);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void loadAd(boolean isPreload) {
        // The activity is held weakly, so once it has been collected no request is made and
        // nothing happens.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity((Activity) context)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdSdkManager.getInstance().requestAd(adRequestParams, new AdListener2() {
            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdListener2.super.onAdAnimShowNext(ad);
            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {
                dismissDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ad != null) {
                    // The attached close listener only logs; the dialog stays as it is.
                    ad.setExistCloseListener(new ExistCloseListener() {
                        @Override
                        public void exc() {
                            Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
            }

            @Override
            public void onAdError(OsAdCommModel ad, int code, String msg) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                // An ad with no view is neither cached nor shown, and no timestamp is stored for
                // it.
                if (ad == null || adPreviewContainer == null) {
                    return;
                }
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                View adView = ad.getAdView();
                if (adView != null) {
                    cacheAd(ad);

                    KeyValueStore.getMmkv().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    // A preload only fills the cache and timestamp; the ad is placed on screen
                    // only for a load started by loadAndShow.
                    if (!isPreload) {
                        showAd(ad);
                    }
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }

            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdListener2.super.onAdNext(ad);
            }


            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdListener2.super.onAdVideoComplete(ad);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdListener2.super.onImageLoadEnd(ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String url, String title, String field1) {
                AdListener2.super.onStartActivity(ad, url, title, field1);
            }
        });
    }

    public void preloadAd() {
        loadAd(true);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void clearCache() {
        if (adCache != null) {
            adCache.clear();
        }
    }

    public final void showAd(OsAdCommModel ad) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ad == null) {
            return;
        }

        View adView = ad.getAdView();
        if (adView == null) {
            return;
        }
        // Removing the old children before adding keeps exactly one ad view in the container.
        placeholderLayout.setVisibility(View.GONE);
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adContainer.setVisibility(View.VISIBLE);

        // Emptying the cache after display makes each cached ad usable once; the next
        // showCachedOrLoad then finds no entry and requests a new one.
        clearCache();
    }

    public void setListener(AdDialogListener listener) {
        this.listener = listener;
    }

    public final void showDialog() {
        // Guarded so that a second call while the dialog is visible does not show it again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // When the preview container already has children, a background load is started, so the
        // next showing can use a cached ad.
        if (adPreviewContainer != null && adPreviewContainer.getChildCount() > 0) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            preloadAd();
        }
    }

    public final void loadAndShow() {
        // The dialog is shown as soon as the request is issued; the ad view is added whenever
        // onAdSuccess runs with isPreload false.
        loadAd(false);
        showDialog();
    }

    public void showCachedOrLoad() {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adCache == null) {
            loadAndShow();
            return;
        }
        expireSeconds = GlobalConfig.getRet();
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + expireSeconds);


        // A lifetime of zero or less shows the dialog as it is, with no cache lookup and no new
        // request.
        if (expireSeconds <= 0) {
            showDialog();
            return;
        }

        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A cached ad is only reused while it is younger than expireSeconds
        long savedTime = KeyValueStore.getMmkv().getLong(cacheKey, System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - savedTime;
        // For example, with expireSeconds 1800 the limit is 1,800,000 ms; a time saved 31 minutes
        // ago gives 1,860,000 ms, so the cache is cleared and a fresh ad is requested.
        if (timeDiff >= expireSeconds * 1000) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + timeDiff);

            adCache.clear();
            loadAndShow();
            return;
        }

        OsAdCommModel adCommModel = adCache.get(cacheKey);
        if (adCommModel == null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadAndShow();
            return;
        }


        displayAd(adCommModel);
    }

    @Override
    public void onClick(View v) {
        // The click is passed to the applog tracker before it is handled.
        Tracker.onClick(v);
        int id = v.getId();
        if (id == confirmButton.getId()) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == cancelButton.getId()) {
            if (listener != null) {
                listener.onCancel();
            }
        }

        // Either button, and any other view routed here, closes the dialog after the listener has
        // been notified.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void displayAd(OsAdCommModel osAdCommModel) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ad goes into the container first, then the dialog is shown; showAd also empties the
        // cache.
        showAd(osAdCommModel);
        showDialog();
    }

    public interface AdDialogListener {
        void onConfirm();

        void onCancel();
    }
}
