/*
 * Shows an interstitial ad in a FullScreenAdDialog held in a static field that every instance
 * shares. onAdLoaded is the entry: it gives up unless cacheKey's task is on top, picks the ad
 * position, updates the task stack and chooses the activity. It then either runs an
 * AdDialogPresenter first or goes straight to scheduleLoad. scheduleLoad checks that the position
 * is open and configured, then posts loadAd after the configured delay. loadAd's listener shows
 * the dialog on success and, on error, close or click, reports failure and hands over to
 * AdPopupController.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.dravato.main.app.QjMainApp;

/**
 * 插屏广告
 */
public class InterstitialAdController extends AbstractAdController {

    /**
     * Static, so a dialog opened by one controller can be dismissed by another instance or by the
     * static dismissDialog.
     */
    public static FullScreenAdDialog dialog;
    //是否正在请求广告
    public static boolean adShowing;

    public Activity activity2;

    /**
     * Static key for every task stack check made in onAdLoaded.
     */
    public static String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Written in onAdLoaded and read by scheduleLoad and loadAd, so those must run after it.
     */
    public String adPosition = "";

    public InterstitialAdController(FragmentActivity activity) {
        super(activity);
        slotIndex = DialogStatus.interstitialId;
    }

    private void loadAd() {
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Raised before the request so the callbacks below can lower it.
        adShowing = true;
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(activity2)
                .setAdPosition(adPosition);

        AdManager3.getInstance().requestAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMsg) {
                // The error path reports failure, closes any open dialog, then offers the popup
                // fallback; exceptions from the fallback are only printed.
                adShowing = false;
                notifyFailure();
                dismissDialog();

                try {
                    AdPopupController.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                View adView = adCommModel.getAdView();
                adShowing = false;
                //广告视图为空或 Activity 已销毁
                if (adView == null || getActivity(InterstitialAdController.this) == null || getActivity(InterstitialAdController.this).isDestroyed()) {
                    notifyFailure();
                } else {
                    try {
                        // An older dialog still showing is closed before the static reference is
                        // replaced, so it is not left orphaned on screen.
                        if (getDialog() != null && getDialog().isShowing()) {
                            getDialog().dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The dialog is built on activity2, which may be the entity's activity rather
                    // than the controller's default one.
                    FullScreenAdDialog dialog = new FullScreenAdDialog(getActivity(InterstitialAdController.this), adView);
                    setDialog(dialog);
                    getDialog().show();
                    showDialog(getDialog());
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                // Close always reports failure. With a model, the dialog, activity and the
                // position's filter group go to AdExposureReporter.report; without one, the dialog
                // is simply dismissed. The popup fallback runs in both cases.
                adShowing = false;
                notifyFailure();
                if (getDialog() != null) {
                    if (adCommModel != null) {
                        int filterGroup = AdManager3.getInstance().getFilterGroup(adCommModel.getAdPosition());

                        AdExposureReporter.report(getDialog(), activity, filterGroup);
                    } else {
                        //关闭广告弹窗
                        InterstitialAdController.dismissDialog();
                    }
                }
                try {
                    AdPopupController.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {
                // A click ends the flow the same way as an error.
                adShowing = false;
                notifyFailure();
                dismissDialog();

                try {
                    AdPopupController.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                // The remaining callbacks delegate to AdListenerDefaults; onAdExposed does
                // nothing.
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String first, String second, String third) {
                AdListenerDefaults.onStartActivity(this, adCommModel, first, second, third);
            }
        });
    }

    public static FullScreenAdDialog getDialog() {
        return dialog;
    }

    /**
     * 关闭广告弹窗
     */
    public static void dismissDialog() {
        try {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Dismisses only a dialog that is showing; any exception from dismiss is printed and
            // swallowed.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAdLoaded(DialogEntity entity) {
        //不在任务栈顶则放弃
        if (!TaskStackTracker.TaskStackOps.isTopTask(cacheKey)) {
            // Leaving early still reports failure, so the caller is always told the outcome.
            notifyFailure();
            return;
        }

        // One of two ad positions is chosen by entity.isSecondary.
        adPosition = entity.isSecondary ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        //根据广告位状态更新任务栈
        if (AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || AdManager3.getInstance().isAdReady(adPosition)) {
            // If either the first checked position or adPosition is ready, the task is recycled;
            // otherwise it is replaced.
            TaskStackTracker.TaskStackOps.recycleTask(cacheKey);
        } else {
            TaskStackTracker.TaskStackOps.replaceTask(cacheKey);
        }

        activity2 = activity;
        //如果有指定使用哪个activity就使用指定的activity，否则就使用默认的activity
        if (entity.activity != null) activity2 = entity.activity;


        // When this position is open, the presenter runs first; its finish ends the flow with
        // failure, while its error falls back to the normal scheduled load.
        if (AdManager3.getInstance().isAdOpen(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            new AdDialogPresenter(activity, new AdDialogCallback() {
                @Override
                public void finish() {
                    notifyFailure();
                }

                @Override
                public void error() {
                    scheduleLoad();
                }
            }).loadAd();


        } else {
            scheduleLoad();
        }

    }

    public static FullScreenAdDialog setDialog(FullScreenAdDialog dialog) {
        InterstitialAdController.dialog = dialog;
        return dialog;
    }

    /**
     * Static accessor, so the anonymous listener can reach activity2 of its controller.
     */
    public static Activity getActivity(InterstitialAdController controller) {
        return controller.activity2;
    }

    /**
     * 广告定时调度
     */
    public void scheduleLoad() {
        // A closed position reports failure and offers the popup fallback; exceptions from either
        // are printed.
        if (!AdManager3.getInstance().isAdOpen(adPosition)) {
            try {
                notifyFailure();
                try {
                    AdPopupController.getInstance().showAd(activity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        AdConfig config = AdManager3.getInstance().getAdConfig(adPosition);
        if (config != null) {
            // Seconds become milliseconds, e.g. 3 gives 3000. A negative delay posts nothing and
            // reports nothing.
            long delayMillis = config.getDelaySeconds() * 1000;
            if (delayMillis >= 0) {
                QjMainApp.postDelayed(this::loadAd, delayMillis);
            }
        } else {
            // A position with no config reports failure instead of loading.
            notifyFailure();
        }

    }
}
