/*
 * Requests ads through AdRequester and turns each ad's listener callbacks into RewardCallback
 * calls, statistic reports through QjRedPacketStatisticHelper and image toasts. The three reward
 * methods differ in how a click and a close decide between calling next and reporting a failed
 * result, and in which toast resource they show when the ad loads. showPopupAd instead builds a
 * BaseCenterDialogLife around the ad view, reveals its content after a delay, and closes it on
 * click, close or error. Each request gets a fresh anonymous listener whose own fields track that
 * one ad, while the dialog field is shared on the helper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;

/**
 * des:
 * 广告弹窗帮助类
 */
public class AdDialogHelper {
    /**
     * Shared instance returned by getInstance, so its dialog field holds the popup from the latest
     * showPopupAd call made on it.
     */
    public static AdDialogHelper INSTANCE = new AdDialogHelper();

    /**
     * Set only in showPopupAd's onAdSuccess and read by dismiss; each new popup replaces the
     * previous one after dismissing it.
     */
    public BaseCenterDialogLife dialog;


    /**
     * Static entry so the anonymous listeners in showPopupAd can close the popup of their
     * enclosing helper.
     */
    public static void dismissDialog(AdDialogHelper helper) {
        helper.dismiss();
    }

    public static AdDialogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Hides the popup only if it is showing. Any exception thrown while checking or dismissing,
     * including when no popup has been built yet and dialog is still null, is caught and printed
     * rather than passed to the caller.
     */
    public final void dismiss() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a reward ad and calls next at most once across a click and the following close.
     * Example: the video completes and the user closes without clicking, so close calls next; the
     * user clicks, so the click calls next and the later close returns at once; no completion and
     * no click, so close reports a failed result instead.
     */
    public void showRewardAd(FragmentActivity activity, String adPosition, RewardCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition);
        AdRequester.getInstance().requestAd(osAdRequestParams, new AdListener2() {
            // Per-request flags: rewarded is set when the video finishes, and clicked stops a
            // second next call.
            private boolean rewarded = false;
            private boolean clicked = false;

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adInfo) {
                rewarded = true;
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adInfo) {
                if (!clicked) {
                    clicked = true;
                    if (callback != null) {
                        callback.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adInfo) {
                // A click has already called next, so the close must not call it again.
                if (clicked) {
                    return;
                }
                if (rewarded) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    // Closed before the video finished: report the result through the statistic
                    // helper with an empty second argument, and leave the callback uncalled.
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                }

            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adInfo, int error, @Nullable String msg) {
                // A failed load reports the same result as an early close and calls neither next
                // nor close, so the caller hears nothing back.
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adInfo) {
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adInfo) {
                // Shown as soon as the ad loads, before any reward is known.
                ToastHelper.getInstance().showImageToast(activity, 2131624080);
            }

        });
    }

    /**
     * Same flow as showRewardAd, but needOpen picks which of two toast resources appears on load,
     * and a close after a click reports the failed result instead of returning silently. Example:
     * click then close runs next on the click and the statistic on the close; completion without a
     * click runs next on the close.
     */
    public void showRewardAdWithToast(FragmentActivity activity, String adPosition, boolean needOpen, RewardCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition);
        AdRequester.getInstance().requestAd(osAdRequestParams, new AdListener2() {
            private boolean rewarded = false;
            private boolean clicked = false;

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adInfo) {
                rewarded = true;
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adInfo) {
                // Checked before clicked is set, so only the first click calls next; later clicks
                // only set the flag again.
                if (callback != null && !clicked) {
                    callback.next();
                }
                clicked = true;
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adInfo) {
                // True unless the video finished with no click, so a close after a click, or
                // before completion, reports the statistic and skips next.
                if (!(rewarded && !clicked)) {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                } else if (callback != null) {
                    callback.next();
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adInfo, int error, @Nullable String msg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adInfo) {
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adInfo) {
                if (needOpen) {
                    ToastHelper.getInstance().showImageToast(activity, 2131624081);
                } else {
                    ToastHelper.getInstance().showImageToast(activity, 2131624080);
                }
            }

        });
    }

    /**
     * Handles clicks and closes exactly as showRewardAd does; only the toast shown on load
     * differs, using the resource that showRewardAdWithToast uses when needOpen is true.
     */
    public void showRewardAdAutoClose(FragmentActivity activity, String adPosition, RewardCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition);
        AdRequester.getInstance().requestAd(osAdRequestParams, new AdListener2() {
            private boolean rewarded = false;
            private boolean clicked = false;

            @Override
            public void onAdVideoComplete(@Nullable OsAdCommModel<?> adInfo) {
                rewarded = true;
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adInfo) {
                if (!clicked) {
                    clicked = true;
                    if (callback != null) {
                        callback.next();
                    }
                }
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adInfo) {
                if (clicked) {
                    return;
                }
                if (rewarded) {
                    if (callback != null) {
                        callback.next();
                    }
                } else {
                    QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adInfo, int error, @Nullable String msg) {
                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adInfo) {
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adInfo) {
                ToastHelper.getInstance().showImageToast(activity, 2131624081);
            }

        });


    }

    /**
     * Shows the loaded ad inside a centered dialog with value as the close view's text, and
     * reveals the ad content after a delay. isCountdown only picks the exposure statistic type; a
     * click calls next and a close calls close on the callback, and both, like a load error,
     * dismiss the dialog.
     */
    public void showPopupAd(final FragmentActivity activity, String adPosition, final int value,
                            final boolean isCountdown, final RewardCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adPosition);
        AdRequester.getInstance().requestAd(osAdRequestParams, new AdListener2() {
            // Chosen on exposure and sent with the later click and close reports; stays null if
            // those arrive without an exposure.
            private String statisticType =  null;

            @Override
            public void onImageLoadEnd(@Nullable OsAdCommModel<?> adInfo) {
                // container and countView are set only in onAdSuccess, so an image that finishes
                // loading before the dialog was built is ignored.
                if (container == null) {
                    return;
                }
                if (countView == null) {
                    return;
                }
                // Both delays come from the first value in the ad's YywList for a lookup key; when
                // none is found the code falls back to 1500 ms, and a non-numeric value makes
                // Long.parseLong throw.
                String startTime = ResultHelper.helper.getFirstValue(adInfo.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String time = ResultHelper.helper.getFirstValue(adInfo.getYywList(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Example with no values found: the content stays invisible for 1500 ms, then
                // becomes visible and plays the open scale animation over 1500 ms.
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        container.setVisibility(View.VISIBLE);
                        AnimHelper.startAnimation(container, R.anim.ad_open_scale, time == null ? 1500 : Long.parseLong(time), new AccelerateDecelerateInterpolator(), true);
                    }
                }, startTime == null ? 1500 : Long.parseLong(startTime));
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> adInfo) {
                // Four combinations, download ad or not crossed with countdown or not, each yield
                // their own type string.
                if (AdModelUtils.isDownloadAd(adInfo)) {
                    if (isCountdown) {
                        statisticType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        statisticType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    if (isCountdown) {
                        statisticType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        statisticType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                QjRedPacketStatisticHelper.redPacketPopupShow(statisticType);
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> adInfo) {
                // Nothing is shown without an activity, an ad and its view, or when the activity
                // is already destroyed.
                if (activity == null || adInfo == null) {
                    return;
                }
                View view = adInfo.getAdView();
                if (view != null) {
                    if (activity.isDestroyed()) {
                        return;
                    }

                    try {
                        // Only one popup is kept: the previous one is closed first, and if closing
                        // it throws, the new ad is not shown at all.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // Builds the dialog from a layout resource and fills it: the ad view goes into
                    // flContainer, the close text shows value, and clContent starts invisible
                    // until onImageLoadEnd reveals it.
                    dialog = new BaseCenterDialogLife(activity, 2131493730);

                    FrameLayout flContainer = (FrameLayout) dialog.getChildView(R.id.flContainer);
                    flContainer.addView(view);
                    countView = (TextView) dialog.getChildView(R.id.tvClose);

                    LottieAnimationView lottieView = (LottieAnimationView) dialog.getChildView(R.id.lottieView);
                    AnimHelper.playLottieAnimation(lottieView, 48, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    countView = (TextView) dialog.getChildView(R.id.tvClose);
                    countView.setText("" + value);
                    container = (ViewGroup) dialog.getChildView(R.id.clContent);
                    container.setVisibility(View.INVISIBLE);
                    // Touches outside do not close the popup, so it ends only through the ad's
                    // click, close or error callbacks or a dismiss call.
                    dialog.setTouchOutside(false);
                    dialog.show();
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> adInfo, int error, @Nullable String msg) {
                dismissDialog(AdDialogHelper.this);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> adInfo) {
                // Dismissed before the callback, so next runs with the popup already gone.
                dismissDialog(AdDialogHelper.this);

                if (callback != null) {
                    callback.next();
                }
                String type;
                // Click type: download ads split by whether the ad style is 1, while other ads
                // share one type.
                if (AdModelUtils.isDownloadAd(adInfo)) {
                    if (AdModelUtils.getAdStyle(adInfo) == 1) {
                        type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                QjRedPacketStatisticHelper.redPacketPopupClick(statisticType, type);
            }

            // Dialog views kept by this listener between onAdSuccess and onImageLoadEnd.
            private ViewGroup container;
            private TextView countView;


            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> adInfo) {
                // A close is reported through the same click statistic as a click, with its own
                // type for download and non-download ads.
                String type;
                if (AdModelUtils.isDownloadAd(adInfo)) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                QjRedPacketStatisticHelper.redPacketPopupClick(statisticType,type);
                dismissDialog(AdDialogHelper.this);

                if (callback != null) {
                    // The only place in this helper where RewardCallback.close is called.
                    callback.close();
                }

            }
        });
    }

    /**
     * next signals that the user went on, after a finished video or a click; close signals that
     * the popup was closed. The reward methods call only next.
     */
    public interface RewardCallback {
        void next();

        void close();
    }
}
