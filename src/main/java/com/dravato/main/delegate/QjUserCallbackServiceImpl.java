/*
 * Implements QjUserCallbackService and registers it under an ARouter route path so other modules
 * can reach it by path, answering its calls with app-wide flags and navigation. The three flag
 * getters read straight from GlobalConfig, and the page openers hand a Context and a target to
 * NavigationHelper. Five openers take no Context and use QjMainApp's context instead; they check
 * network availability first and show a centered network error toast instead of navigating when
 * offline. postFinishClickEvent only posts a QjFinishClickEvent on the default EventBus for
 * whatever subscribers are registered.
 */
package com.dravato.main.delegate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.dravato.main.R;
import com.dravato.main.app.QjMainApp;
import com.service.user.QjUserCallbackService;
import com.service.user.event.QjFinishClickEvent;

import org.simple.eventbus.EventBus;

import unnamed.ApiEndpoints;
import unnamed.ConfigStrings;
import unnamed.GlobalConfig;
import unnamed.NavigationHelper;
import unnamed.ToastUtils3;

/**
 * The implementation of QjUserCallbackService.
 */
@Route(path = "/callback_user/service")
public class QjUserCallbackServiceImpl implements QjUserCallbackService {

    /**
     * Does nothing, and none of the other methods read state that would be set here.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isOpenLtEnabled() {
        return GlobalConfig.isOpenLtEnabled();
    }

    @Override
    public boolean isOpenSaEnabled() {
        return GlobalConfig.isOpenSaEnabled();
    }

    @Override
    public boolean isOpenWEnabled() {
        return GlobalConfig.isOpenWEnabled();
    }

    @Override
    public void openSettingsPage(Context context) {
        NavigationHelper.openRoute(context, ApiEndpoints.settingsUrl);
    }

    @Override
    public void openProfilePage(Context context) {
        NavigationHelper.openRoute(context, ApiEndpoints.profileUrl);
    }

    @Override
    public void openReportPage(Context context) {
        // Unlike the settings and profile pages, the target comes from a ConfigStrings call made
        // each time rather than from a static field of ApiEndpoints.
        NavigationHelper.openRoute(context, ConfigStrings.getReportHost());
    }

    @Override
    public void openSchemePage() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            NavigationHelper.openSchemeUrl(QjMainApp.getContext());
        } else {
            ToastUtils3.showCentered(QjMainApp.getContext().getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void openDeepLink() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            NavigationHelper.openDeepLink(QjMainApp.getContext());
        } else {
            ToastUtils3.showCentered(QjMainApp.getContext().getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void openDeepLinkAlternate() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            // Runs the same network check and the same NavigationHelper.openDeepLink call as
            // openDeepLink.
            NavigationHelper.openDeepLink(QjMainApp.getContext());
        } else {
            ToastUtils3.showCentered(QjMainApp.getContext().getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void openMasterPage() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            NavigationHelper.openMasterPage(QjMainApp.getContext());
        } else {
            ToastUtils3.showCentered(QjMainApp.getContext().getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void openRouteWithSuffix(String s) {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            // The caller's string s is passed through unchanged together with the app context.
            NavigationHelper.openRouteWithSuffix(QjMainApp.getContext(), s);
        } else {
            ToastUtils3.showCentered(QjMainApp.getContext().getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void postFinishClickEvent() {
        EventBus.getDefault().post(new QjFinishClickEvent());
    }
}
