package com.service.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ServiceLocator;

/** What the account and pay pages ask of the app: its switches, its web pages, and closing the pay flow. */
public interface QjUserCallbackService extends IProvider {

    static QjUserCallbackService getInstance() {
        return ServiceLocator.getInstance().getService(QjUserCallbackService.class);
    }

    boolean isOpenLtEnabled();

    boolean isOpenSaEnabled();

    boolean isOpenWEnabled();

    void openSettingsPage(Context context);

    void openProfilePage(Context context);

    void openReportPage(Context context);

    void openSchemePage();

    void openDeepLink();

    void openDeepLinkAlternate();

    void openMasterPage();

    void openRouteWithSuffix(String routePath);

    void postFinishClickEvent();
}
