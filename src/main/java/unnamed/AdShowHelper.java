/*
 * Loads ads through the AdManager2 singleton by building an OsAdRequestParams with only the
 * activity and ad position set, then passing an anonymous AdListener2 that reacts to the load's
 * callbacks. showSplashAd drives a caller's ViewGroup directly: it puts the loaded ad view in on
 * success and empties the container on close. loadAdWithCallback shows nothing itself and reduces
 * the callbacks to two outcomes, next() on close and error() on error, for an AdCallback6. In both
 * listeners the animation, next, video-complete, image-load and start-activity callbacks go to the
 * matching AdListenerDefaults helper, with the listener itself passed along.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdShowHelper {

    /**
     * Computed once, when the class is initialized, by StringDecoder.decode from two byte arrays.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * @param container  物料展示容器
     * @param adPosition 广告位
     */
    public static void showSplashAd(Activity activity, ViewGroup container, String adPosition, String customAdPStatId) {
        // A new params object is built for each call, so requests share no state; options other
        // than activity and position keep whatever defaults OsAdRequestParams has.
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(adPosition);
        // The anonymous listener captures container, so every callback below acts on the same view
        // group the caller passed in.
        AdManager2.getInstance().loadAd(
                adRequestParams, new AdListener2() {
                    @Override
                    public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                        // Not handled here: the listener hands itself and the model to the shared
                        // default handler, as the other forwarding callbacks in this file do.
                        AdListenerDefaults.defaultAnimShowNext(this, adCommModel);
                    }

                    @Override
                    public void onAdClicked(OsAdCommModel<?> commModel) {
                        Logger2.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                    }

                    @Override
                    public void onAdClose(OsAdCommModel<?> businessModel) {
                        Logger2.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // Closing clears every child of the container, not only the ad view added
                        // on success.
                        container.removeAllViews();
                    }

                    @Override
                    public void onAdError(OsAdCommModel<?> commModel, int code, String message) {
                        // The error code and message are joined into the logged text; the
                        // container is left as it was, so no view is added or removed on error.
                        Logger2.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    }

                    @Override
                    public void onAdExposed(OsAdCommModel<?> commModel) {
                        Logger2.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                    }

                    @Override
                    public void onAdNext(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultNext(this, adCommModel);
                    }

                    @Override
                    public void onAdSuccess(OsAdCommModel<?> commModel) {
                        Logger2.info(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // A null model, or a model without a view, leaves the container untouched;
                        // otherwise old children are removed first so the container holds only the
                        // new ad view.
                        if (commModel != null && commModel.getAdView() != null) {
                            container.removeAllViews();
                            container.addView(commModel.getAdView());
                        }
                    }

                    @Override
                    public void onAdVideoComplete(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultVideoComplete(this, adCommModel);
                    }

                    @Override
                    public void onImageLoadEnd(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultImageLoadEnd(this, adCommModel);
                    }

                    @Override
                    public void onStartActivity(OsAdCommModel adCommModel, String openType, String openTarget,
                        String from) {
                        AdListenerDefaults.defaultStartActivity(this, adCommModel, openType, openTarget, from);
                    }
                });
    }

    /**
     * @param adPosition 广告位
     * @param next       广告回调
     */
    public static void loadAdWithCallback(Activity activity, String adPosition, AdCallback6 next) {
        // Same minimal request as showSplashAd: only activity and ad position are set.
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(adPosition);

        AdManager2.getInstance().loadAd(
                adRequestParams, new AdListener2() {
                    @Override
                    public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultAnimShowNext(this, adCommModel);
                    }

                    // Clicks, exposure and load success are ignored, so the caller of this method
                    // learns only of a close or an error.
                    @Override
                    public void onAdClicked(@Nullable OsAdCommModel<?> businessModel) {
                        //广告点击回调
                    }

                    @Override
                    public void onAdClose(@Nullable OsAdCommModel<?> businessModel) {
                        //广告关闭回调
                        if (null != next) {
                            // next may be null, in which case closing has no effect for the
                            // caller.
                            next.next();
                        }
                    }

                    @Override
                    public void onAdError(@Nullable OsAdCommModel<?> businessModel, int errorCode, @Nullable String msg) {
                        //广告错误回调
                        if (null != next) {
                            // Only the fact of failure reaches the caller; errorCode and msg are
                            // not passed on.
                            next.error();
                        }
                    }

                    @Override
                    public void onAdExposed(@Nullable OsAdCommModel<?> businessModel) {
                        //广告曝光回调
                    }


                    @Override
                    public void onAdNext(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultNext(this, adCommModel);
                    }

                    @Override
                    public void onAdSuccess(@Nullable OsAdCommModel<?> businessModel) {
                        //广告加载成功回调
                    }

                    @Override
                    public void onAdVideoComplete(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultVideoComplete(this, adCommModel);
                    }

                    @Override
                    public void onImageLoadEnd(OsAdCommModel adCommModel) {
                        AdListenerDefaults.defaultImageLoadEnd(this, adCommModel);
                    }

                    @Override
                    public void onStartActivity(OsAdCommModel adCommModel, String openType, String openTarget,
                        String from) {
                        AdListenerDefaults.defaultStartActivity(this, adCommModel, openType, openTarget, from);
                    }
                });
    }
}
