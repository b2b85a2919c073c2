/*
 * Declares the app-side work that the web page container needs: status bar setup, page and
 * business statistics, page ads, sharing and a status view. It extends ARouter's IProvider, so
 * implementations are found through ARouter.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AdViewClickListener;

/** What the app does for its web pages: status bar, statistics, ads, the error view and sharing. */
public interface OsAppWebPageService extends IProvider {
    String getCustomData();

    /**
     * Takes the same two strings as onPageEnd.
     */
    void onPageStart(String businessData, String classflyName);

    void initStatusBar(Activity activity);

    /**
     * The container type is passed as an int.
     */
    void initContainerStatusBar(Activity activity, int isContainerType);

    void loadPageAd(Activity activity, int type, int pageType, String url);

    void showAd(Activity activity, ViewGroup viewGroup, String adPosition, String logTag);

    void openWebPage(Context context, String data);

    void startRankingShare(String weatherDataBean);

    void onPageEnd(String businessData, String classflyName);

    void onBusinessStatistics(String businessStatisticsName, String title, boolean from);

    void setSubspapers(boolean isSubspapers);

    /**
     * The created view gets an AdViewClickListener for its clicks.
     */
    View createStatusView(Context context, AdViewClickListener listener);

    void onTaskCallback(String taskParams);
}
