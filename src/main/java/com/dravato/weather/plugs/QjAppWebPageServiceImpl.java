/*
 * Routed implementation of the web page service callbacks, which records page start and end
 * statistics, sets the status bar per container type, opens web pages and loads ads into the web
 * page. init must come first, since it stores the context and resolves webPageService through
 * ServiceLocator. loadPageAd and the ad success callbacks dereference webPageService, and a null
 * reference would throw. loadPageAd posts loading to the UI thread, where the URL decides the ad
 * position and the result goes to the page's first or second ad slot.
 */
package com.dravato.weather.plugs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.empty.StatusView;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.base.QjStatistic;
import com.dravato.main.app.QjMainApp;
import com.dravato.weather.business.rank.QjRankingShareActivity;

import unnamed.ActivityHelper;
import unnamed.ActivityNavigator;
import unnamed.AdListener2;
import unnamed.AdManager3;
import unnamed.AdViewClickListener;
import unnamed.ClickDebounce;
import unnamed.DensityUtils3;
import unnamed.ImmersiveHelper;
import unnamed.ServiceLocator;
import unnamed.ShareSdkFacade;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtil2;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;

/**
 * The router finds this implementation by this path.
 */
@Route(path = "/AppMou/webPage/AppWebPageService")
public class QjAppWebPageServiceImpl implements OsAppWebPageService {

    /**
     * Null until init runs; ad loading and its callbacks use it without a null check.
     */
    public OsWebPageService webPageService;

    /**
     * Context from init, handed to ShareSdkFacade when a page starts and ends.
     */
    public Context context;

    public int pageType;

    public int currentType = 0;

    public final int defaultTop = 0;
    public final int defaultBottom = 0;
    public int topInset;

    public QjAppWebPageServiceImpl() {
        // 110 dp in pixels from the application context, e.g. 330 at density 3.
        topInset = DensityUtils3.dp2px(QjMainApp.getContext(), 110.0F);
    }

    @Override
    @Nullable
    public String getCustomData() {
        // Returns an empty string, never null.
        return "";
    }

    @Override
    public void onPageStart(String businessData, String classflyName) {
        ShareSdkFacade.detachContext(context);
        // Statistics are recorded only when both arguments are non-empty, with classflyName used
        // as the page name.
        if (!TextUtils.isEmpty(businessData)) {
            if (!TextUtils.isEmpty(classflyName)) {
                QjStatistic.onViewPageStart(classflyName);
            }
        }
    }

    @Override
    public void initStatusBar(@NonNull Activity activity) {
        StatusBarUtil.setStatusBarColorAlpha(activity, activity.getResources().getColor(2131100569), 0);
        ImmersiveHelper.setImmersive(activity, false, true);
    }

    @Override
    public void initContainerStatusBar(Activity activity, int isContainerType) {
        // Type 0 applies window flags and then the same colour and immersive setup as type 2, type
        // 1 only sets the status bar mode, and any other value changes nothing.
        if (isContainerType == 0) {
            ActivityHelper.applyWindowFlags(activity);
            StatusBarUtil.setStatusBarColorAlpha(activity, activity.getResources().getColor(2131100653), 0);
            ImmersiveHelper.setImmersive(activity, true, false);
        } else if (isContainerType == 1) {
            StatusBarUtil2.setStatusBarMode(activity, true, true);
        } else if (isContainerType == 2) {
            StatusBarUtil.setStatusBarColorAlpha(activity, activity.getResources().getColor(2131100653), 0);
            ImmersiveHelper.setImmersive(activity, true, false);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // The cast throws ClassCastException if the route resolves to another type.
        webPageService = (OsWebPageService) ServiceLocator.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(context);
    }

    @Override
    public void loadPageAd(Activity activity, int type, int pageType, String url) {
        webPageService.setActivity(activity);
        this.pageType = pageType;
        // Type 1 fills the first ad slot, type 2 the second, and any other type loads nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    loadAdIntoActivity(activity, url);
                } else if (type == 2) {
                    loadAdIntoActivityAlt(activity, url);
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity, ViewGroup viewGroup, String adPosition, String logTag) {
        if (!TextUtils.isEmpty(adPosition)) {

            if (!TextUtils.isEmpty(logTag)) {

            }
        }
    }

    @Override
    public void openWebPage(@Nullable Context context, @Nullable String data) {
        // Extras hold an empty string, the caller's data, false and true under keys produced by
        // StringDecoder, followed by navigation to a route produced the same way.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    @Override
    public void startRankingShare(@Nullable String weatherDataBean) {
        QjRankingShareActivity.start(weatherDataBean);
    }

    @Override
    public void onPageEnd(String businessData, String classflyName) {
        // Paired with onPageStart, and the end event also carries businessData.
        ShareSdkFacade.attachContext(context);
        if (!TextUtils.isEmpty(businessData)) {
            if (!TextUtils.isEmpty(classflyName)) {
                QjStatistic.onViewPageEnd(classflyName, businessData);
            }
        }
    }

    @Override
    public void onBusinessStatistics(String businessStatisticsName, String title, boolean from) {
        if (!TextUtils.isEmpty(businessStatisticsName)) {

            if (!TextUtils.isEmpty(title)) {

            }
        }
    }

    @Override
    public void setSubspapers(boolean isSubspapers) {
    }

    @Override
    public View createStatusView(Context context, AdViewClickListener listener) {
        // The view starts in its error state, and its retry click goes through onAdViewClick.
        StatusView statusView = new StatusView(context);
        statusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setErrorRetryClickListener(v -> {
                    onAdViewClick(listener, v);
                })
                .build());
        statusView.showErrorView();
        return statusView;
    }

    private static void onAdViewClick(AdViewClickListener listener, View v) {
        View view = v;
        // The click is recorded before the debounce check, so rapid clicks are still tracked even
        // though the listener is skipped; a null listener is tolerated.
        Tracker.onClick(view);
        if (ClickDebounce.isRapidClick()) {
            return;
        }
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * 加载广告
     */
    public final void loadAdIntoActivity(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String adPosition = "";
        // Only a URL containing the first marker sets a position, and any other URL leaves it
        // empty so no ad is requested.
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

        }
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }

        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition);

        AdManager3.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel commModel) {
                // A null model is ignored, and error, close, click and exposure events are not
                // handled.
                if (commModel != null) {
                    getWebPage().showAdView(commModel.getAdView());
                }
            }

            @Override
            public void onAdError(OsAdCommModel commModel, int code, String msg) {

            }

            @Override
            public void onAdClose(OsAdCommModel commModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel commModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel commModel) {
            }
        });
    }

    /**
     * 加载广告
     */
    public final void loadAdIntoActivityAlt(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String adPosition = "";
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

        }
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }

        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition);

        AdManager3.getInstance().loadAd(params, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel commModel) {
                if (commModel != null) {
                    // Same flow as loadAdIntoActivity, but the view goes to the page's second ad
                    // slot.
                    getWebPage().showSecondAdView(commModel.getAdView());
                }
            }

            @Override
            public void onAdError(OsAdCommModel commModel, int code, String msg) {

            }

            @Override
            public void onAdClose(OsAdCommModel commModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel commModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel commModel) {
            }
        });
    }

    private OsWebPageService getWebPage() {
        return webPageService;
    }


    @Override
    public void onTaskCallback(@Nullable String taskParams) {
        try {
            // A missing callback service is skipped, and any exception is printed rather than
            // rethrown.
            OsCallbackAppService callbackAppService = ServiceLocator.getInstance().navigation(OsCallbackAppService.class);
            if (null != callbackAppService){
                callbackAppService.handleTask(taskParams, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
