/*
 * Requests ads from AdSdkManager by position and either places the returned view into a container
 * or hands it to a caller's callback. showAdDelayed waits the per-position delay before calling
 * showAdInContainer. showAdInContainer clears the container on error or close, animates a new ad
 * in, and can request again after a close when the ad model asks for it. loadAdWithCallback
 * reports the view on success and null on error or close. Exposures, clicks and closes are logged
 * and reported to QjStatisticHelper under the given float icon key, but in the container path only
 * when getYywOrAd() is 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.dravato.main.app.QjMainApp;

public class AdDisplayHelper {
    public static final String adLogTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void showAdDelayed(final Activity activity, final ViewGroup container, final String adPosition, final String weatherFloatIconKey) {
        // The per-position delay is in seconds, and intValue drops any fraction. Multiplying the
        // long by 1000 gives milliseconds without int overflow, e.g. 3 seconds becomes 3000 ms.
        long delayTime = AdSdkManager.getInstance().buildAdInfo(adPosition).getDelaySeconds().intValue();
        QjMainApp.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAdInContainer(activity, container, adPosition, weatherFloatIconKey);
            }
        }, delayTime * 1000);
    }

    /**
     * 视图执行动画
     */
    public static void animateView(final Context context, final View view, final int animationResId) {
        Animation animation = AnimationUtils.loadAnimation(context, animationResId);
        // A fixed 800 ms overrides whatever duration the animation resource declares, and
        // fillAfter keeps the view at its end state once the animation finishes.
        animation.setDuration(800);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setFillAfter(true);
        // The animation is loaded even when the view is null, so an unknown resource id still
        // throws before this check.
        if (view != null) {
            view.startAnimation(animation);
        }
    }

    public static void loadAdWithCallback(Activity activity, final AdCallbacks.AdResultCallback callback, String adPosition, final String weatherFloatIconKey) {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity)
                .setAdPosition(adPosition);
        // The callback gets the ad view on success and null on error or close, so a caller may see
        // the view and later null for the same ad. A success that lacks a model or view never
        // reaches the callback.
        AdSdkManager.getInstance().requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String s) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    if (callback != null) {
                        callback.onResult(osAdCommModel.getAdView());
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 天气浮标点击
                QjStatisticHelper.weatherFloatIconClick(weatherFloatIconKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 天气浮标曝光
                QjStatisticHelper.weatherFloatIconShow(weatherFloatIconKey);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 天气浮标点击
                QjStatisticHelper.weatherFloatIconClick(weatherFloatIconKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    public static void showAdInContainer(final Activity activity, final ViewGroup container, final String adPosition, final String weatherFloatIconKey) {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        requestParams.setActivity(activity)
                .setAdPosition(adPosition);
        AdSdkManager.getInstance().requestAd(requestParams, new AdListener2() {
            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String s) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Clearing on error removes any ad shown earlier, so the slot does not keep a
                // stale one.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (osAdCommModel != null && osAdCommModel.getAdView() != null && container != null) {
                    // Old views are removed first, so each success leaves exactly one ad view in
                    // the container.
                    container.removeAllViews();
                    View adView = osAdCommModel.getAdView();
                    container.addView(adView);
                    // adPosition must be non-null here. One specific position gets the first
                    // animation resource and every other position gets the second.
                    if (adPosition.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        animateView(activity, adView, 2130772060);
                    } else {
                        animateView(activity, adView, 2130772061);
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 天气浮标点击
                if (osAdCommModel != null && osAdCommModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(weatherFloatIconKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 天气浮标曝光
                if (osAdCommModel != null && osAdCommModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconShow(weatherFloatIconKey);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 天气浮标点击
                if (osAdCommModel != null && osAdCommModel.getYywOrAd() == 1) {
                    QjStatisticHelper.weatherFloatIconClick(weatherFloatIconKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (container != null) {
                    container.removeAllViews();
                }
                // 关闭后是否重新展示广告
                boolean isShowAgain = osAdCommModel != null && osAdCommModel.getCloseShowAgain();
                if (isShowAgain) {
                    showAdInContainer(activity, container, adPosition, weatherFloatIconKey);
                }
            }
        });
    }
}
