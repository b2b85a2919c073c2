/*
 * Requests ads for particular screen slots and connects each result to the caller's views through
 * an anonymous AdListener2. loadAd builds its request from the container's Activity and calls the
 * ad library service directly. The float-push and home top banner requests go through
 * QjCityAdEngineService instead. In each listener, success either places the ad view into a
 * container or hands it to the slide tip controller, while error and close hide it. The remaining
 * callbacks forward to AdListenerDefaults. Each callback acts on the views passed to the request
 * that started it.
 */
package com.component.modifycity.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

import kotlin.jvm.JvmDefault;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.DensityUtils3;
import unnamed.Logger2;
import unnamed.ServiceManager;
import unnamed.SlideTipController;
import unnamed.StringDecoder;
import unnamed.ViewAnimUtils;

public class QjCityRequestAdHelper {

    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * instance.
     */
    private static volatile QjCityRequestAdHelper requestAdHelper = null;


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each creating an instance.
     */
    public static QjCityRequestAdHelper getInstance() {
        if (requestAdHelper == null) {
            synchronized (QjCityRequestAdHelper.class) {
                if (requestAdHelper == null) {
                    requestAdHelper = new QjCityRequestAdHelper();
                }

            }
        }
        return requestAdHelper;
    }

    /**
     * 请求广告
     *
     * @param adPositionId 广告id
     */
    public void loadAd(ViewGroup adContainer, String adPositionId) {
        // Only an Activity context is accepted. A container whose context is anything else makes
        // the call return before any request is made.
        Activity activity = null;
        if (adContainer.getContext() instanceof Activity) {
            activity = (Activity) adContainer.getContext();
        }
        if (activity == null) {
            return;
        }
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity)
                .setAdPosition(adPositionId);
        // Fetched on each call rather than cached. If the service is absent, nothing is requested
        // and no callback fires.
        OsAdLibService service = ServiceManager.getInstance().getService(OsAdLibService.class);
        if (service == null) {
            return;
        }
        service.loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                if (adCommModel == null) {
                    return;
                }
                View adView = adCommModel.getAdView();
                if (adView != null) {
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // adView is still attached elsewhere, so it is detached first.
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    if (parent != null) {
                        parent.removeView(adView);
                    }
                    // Clearing first keeps only the newest ad in the container.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMsg) {
                if (adContainer != null) {
                    // Only a container that holds children is cleared and hidden; an empty
                    // container keeps whatever visibility it already had.
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                        adContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {

            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                // The listener passes itself so the shared default behaviour runs against this
                // instance.
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdSkipped(this, osAdCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel osAdCommModel, String firstValue, String secondValue, String thirdValue) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, firstValue, secondValue, thirdValue);
            }
        });
    }


    /**
     * 请求浮动推送广告
     */
    public void requestFloatPushAd(Activity context, SlideTipController mHomeFloatAnimManager, FrameLayout floatingRightLlyt) {

        // The position comes from a fixed decoded string rather than from the caller.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(context)
                .setAdPosition(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        // Routed through QjCityAdEngineService, which drops the request without any callback when
        // no ad library service is registered.
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                // floatingRightLlyt is only tested for null and is not otherwise used. The ad view
                // goes to mHomeFloatAnimManager, which this path dereferences without a check, so
                // it must be non-null whenever an ad succeeds.
                if (floatingRightLlyt == null) {
                    return;
                }
                if (adCommModel == null) {
                    return;
                }
                if (adCommModel.getAdView() == null) {
                    return;
                }
                mHomeFloatAnimManager.showView(adCommModel.getAdView());
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMsg) {
                // Error and close both only hide the controller's container and do not remove any
                // view.
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hideContainer();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hideContainer();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {

            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdSkipped(this, osAdCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel osAdCommModel, String firstValue, String secondValue, String thirdValue) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, firstValue, secondValue, thirdValue);
            }
        });
    }


    public void requestHomeTopBannerAd(Activity loadActivity, ViewGroup adParentLayout, String adPositionId, boolean isNeedAnim) {
        // A null activity or container returns before any request, so no callback fires.
        if (loadActivity == null) {
            return;
        }
        if (adParentLayout == null) {
            return;
        }
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(loadActivity)
                .setAdPosition(adPositionId);
        QjCityAdEngineService.getInstance().loadAd(osAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adCommModel == null) {
                    return;
                }
                if (adCommModel.getAdView() != null) {
                    // Animation runs only on the first fill with isNeedAnim set. With an empty
                    // container and isNeedAnim true, isAnim becomes true. If an ad is already
                    // shown, the child count is 1, so a refresh swaps the view without animating.
                    boolean isAnim = false;
                    if (adParentLayout.getChildCount() == 0) {//广告容器内无子view
                        if (isNeedAnim) {
                            isAnim = true;
                        }
                    }
                    adParentLayout.removeAllViews();
                    adParentLayout.setVisibility(View.VISIBLE);
                    // The ad fills the container's width and takes its own height.
                    adParentLayout.addView(adCommModel.getAdView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (isAnim) {
                        // The show animation receives 0 and a 2dp value converted to pixels for
                        // this activity; onAdClose passes the same pair to the hide animation.
                        ViewAnimUtils.show(adParentLayout, 0, DensityUtils3.dpToPx(loadActivity, 2.0F));
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMsg) {
                // This local shadows the method parameter. It starts empty so the log line reads
                // blank instead of "null" when no model arrives.
                String adPositionId = "";
                if (adCommModel != null) {
                    adPositionId = adCommModel.getAdPosition();
                }
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                if (adParentLayout != null) {
                    // An error hides the container at once without animation. Its views are kept,
                    // so a later success replaces them.
                    adParentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                // Exposure is logged only when the callback arrives without a model.
                if (osAdCommModel == null) {
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adParentLayout != null) {
                    // Close hides the container through the animation rather than setting GONE
                    // directly, and it leaves the ad view in place.
                    ViewAnimUtils.hide(adParentLayout, 0, DensityUtils3.dpToPx(loadActivity, 2.0F));
                }
            }

            @Override
            @JvmDefault
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @JvmDefault
            public void onAdSkipped(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdSkipped(this, osAdCommModel);
            }

            @JvmDefault
            public void onAdStatusChanged(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdStatusChanged(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            @JvmDefault
            public void onStartActivity(OsAdCommModel osAdCommModel, String firstValue, String secondValue, String thirdValue) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, firstValue, secondValue, thirdValue);
            }
        });
    }

}
